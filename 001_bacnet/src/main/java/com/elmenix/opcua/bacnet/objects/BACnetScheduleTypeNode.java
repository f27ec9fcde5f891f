package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDailySchedule;
import com.elmenix.opcua.bacnet.types.BACnetDateRange;
import com.elmenix.opcua.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.bacnet.types.BACnetSpecialEvent;
import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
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

/**
 * Server-side node for the BACnet schedule object type. Each accessor looks up its child by
 * qualified name on every call, so nothing is cached and a child added or removed later is seen at
 * once.
 */
public class BACnetScheduleTypeNode extends BACnetObjectTypeNode implements
    BACnetScheduleType {

    /**
     * Takes an eventNotifier and passes it to the parent constructor, unlike the other
     * constructor.
     */
    public BACnetScheduleTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask,
        UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions,
        UByte eventNotifier) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the constructor above but without an eventNotifier, so the parent constructor
     * decides that attribute.
     */
    public BACnetScheduleTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask,
        UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * get the {@link PropertyTypeNode} for EFFECTIVE_PERIOD
     */
    @Override
    public PropertyTypeNode getEffectivePeriodNode() {
        // Returns null rather than an empty Optional when the property child is absent. The cast
        // throws ClassCastException if the child exists but is not a PropertyTypeNode.
        Optional<VariableNode> propertyNode = getPropertyNode(EFFECTIVE_PERIOD);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "EFFECTIVE_PERIOD" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public BACnetDateRange getEffectivePeriod() {
        // The value cast is unchecked against the stored Variant content, so a value of another
        // type written through the node fails here with ClassCastException.
        return (BACnetDateRange) getProperty(EFFECTIVE_PERIOD).orElse(null);
    }

    /**
     * set the "EFFECTIVE_PERIOD" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setEffectivePeriod(BACnetDateRange value) {
        setProperty(EFFECTIVE_PERIOD, value);
    }

    /**
     * get the {@link PropertyTypeNode} for EXCEPTION_SCHEDULE
     */
    @Override
    public PropertyTypeNode getExceptionScheduleNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEPTION_SCHEDULE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "EXCEPTION_SCHEDULE" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public BACnetSpecialEvent[] getExceptionSchedule() {
        // An array property: the cast needs the stored value to be exactly a BACnetSpecialEvent[],
        // since an Object[] holding the same elements would still fail the cast.
        return (BACnetSpecialEvent[]) getProperty(EXCEPTION_SCHEDULE).orElse(null);
    }

    /**
     * set the "EXCEPTION_SCHEDULE" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setExceptionSchedule(BACnetSpecialEvent[] value) {
        setProperty(EXCEPTION_SCHEDULE, value);
    }

    /**
     * get the {@link PropertyTypeNode} for LIST_OF_OBJECT_PROPERTY_REFERENCES
     */
    @Override
    public PropertyTypeNode getListOfObjectPropertyReferencesNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LIST_OF_OBJECT_PROPERTY_REFERENCES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "LIST_OF_OBJECT_PROPERTY_REFERENCES" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public BACnetDeviceObjectPropertyReference[] getListOfObjectPropertyReferences() {
        // As with the other array properties, the stored value must be a
        // BACnetDeviceObjectPropertyReference[] and not a wider array type.
        return (BACnetDeviceObjectPropertyReference[]) getProperty(LIST_OF_OBJECT_PROPERTY_REFERENCES).orElse(null);
    }

    /**
     * set the "LIST_OF_OBJECT_PROPERTY_REFERENCES" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setListOfObjectPropertyReferences(BACnetDeviceObjectPropertyReference[] value) {
        setProperty(LIST_OF_OBJECT_PROPERTY_REFERENCES, value);
    }

    /**
     * get the {@link PropertyTypeNode} for OUT_OF_SERVICE
     */
    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OUT_OF_SERVICE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "OUT_OF_SERVICE" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public Boolean getOutOfService() {
        // Returns a boxed Boolean, so callers must handle null when the property is missing or
        // unset.
        return (Boolean) getProperty(OUT_OF_SERVICE).orElse(null);
    }

    /**
     * set the "OUT_OF_SERVICE" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setOutOfService(Boolean value) {
        setProperty(OUT_OF_SERVICE, value);
    }

    /**
     * get the {@link PropertyTypeNode} for PRIORITY_FOR_WRITING
     */
    @Override
    public PropertyTypeNode getPriorityForWritingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_FOR_WRITING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "PRIORITY_FOR_WRITING" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public UByte getPriorityForWriting() {
        // The value is an unsigned byte, so no range is enforced here. Any UByte is accepted and
        // returned as stored.
        return (UByte) getProperty(PRIORITY_FOR_WRITING).orElse(null);
    }

    /**
     * set the "PRIORITY_FOR_WRITING" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setPriorityForWriting(UByte value) {
        setProperty(PRIORITY_FOR_WRITING, value);
    }

    /**
     * get the {@link PropertyTypeNode} for WEEKLY_SCHEDULE
     */
    @Override
    public PropertyTypeNode getWeeklyScheduleNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(WEEKLY_SCHEDULE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "WEEKLY_SCHEDULE" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public BACnetDailySchedule[] getWeeklySchedule() {
        return (BACnetDailySchedule[]) getProperty(WEEKLY_SCHEDULE).orElse(null);
    }

    /**
     * set the "WEEKLY_SCHEDULE" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setWeeklySchedule(BACnetDailySchedule[] value) {
        setProperty(WEEKLY_SCHEDULE, value);
    }

    /**
     * get the AddObjectPropertyReferences UaMethodNode.
     */
    @Override
    public UaMethodNode getAddObjectPropertyReferencesMethodNode() {
        // Matches only a UaMethodNode reached by a HasComponent reference with this browse name in
        // the BACnet namespace. A same-named child of another node class is skipped, and the
        // method returns null.
        Optional<UaNode> methodNode = this.<UaNode>findNode("http://opcfoundation.org/UA/BACnet/", "AddObjectPropertyReferences", (node) -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * get the EventReportingType UaObjectNode.
     */
    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // The cast to BACnetEventReportingTypeNode throws if the component was built with another
        // ObjectNode class.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    /**
     * get the FaultEvaluationType UaObjectNode.
     */
    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    /**
     * get the Present_Value BaseDataVariableTypeNode.
     */
    @Override
    public BaseDataVariableTypeNode getPresentValueNode() {
        // Present_Value is a component variable, not a property, so it is looked up with
        // getVariableComponent rather than getPropertyNode.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Get the Present_Value BaseDataVariableTypeNode value.
     */
    @Override
    public Object getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Unwraps DataValue, then Variant, then the raw value. It returns null both when the
        // component is missing and when it holds an empty Variant, so callers cannot tell the two
        // apart.
        return component.map(n -> n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * set the Present_Value BaseDataVariableTypeNode value.
     */
    @Override
    public void setPresentValue(Object value) {
        // Does nothing, with no error, if the component is missing. The new DataValue carries only
        // the value, with the status and timestamps chosen by the DataValue constructor.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    /**
     * get the RemoveObjectPropertyReferences UaMethodNode.
     */
    @Override
    public UaMethodNode getRemoveObjectPropertyReferencesMethodNode() {
        Optional<UaNode> methodNode = this.<UaNode>findNode("http://opcfoundation.org/UA/BACnet/", "RemoveObjectPropertyReferences", (node) -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * get the Schedule_Default BaseDataVariableTypeNode.
     */
    @Override
    public BaseDataVariableTypeNode getScheduleDefaultNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Get the Schedule_Default BaseDataVariableTypeNode value.
     */
    @Override
    public Object getScheduleDefault() {
        // Same unwrapping as getPresentValue: a missing node and an empty value both give null.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default");
        return component.map(n -> n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * set the Schedule_Default BaseDataVariableTypeNode value.
     */
    @Override
    public void setScheduleDefault(Object value) {
        // Silently ignored when Schedule_Default is absent.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    /**
     * get the Status_Flags BACnetStatusFlagsTypeNode.
     */
    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    /**
     * Get the Status_Flags BACnetStatusFlagsTypeNode value.
     */
    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // The cast runs inside map, so it throws only when the node exists and holds a
        // non-BACnetStatusFlags value. A missing node gives null.
        return component.map(n -> ((BACnetStatusFlags)(n.getValue().getValue().getValue()))).orElse(null);
    }

    /**
     * set the Status_Flags BACnetStatusFlagsTypeNode value.
     */
    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Silently ignored when Status_Flags is absent. No check is made that the value matches
        // the node's data type.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
