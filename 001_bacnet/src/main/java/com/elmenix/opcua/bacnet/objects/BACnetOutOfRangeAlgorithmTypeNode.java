/*
 * Implements the out-of-range algorithm accessors on top of the event-algorithm node class. Each
 * method reaches its child node through the inherited property lookups, keyed by the interface
 * constants. The values live in the node tree, and this class adds no fields. Getters return null
 * when a property is missing. Setters write each value on its own, without comparing the limits or
 * the deadband.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLimitEnable;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetOutOfRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetOutOfRangeAlgorithmType {

    /**
     * Forwards all eleven arguments, including the event notifier, to the superclass constructor.
     */
    public BACnetOutOfRangeAlgorithmTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions,
        UByte eventNotifier
    ) {
        super(
            context,
            nodeId,
            browseName,
            displayName,
            description,
            writeMask,
            userWriteMask,
            rolePermissions,
            userRolePermissions,
            accessRestrictions,
            eventNotifier
        );
    }

    /**
     * Same as the constructor above minus the event notifier, so ten arguments reach the
     * superclass.
     */
    public BACnetOutOfRangeAlgorithmTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions
    ) {
        super(
            context,
            nodeId,
            browseName,
            displayName,
            description,
            writeMask,
            userWriteMask,
            rolePermissions,
            userRolePermissions,
            accessRestrictions
        );
    }

    /**
     * Returns null when the node is absent; a node that is found but is not a PropertyTypeNode
     * makes the cast throw ClassCastException.
     */
    public PropertyTypeNode getPDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns a boxed Float, so assigning the result to a float throws NullPointerException when
     * the property has no value.
     */
    public Float getPDeadband() {
        return getProperty(P_DEADBAND).orElse(null);
    }

    public void setPDeadband(Float value) {
        setProperty(P_DEADBAND, value);
    }

    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Float getPHighLimit() {
        return getProperty(P_HIGH_LIMIT).orElse(null);
    }

    /**
     * Passes the value unchanged to the inherited setProperty; a high limit below the low limit is
     * accepted.
     */
    public void setPHighLimit(Float value) {
        setProperty(P_HIGH_LIMIT, value);
    }

    public PropertyTypeNode getPLimitEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LIMIT_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Uses the same lookup as the Float getters, with the value typed as BACnetLimitEnable.
     */
    public BACnetLimitEnable getPLimitEnable() {
        return getProperty(P_LIMIT_ENABLE).orElse(null);
    }

    public void setPLimitEnable(BACnetLimitEnable value) {
        setProperty(P_LIMIT_ENABLE, value);
    }

    public PropertyTypeNode getPLowLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LOW_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null when the property is missing, like the other getters, so both limits need null
     * checks before they are compared.
     */
    public Float getPLowLimit() {
        return getProperty(P_LOW_LIMIT).orElse(null);
    }

    public void setPLowLimit(Float value) {
        setProperty(P_LOW_LIMIT, value);
    }

}
