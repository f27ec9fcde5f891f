/*
 * Base node class that the input, output and value multi-state nodes extend. Out_Of_Service goes
 * through the QualifiedProperty helpers. Present_Value and Status_Flags are found as variable
 * components by namespace URI and browse name, then read or written through the node's DataValue.
 * Every accessor repeats its lookup on each call, so nothing is cached and a later added or
 * removed child is seen at once.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.MultiStateDiscreteTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetMultiStateTypeNode extends BACnetObjectTypeNode implements BACnetMultiStateType {
    public BACnetMultiStateTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetMultiStateTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Null when Out_Of_Service is absent; ClassCastException if it exists as some other
     * VariableNode class.
     */
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateType.OUT_OF_SERVICE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The Boolean may be null, so unboxing it into a primitive without a check throws
     * NullPointerException.
     */
    public Boolean getOutOfService() {
        Optional<Boolean> propertyValue = getProperty(BACnetMultiStateType.OUT_OF_SERVICE);
        return propertyValue.orElse(null);
    }

    public void setOutOfService(Boolean outOfService) {
        setProperty(BACnetMultiStateType.OUT_OF_SERVICE, outOfService);
    }

    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    /**
     * Returns the component typed as MultiStateDiscreteTypeNode; null if absent.
     */
    public MultiStateDiscreteTypeNode getPresentValueNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (MultiStateDiscreteTypeNode) component.orElse(null);
    }

    /**
     * Unwraps DataValue, then Variant, to the raw object and casts it to Number. For example, a
     * stored UInteger 3 comes back as that UInteger. A Variant holding null and a missing
     * component both give null, and a non-numeric value throws ClassCastException.
     */
    public Number getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (Number) component.map(n -> (Number) n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * Replaces the node's DataValue with a new one wrapping the number. When Present_Value is
     * missing the call does nothing, so a set followed by a get can still return null.
     */
    public void setPresentValue(Number presentValue) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n ->
            n.setValue(new DataValue(new Variant(presentValue))));
    }

    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    /**
     * Same unwrap chain as getPresentValue but cast to BACnetStatusFlags; a stored value of
     * another type throws ClassCastException.
     */
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlags) component.map(n ->
            (BACnetStatusFlags) n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * Does nothing when no Status_Flags component exists; otherwise the flags object is wrapped in
     * a new Variant and DataValue.
     */
    public void setStatusFlags(BACnetStatusFlags statusFlags) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n ->
            n.setValue(new DataValue(new Variant(statusFlags))));
    }
}
