/*
 * Exposes the properties and components of a BACnet log object held in an OPC UA address space as
 * typed Java getters and setters. Each property has three accessors: one returns the property
 * node, one reads its value and one writes its value, all keyed by a shared QualifiedProperty
 * constant. Event reporting, fault evaluation and status flags are not properties; they are child
 * components found by namespace URI and browse name. Every getter returns null when the property
 * or component is absent, so callers must check for null.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDateTime;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Property constants such as BUFFER_SIZE come through the BACnetLogType interface, and the lookup
 * helpers come from BACnetObjectTypeNode.
 */
public class BACnetLogTypeNode extends BACnetObjectTypeNode implements BACnetLogType {
    /**
     * Builds the node without an event notifier and passes every argument unchanged to the
     * superclass.
     */
    public BACnetLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                LocalizedText displayName, LocalizedText description, UInteger writeMask,
                UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor but also passes eventNotifier, for log nodes that must carry
     * an EventNotifier attribute.
     */
    public BACnetLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                LocalizedText displayName, LocalizedText description, UInteger writeMask,
                UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getBufferSizeNode() {
        // An absent property gives Optional.empty and so null. A property node of some other
        // VariableNode class makes the cast below throw ClassCastException.
        Optional<VariableNode> propertyNode = getPropertyNode(BUFFER_SIZE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getBufferSize() {
        Optional<UInteger> propertyValue = getProperty(BUFFER_SIZE);
        // Unboxes the Optional to null when the property is missing, so a null result does not
        // tell you the stored count is zero.
        return propertyValue.orElse(null);
    }

    @Override
    public void setBufferSize(UInteger value) {
        // All setters write through the same shared constant as their getter, so a read after a
        // write sees the new value.
        setProperty(BUFFER_SIZE, value);
    }

    @Override
    public PropertyTypeNode getEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getEnable() {
        Optional<Boolean> propertyValue = getProperty(ENABLE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setEnable(Boolean value) {
        setProperty(ENABLE, value);
    }

    @Override
    public PropertyTypeNode getRecordCountNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RECORD_COUNT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getRecordCount() {
        Optional<UInteger> propertyValue = getProperty(RECORD_COUNT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRecordCount(UInteger value) {
        setProperty(RECORD_COUNT, value);
    }

    @Override
    public PropertyTypeNode getRecordsSinceNotificationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RECORDS_SINCE_NOTIFICATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getRecordsSinceNotification() {
        Optional<UInteger> propertyValue = getProperty(RECORDS_SINCE_NOTIFICATION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRecordsSinceNotification(UInteger value) {
        setProperty(RECORDS_SINCE_NOTIFICATION, value);
    }

    @Override
    public PropertyTypeNode getStartTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(START_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDateTime getStartTime() {
        Optional<BACnetDateTime> propertyValue = getProperty(START_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStartTime(BACnetDateTime value) {
        setProperty(START_TIME, value);
    }

    @Override
    public PropertyTypeNode getStopTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STOP_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDateTime getStopTime() {
        Optional<BACnetDateTime> propertyValue = getProperty(STOP_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStopTime(BACnetDateTime value) {
        setProperty(STOP_TIME, value);
    }

    @Override
    public PropertyTypeNode getStopWhenFullNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STOP_WHEN_FULL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getStopWhenFull() {
        Optional<Boolean> propertyValue = getProperty(STOP_WHEN_FULL);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStopWhenFull(Boolean value) {
        setProperty(STOP_WHEN_FULL, value);
    }

    @Override
    public PropertyTypeNode getTotalRecordCountNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(TOTAL_RECORD_COUNT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getTotalRecordCount() {
        Optional<UInteger> propertyValue = getProperty(TOTAL_RECORD_COUNT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setTotalRecordCount(UInteger value) {
        setProperty(TOTAL_RECORD_COUNT, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // The namespace URI and browse name must match how the component was added to the node, or
        // the lookup returns null. The same URI is repeated in each component accessor below.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        // Status_Flags is a variable component, not a property, so it is looked up with
        // getVariableComponent rather than getPropertyNode.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // Unwraps DataValue, then Variant, then the raw Object before casting. If the Variant
        // holds null, the cast yields null, map gives an empty Optional and the method returns
        // null. A value of another type throws ClassCastException.
        return component.map(n -> (BACnetStatusFlags) n.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // If the Status_Flags component is missing, the write is dropped silently and no exception
        // is thrown. Otherwise the whole DataValue is replaced.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
