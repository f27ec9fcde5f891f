/*
 * Implements BACnetTimeManagementType on top of BaseObjectTypeNode and stores each of the four
 * properties as a child property node, keyed by the interface's QualifiedProperty constants. For
 * each property, a Node accessor returns the child variable, a getter reads its value and a setter
 * writes it; absent properties give null instead of an exception. The TimeSynchronization method
 * node is located separately, by browse name over HasComponent references, so it is found only if
 * it was attached to this object as a component.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDate;
import com.elmenix.opcua.bacnet.types.BACnetTime;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetTimeManagementTypeNode extends BaseObjectTypeNode implements
    BACnetTimeManagementType {

    /**
     * Forwards every argument, including the event notifier, to BaseObjectTypeNode.
     */
    public BACnetTimeManagementTypeNode(UaNodeContext context, NodeId nodeId,
                                        QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                        UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions,
                                        UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Form without an event notifier; the superclass decides that attribute.
     */
    public BACnetTimeManagementTypeNode(UaNodeContext context, NodeId nodeId,
                                        QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                        UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Returns null when no child property named Daylight_Savings_Status exists; if the node found
     * is not a PropertyTypeNode, the cast throws ClassCastException.
     */
    public PropertyTypeNode getDaylightSavingsStatusNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DAYLIGHT_SAVINGS_STATUS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * A null result means the property is absent or holds no value; unboxing it to boolean without
     * a check throws NullPointerException.
     */
    public Boolean getDaylightSavingsStatus() {
        return getProperty(DAYLIGHT_SAVINGS_STATUS).orElse(null);
    }

    public void setDaylightSavingsStatus(Boolean daylightSavingsStatus) {
        setProperty(DAYLIGHT_SAVINGS_STATUS, daylightSavingsStatus);
    }

    public PropertyTypeNode getLocalDateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCAL_DATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns the value typed as BACnetDate, or null when the property is absent or unset.
     */
    public BACnetDate getLocalDate() {
        return (BACnetDate) getProperty(LOCAL_DATE).orElse(null);
    }

    /**
     * Writes into the same child node that getLocalDateNode returns, so the value and the node
     * accessor stay consistent.
     */
    public void setLocalDate(BACnetDate localDate) {
        setProperty(LOCAL_DATE, localDate);
    }

    public PropertyTypeNode getLocalTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCAL_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Same pattern as getLocalDate, typed as BACnetTime.
     */
    public BACnetTime getLocalTime() {
        return (BACnetTime) getProperty(LOCAL_TIME).orElse(null);
    }

    public void setLocalTime(BACnetTime localTime) {
        setProperty(LOCAL_TIME, localTime);
    }

    public PropertyTypeNode getUtcOffsetNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(UTC_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Null when unset; callers that unbox to short must check first, or they get a
     * NullPointerException.
     */
    public Short getUtcOffset() {
        return getProperty(UTC_OFFSET).orElse(null);
    }

    public void setUtcOffset(Short utcOffset) {
        setProperty(UTC_OFFSET, utcOffset);
    }

    /**
     * Searches this node's HasComponent targets for a UaMethodNode with browse name
     * TimeSynchronization in the BACnet namespace. The instanceof filter skips any variable or
     * object with that name, and null is returned when nothing matches.
     */
    public UaMethodNode getTimeSynchronizationMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "TimeSynchronization", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }
}
