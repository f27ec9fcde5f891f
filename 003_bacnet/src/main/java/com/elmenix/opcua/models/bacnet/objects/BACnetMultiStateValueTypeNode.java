/*
 * Implements the multi-state value contract on a server node, adding Priority_Array and
 * Relinquish_Default accessors to the inherited multi-state node. Getters turn an absent property
 * into null, and node getters cast the found child to PropertyTypeNode. Setters pass the value
 * straight to setProperty with no length or element checks.
 */
package com.elmenix.opcua.models.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetMultiStateValueTypeNode extends BACnetMultiStateTypeNode implements BACnetMultiStateValueType {
    /**
     * Constructors forward unchanged to the base multi-state node; the second also takes the event
     * notifier byte.
     */
    public BACnetMultiStateValueTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetMultiStateValueTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateValueType.PRIORITY_ARRAY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Elements come back as plain Object, so callers must cast each entry; null means the property
     * produced no value.
     */
    public Object[] getPriorityArray() {
        Optional<Object[]> propertyValue = getProperty(BACnetMultiStateValueType.PRIORITY_ARRAY);
        return propertyValue.orElse(null);
    }

    public void setPriorityArray(Object[] priorityArray) {
        setProperty(BACnetMultiStateValueType.PRIORITY_ARRAY, priorityArray);
    }

    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateValueType.RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns the whole Number array. An element may be any Number subclass, so convert before
     * comparing values.
     */
    public Number[] getRelinquishDefault() {
        Optional<Number[]> propertyValue = getProperty(BACnetMultiStateValueType.RELINQUISH_DEFAULT);
        return propertyValue.orElse(null);
    }

    public void setRelinquishDefault(Number[] relinquishDefault) {
        setProperty(BACnetMultiStateValueType.RELINQUISH_DEFAULT, relinquishDefault);
    }

    /**
     * Redeclared with the same lookup as the base class; null if no EventReporting component
     * exists.
     */
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    /**
     * Same for FaultEvaluation; a child of another object class throws ClassCastException.
     */
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }
}
