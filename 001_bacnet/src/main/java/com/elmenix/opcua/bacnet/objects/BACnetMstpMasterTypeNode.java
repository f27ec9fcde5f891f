/*
 * Backs the Mstp master contract with a Milo object node whose settings live in property child
 * nodes. Each of the six properties has a node getter using getPropertyNode, a value getter using
 * getProperty and a setter using setProperty. All three are keyed by the constants from
 * BACnetMstpMasterType, so the constant's browse name is the only link between an accessor and its
 * child. Nothing is cached: every call resolves the child again, and a missing property makes both
 * getters return null.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetAddressBinding;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectTypeNode;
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

public class BACnetMstpMasterTypeNode extends BaseObjectTypeNode implements BACnetMstpMasterType {

    /**
     * Full constructor. All attributes, including the event notifier, pass straight to
     * BaseObjectTypeNode, and no child property nodes are created here.
     */
    public BACnetMstpMasterTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Overload that omits the event notifier and leaves it to the parent constructor.
     */
    public BACnetMstpMasterTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions, RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    @Override
    public PropertyTypeNode getAutoSlaveDiscoveryNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(AUTO_SLAVE_DISCOVERY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getAutoSlaveDiscovery() {
        return (Boolean) getProperty(BACnetMstpMasterType.AUTO_SLAVE_DISCOVERY).orElse(null);
    }

    @Override
    public void setAutoSlaveDiscovery(Boolean value) {
        setProperty(AUTO_SLAVE_DISCOVERY, value);
    }


    @Override
    public PropertyTypeNode getManualSlaveAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MANUAL_SLAVE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetAddressBinding[] getManualSlaveAddressBinding() {
        // Returns the array object that getProperty yields, or null when the property is absent,
        // so check before indexing.
        return (BACnetAddressBinding[]) getProperty(BACnetMstpMasterType.MANUAL_SLAVE_ADDRESS_BINDING).orElse(null);
    }

    @Override
    public void setManualSlaveAddressBinding(BACnetAddressBinding[] value) {
        // Replaces the whole binding list in one write; there is no per-entry add or remove.
        setProperty(MANUAL_SLAVE_ADDRESS_BINDING, value);
    }


    @Override
    public PropertyTypeNode getMaxInfoFramesNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MAX_INFO_FRAMES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getMaxInfoFrames() {
        // The property is typed Variant, so the cast only confirms the wrapper and the caller
        // unwraps the held value.
        return (Variant) getProperty(BACnetMstpMasterType.MAX_INFO_FRAMES).orElse(null);
    }

    @Override
    public void setMaxInfoFrames(Variant value) {
        setProperty(MAX_INFO_FRAMES, value);
    }


    @Override
    public PropertyTypeNode getMaxMasterNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MAX_MASTER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UByte getMaxMaster() {
        // UByte keeps the full unsigned range 0 to 255.
        return (UByte) getProperty(BACnetMstpMasterType.MAX_MASTER).orElse(null);
    }

    @Override
    public void setMaxMaster(UByte value) {
        setProperty(MAX_MASTER, value);
    }


    @Override
    public PropertyTypeNode getSlaveAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SLAVE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetAddressBinding[] getSlaveAddressBinding() {
        // Same array handling as the manual bindings, but read from the Slave_Address_Binding
        // property.
        return (BACnetAddressBinding[]) getProperty(BACnetMstpMasterType.SLAVE_ADDRESS_BINDING).orElse(null);
    }

    @Override
    public void setSlaveAddressBinding(BACnetAddressBinding[] value) {
        setProperty(SLAVE_ADDRESS_BINDING, value);
    }


    @Override
    public PropertyTypeNode getSlaveProxyEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SLAVE_PROXY_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getSlaveProxyEnable() {
        // The Boolean wrapper lets an absent property read as null, distinct from false.
        return (Boolean) getProperty(BACnetMstpMasterType.SLAVE_PROXY_ENABLE).orElse(null);
    }

    @Override
    public void setSlaveProxyEnable(Boolean value) {
        // Writes only this property; the auto-discovery flag and the binding lists are not
        // touched.
        setProperty(SLAVE_PROXY_ENABLE, value);
    }

}
