/*
 * Node for BACnet binary value objects. It inherits Present_Value, Status_Flags, Out_Of_Service
 * and the component lookups from the binary object node, and adds accessors for four properties.
 * Each accessor passes the matching QualifiedProperty constant from BACnetBinaryValueType to the
 * inherited property helpers. Node getters return null when the property node is absent, value
 * getters return null when the value is missing, and setters write through setProperty.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPriorityValue;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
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

public class BACnetBinaryValueTypeNode extends BACnetBinaryTypeNode implements BACnetBinaryValueType {
    /**
     * Pure delegation to the binary object node, including the event notifier.
     */
    public BACnetBinaryValueTypeNode(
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
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Delegates without an event notifier, and otherwise matches the constructor above.
     */
    public BACnetBinaryValueTypeNode(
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
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    @Override
    public PropertyTypeNode getMinimumOffTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryValueType.MINIMUM_OFF_TIME);
        // Throws ClassCastException if a Minimum_Off_Time node exists but is not a
        // PropertyTypeNode, and returns null if none exists.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOffTime() {
        // The QualifiedProperty fixes the expected class as UInteger, and an absent property
        // yields null.
        return (UInteger) getProperty(BACnetBinaryValueType.MINIMUM_OFF_TIME).orElse(null);
    }

    @Override
    public void setMinimumOffTime(UInteger value) {
        // Writes through the Minimum_Off_Time definition, so the value is stored with the UInt32
        // scalar data type declared on the interface.
        setProperty(BACnetBinaryValueType.MINIMUM_OFF_TIME, value);
    }

    @Override
    public PropertyTypeNode getMinimumOnTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryValueType.MINIMUM_ON_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOnTime() {
        // Same lookup as Minimum_Off_Time but keyed by the Minimum_On_Time browse name, and it
        // also yields null when absent.
        return (UInteger) getProperty(BACnetBinaryValueType.MINIMUM_ON_TIME).orElse(null);
    }

    @Override
    public void setMinimumOnTime(UInteger value) {
        setProperty(BACnetBinaryValueType.MINIMUM_ON_TIME, value);
    }

    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryValueType.PRIORITY_ARRAY);
        // The Priority_Array node is declared with value rank 1, so its value is an array, and the
        // getter returns null when the node is missing.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        // Returns the array stored in the property, or null when the property is absent.
        return (BACnetPriorityValue[]) getProperty(BACnetBinaryValueType.PRIORITY_ARRAY).orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] value) {
        // Stores the whole array in one write, so changing a single priority slot means passing
        // the full array again.
        setProperty(BACnetBinaryValueType.PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryValueType.RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getRelinquishDefault() {
        // Boolean wrapper rather than primitive, so a missing Relinquish_Default comes back as
        // null instead of failing.
        return (Boolean) getProperty(BACnetBinaryValueType.RELINQUISH_DEFAULT).orElse(null);
    }

    @Override
    public void setRelinquishDefault(Boolean value) {
        setProperty(BACnetBinaryValueType.RELINQUISH_DEFAULT, value);
    }

    /**
     * Overridden only to satisfy the narrower return type required by BACnetBinaryValueType, and
     * its lookup by namespace URI and browse name is the same one the parent class performs.
     */
    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }
}
