/*
 * Implements the BACnet notification accessors on top of the alarm-condition node class. Each
 * getter and setter reaches its child node through the inherited property lookups, keyed by a
 * QualifiedProperty constant from the interface. The node tree holds all the state, and this class
 * keeps no fields of its own. Value getters and node getters return null when nothing is found.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetNotifyType;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.objects.AlarmConditionTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetNotificationTypeNode extends AlarmConditionTypeNode implements BACnetNotificationType {

    /**
     * Forwards every argument, including the event notifier, to the superclass constructor.
     */
    public BACnetNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
        RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the constructor above, but without an event notifier argument.
     */
    public BACnetNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
        RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Returns null when the From_State node is absent; a node that is found must be a
     * PropertyTypeNode, or the cast throws ClassCastException.
     */
    public PropertyTypeNode getFromStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FROM_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null when the property yields no value; the value is typed as Object, so callers
     * cast it.
     */
    public Object getFromState() {
        return getProperty(FROM_STATE).orElse(null);
    }

    public void setFromState(Object value) {
        setProperty(FROM_STATE, value);
    }

    public PropertyTypeNode getNotificationClassNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFICATION_CLASS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * UInteger holds the unsigned 32-bit range, so class numbers up to 4294967295 fit where a Java
     * int would go negative.
     */
    public UInteger getNotificationClass() {
        return getProperty(NOTIFICATION_CLASS).orElse(null);
    }

    public void setNotificationClass(UInteger value) {
        setProperty(NOTIFICATION_CLASS, value);
    }

    public PropertyTypeNode getNotifyTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFY_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetNotifyType getNotifyType() {
        return getProperty(NOTIFY_TYPE).orElse(null);
    }

    /**
     * Passes the value unchanged to the inherited setProperty; nothing is checked here, so null is
     * handed on as is.
     */
    public void setNotifyType(BACnetNotifyType value) {
        setProperty(NOTIFY_TYPE, value);
    }

    public PropertyTypeNode getToStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(TO_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Object getToState() {
        return getProperty(TO_STATE).orElse(null);
    }

    public void setToState(Object value) {
        setProperty(TO_STATE, value);
    }

}
