/*
 * Server-side node implementing the fault-evaluation type; each getter or setter looks up a child
 * of this object and reads or writes its value, and the class keeps no state of its own.
 * Reliability and Reliability_Evaluation_Inhibit are reached through the interface's property
 * descriptors, giving null when the child or its value is absent. The fault algorithm is found as
 * an object component by namespace URI and browse name.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetReliability;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetFaultEvaluationTypeNode extends BaseObjectTypeNode implements BACnetFaultEvaluationType {
    /**
     * Passes every attribute unchanged to BaseObjectTypeNode.
     */
    public BACnetFaultEvaluationTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Adds the EventNotifier byte, which OPC UA uses to flag whether the object reports events.
     */
    public BACnetFaultEvaluationTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask, final UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * The cast expects the Reliability child to be a PropertyTypeNode; a missing child gives null.
     */
    public PropertyTypeNode getReliabilityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELIABILITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetReliability getReliability() {
        Optional<BACnetReliability> propertyValue = getProperty(RELIABILITY);
        return propertyValue.orElse(null);
    }

    public void setReliability(BACnetReliability value) {
        setProperty(RELIABILITY, value);
    }

    public PropertyTypeNode getReliabilityEvaluationInhibitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELIABILITY_EVALUATION_INHIBIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Boxed Boolean: null means unset, and unboxing it without a check throws
     * NullPointerException.
     */
    public Boolean getReliabilityEvaluationInhibit() {
        Optional<Boolean> propertyValue = getProperty(RELIABILITY_EVALUATION_INHIBIT);
        return propertyValue.orElse(null);
    }

    public void setReliabilityEvaluationInhibit(Boolean value) {
        setProperty(RELIABILITY_EVALUATION_INHIBIT, value);
    }

    /**
     * The return type narrows the interface's BACnetFaultAlgorithmType to the node class; the cast
     * requires the component to be that node class, and a missing component gives null.
     */
    public BACnetFaultAlgorithmTypeNode getFaultAlgorithmNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultAlgorithm");
        return (BACnetFaultAlgorithmTypeNode) component.orElse(null);
    }
}
