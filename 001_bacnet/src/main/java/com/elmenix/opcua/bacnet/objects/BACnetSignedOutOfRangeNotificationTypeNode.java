/*
 * Exposes four properties of a signed out-of-range notification node as typed getters and setters,
 * on top of what BACnetEventNotificationTypeNode already provides. Each property has three
 * methods: a Node accessor returns the child property variable, a getter returns its current
 * value, and a setter writes it. All three go through the inherited property lookup, keyed by the
 * constants that BACnetSignedOutOfRangeNotificationType declares. A missing property makes getters
 * return null rather than throw, so callers must check for null.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetSignedOutOfRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements
    BACnetSignedOutOfRangeNotificationType {

    /**
     * Passes every argument unchanged to the superclass, including the event notifier byte; use
     * this form when the node's event notifier attribute must be set explicitly.
     */
    public BACnetSignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                      QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                                      UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                                      RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions,
                                                      UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the constructor above but without an event notifier, so that attribute is left to
     * the superclass.
     */
    public BACnetSignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                      QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                                      UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                                      RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Looks up the child variable by the DEADBAND browse name and returns null when it is absent;
     * if the variable found is not a PropertyTypeNode, the cast throws ClassCastException.
     */
    public PropertyTypeNode getDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEADBAND);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns the raw Variant without unwrapping it, or null when the property is missing or holds
     * no value.
     */
    public Variant getDeadband() {
        return getProperty(DEADBAND).orElse(null);
    }

    /**
     * Writes through the inherited property mechanism, so the value lands on the same child node
     * that getDeadbandNode returns.
     */
    public void setDeadband(Variant deadband) {
        setProperty(DEADBAND, deadband);
    }

    /**
     * Same lookup and cast rules as getDeadbandNode, keyed by EXCEEDING_LIMIT.
     */
    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Variant getExceedingLimit() {
        return getProperty(EXCEEDING_LIMIT).orElse(null);
    }

    public void setExceedingLimit(Variant exceedingLimit) {
        setProperty(EXCEEDING_LIMIT, exceedingLimit);
    }

    public PropertyTypeNode getExceedingValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Variant getExceedingValue() {
        return getProperty(EXCEEDING_VALUE).orElse(null);
    }

    public void setExceedingValue(Variant exceedingValue) {
        setProperty(EXCEEDING_VALUE, exceedingValue);
    }

    /**
     * Same lookup pattern as getDeadbandNode, keyed by STATUS_FLAGS.
     */
    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Unlike the Variant-typed properties above, this one hands back the value typed as
     * BACnetStatusFlags; null when unset.
     */
    public BACnetStatusFlags getStatusFlags() {
        return (BACnetStatusFlags) getProperty(STATUS_FLAGS).orElse(null);
    }

    public void setStatusFlags(BACnetStatusFlags statusFlags) {
        setProperty(STATUS_FLAGS, statusFlags);
    }
}
