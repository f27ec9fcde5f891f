/*
 * Exposes a BACnet log object as an OPC UA object node by implementing BACnetLogType on top of
 * BACnetObjectTypeNode. Each property, such as buffer size or start time, has three members: a
 * node getter, a value getter and a setter, all keyed by one QualifiedProperty constant from
 * BACnetLogType. Event reporting, fault evaluation and status flags are child components instead,
 * found by the BACnet namespace URI and a browse name. Nothing is cached, so every call repeats
 * the lookup on the inherited node.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDateTime;
import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetLogTypeNode extends BACnetObjectTypeNode implements BACnetLogType {

    /**
     * Passes every argument, including the event notifier byte, unchanged to the superclass
     * constructor.
     */
    public BACnetLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                             LocalizedText displayName, LocalizedText description,
                             UInteger writeMask, UInteger userWriteMask,
                             RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
                             AccessRestrictionType accessRestrictions, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the constructor above but without the event notifier, so the superclass overload
     * that lacks that argument decides it.
     */
    public BACnetLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                             LocalizedText displayName, LocalizedText description,
                             UInteger writeMask, UInteger userWriteMask,
                             RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
                             AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Looks up the property child by the BUFFER_SIZE key and returns null when it is absent. A
     * present node that is not a PropertyTypeNode fails the cast with ClassCastException. Every
     * other node getter for a property below works the same way.
     */
    @Override
    public PropertyTypeNode getBufferSizeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.BUFFER_SIZE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null when getProperty yields an empty Optional, so callers must check for null
     * before using the UInteger.
     */
    @Override
    public UInteger getBufferSize() {
        return getProperty(BACnetLogType.BUFFER_SIZE).orElse(null);
    }

    /**
     * Uses the same BUFFER_SIZE key as both getters, so reads and writes address one property.
     */
    @Override
    public void setBufferSize(UInteger value) {
        setProperty(BACnetLogType.BUFFER_SIZE, value);
    }

    @Override
    public PropertyTypeNode getEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Boolean rather than boolean, so a missing property comes back as null, and unboxing it
     * directly in a condition throws NullPointerException.
     */
    @Override
    public Boolean getEnable() {
        return getProperty(BACnetLogType.ENABLE).orElse(null);
    }

    @Override
    public void setEnable(Boolean value) {
        setProperty(BACnetLogType.ENABLE, value);
    }

    @Override
    public PropertyTypeNode getRecordCountNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.RECORD_COUNT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getRecordCount() {
        return getProperty(BACnetLogType.RECORD_COUNT).orElse(null);
    }

    @Override
    public void setRecordCount(UInteger value) {
        setProperty(BACnetLogType.RECORD_COUNT, value);
    }

    @Override
    public PropertyTypeNode getRecordsSinceNotificationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.RECORDS_SINCE_NOTIFICATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getRecordsSinceNotification() {
        return getProperty(BACnetLogType.RECORDS_SINCE_NOTIFICATION).orElse(null);
    }

    @Override
    public void setRecordsSinceNotification(UInteger value) {
        setProperty(BACnetLogType.RECORDS_SINCE_NOTIFICATION, value);
    }

    @Override
    public PropertyTypeNode getStartTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.START_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The getter's type comes from the generic parameter of START_TIME, so no cast is needed here,
     * unlike in the node getters.
     */
    @Override
    public BACnetDateTime getStartTime() {
        return getProperty(BACnetLogType.START_TIME).orElse(null);
    }

    @Override
    public void setStartTime(BACnetDateTime value) {
        setProperty(BACnetLogType.START_TIME, value);
    }

    @Override
    public PropertyTypeNode getStopTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.STOP_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDateTime getStopTime() {
        return getProperty(BACnetLogType.STOP_TIME).orElse(null);
    }

    @Override
    public void setStopTime(BACnetDateTime value) {
        setProperty(BACnetLogType.STOP_TIME, value);
    }

    @Override
    public PropertyTypeNode getStopWhenFullNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.STOP_WHEN_FULL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getStopWhenFull() {
        return getProperty(BACnetLogType.STOP_WHEN_FULL).orElse(null);
    }

    @Override
    public void setStopWhenFull(Boolean value) {
        setProperty(BACnetLogType.STOP_WHEN_FULL, value);
    }

    @Override
    public PropertyTypeNode getTotalRecordCountNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLogType.TOTAL_RECORD_COUNT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getTotalRecordCount() {
        return getProperty(BACnetLogType.TOTAL_RECORD_COUNT).orElse(null);
    }

    @Override
    public void setTotalRecordCount(UInteger value) {
        setProperty(BACnetLogType.TOTAL_RECORD_COUNT, value);
    }

    /**
     * Event reporting is an object component, not a property, so it is resolved through
     * getObjectComponent by namespace URI and browse name; the result is null when it is absent.
     */
    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    /**
     * Status_Flags is a variable component, so these three members search the variable components
     * rather than using a QualifiedProperty key.
     */
    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    /**
     * Unwraps the node's DataValue, then its Variant, then the raw object, and casts it. A missing
     * component gives null, and a value of another type throws ClassCastException.
     */
    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlags) component.map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * If no Status_Flags component exists, the write is skipped without error. Otherwise the value
     * is wrapped in a Variant inside a new DataValue that replaces the node's value.
     */
    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
