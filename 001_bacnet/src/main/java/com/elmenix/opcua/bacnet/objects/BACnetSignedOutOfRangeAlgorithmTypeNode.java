package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLimitEnable;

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

/**
 * Node implementation of BACnetSignedOutOfRangeAlgorithmType. Each getter returns null when its
 * property child is missing or unset, and setters go through setProperty with the shared keys.
 */
public class BACnetSignedOutOfRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements
    BACnetSignedOutOfRangeAlgorithmType {

    /**
     * Takes an eventNotifier and forwards it to the parent constructor.
     */
    public BACnetSignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
        QualifiedName browseName, LocalizedText displayName, LocalizedText description,
        UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions,
        UByte eventNotifier) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Omits eventNotifier, leaving that attribute to the parent constructor.
     */
    public BACnetSignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
        QualifiedName browseName, LocalizedText displayName, LocalizedText description,
        UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * get the {@link PropertyTypeNode} for P_DEADBAND
     */
    @Override
    public PropertyTypeNode getPDeadbandNode() {
        // Returns null if the pDeadband property is absent. The cast throws if that child is not a
        // PropertyTypeNode.
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "P_DEADBAND" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public Variant getPDeadband() {
        // The property is declared as Variant, so the caller gets the Variant wrapper and must
        // unwrap the numeric value itself.
        return (Variant) getProperty(P_DEADBAND).orElse(null);
    }

    /**
     * set the "P_DEADBAND" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setPDeadband(Variant value) {
        setProperty(P_DEADBAND, value);
    }

    /**
     * get the {@link PropertyTypeNode} for P_HIGH_LIMIT
     */
    @Override
    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "P_HIGH_LIMIT" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public Variant getPHighLimit() {
        // Returns the Variant wrapper. No check is made here that the high limit is above the low
        // limit.
        return (Variant) getProperty(P_HIGH_LIMIT).orElse(null);
    }

    /**
     * set the "P_HIGH_LIMIT" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setPHighLimit(Variant value) {
        setProperty(P_HIGH_LIMIT, value);
    }

    /**
     * get the {@link PropertyTypeNode} for P_LIMIT_ENABLE
     */
    @Override
    public PropertyTypeNode getPLimitEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LIMIT_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "P_LIMIT_ENABLE" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public BACnetLimitEnable getPLimitEnable() {
        // Returns null when unset, so callers must not assume either limit is enabled by default.
        return (BACnetLimitEnable) getProperty(P_LIMIT_ENABLE).orElse(null);
    }

    /**
     * set the "P_LIMIT_ENABLE" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setPLimitEnable(BACnetLimitEnable value) {
        setProperty(P_LIMIT_ENABLE, value);
    }

    /**
     * get the {@link PropertyTypeNode} for P_LOW_LIMIT
     */
    @Override
    public PropertyTypeNode getPLowLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LOW_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * get the "P_LOW_LIMIT" attribute / property of this node.
     *
     * @return the value of the property or `null` if it's not set.
     */
    @Override
    public Variant getPLowLimit() {
        // The same as the high limit: a Variant wrapper, with no ordering check against
        // pHighLimit.
        return (Variant) getProperty(P_LOW_LIMIT).orElse(null);
    }

    /**
     * set the "P_LOW_LIMIT" attribute / property of this node.
     *
     * @param value the value of the property to set.
     */
    @Override
    public void setPLowLimit(Variant value) {
        // Stored as given. Nothing here keeps the low limit below the high limit.
        setProperty(P_LOW_LIMIT, value);
    }
}
