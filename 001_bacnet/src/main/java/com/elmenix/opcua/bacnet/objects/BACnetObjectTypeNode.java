/*
 * Implements the base BACnet object accessors on a Milo object node. Object_Identifier and
 * Profile_Name go through the inherited property lookups, keyed by the interface constants.
 * Property_List is found as a variable component by BACnet namespace URI and browse name on every
 * call, so nothing is cached. If the browse name changes, all three Property_List methods find
 * nothing.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPropertyIdentifier;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableTypeNode;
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

public class BACnetObjectTypeNode extends BaseObjectTypeNode implements BACnetObjectType {

    /**
     * Forwards all arguments, including the event notifier, to the superclass.
     */
    public BACnetObjectTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
        RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Forwards everything except an event notifier to the superclass.
     */
    public BACnetObjectTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
        LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
        RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask,
            rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Returns null when the property node is absent; a node that is found must be a
     * PropertyTypeNode for the cast to succeed.
     */
    public PropertyTypeNode getObjectIdentifierNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OBJECT_IDENTIFIER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * UInteger covers the unsigned 32-bit range, so identifiers above 2147483647 are kept without
     * going negative.
     */
    public UInteger getObjectIdentifier() {
        return getProperty(OBJECT_IDENTIFIER).orElse(null);
    }

    public void setObjectIdentifier(UInteger value) {
        setProperty(OBJECT_IDENTIFIER, value);
    }

    public PropertyTypeNode getProfileNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROFILE_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public String getProfileName() {
        return getProperty(PROFILE_NAME).orElse(null);
    }

    public void setProfileName(String value) {
        setProperty(PROFILE_NAME, value);
    }

    /**
     * Looks the node up as a variable component in the BACnet namespace and returns null when
     * there is none.
     */
    public BaseDataVariableTypeNode getPropertyListNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Unwraps the DataValue, then the Variant, to reach the raw array. A null value makes map
     * yield an empty Optional, so the result is null. A value of any other array class makes the
     * cast throw ClassCastException.
     */
    public BACnetPropertyIdentifier[] getPropertyList() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List");
        return component.map(node -> (BACnetPropertyIdentifier[]) node.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * Wraps the array in a Variant inside a new DataValue; when the component is absent, the call
     * does nothing and reports nothing.
     */
    public void setPropertyList(BACnetPropertyIdentifier[] value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

}
