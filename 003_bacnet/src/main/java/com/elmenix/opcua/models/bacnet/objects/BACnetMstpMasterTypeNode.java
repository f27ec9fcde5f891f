/*
 * Implements the BACnetMstpMasterType contract on a BaseObjectTypeNode by mapping each accessor
 * onto one of the interface's QualifiedProperty descriptors. Node getters use getPropertyNode,
 * value getters use getProperty, and setters use setProperty, all inherited. The class keeps no
 * fields, so each call looks the child property up again and gets null when it is absent.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetMstpMasterTypeNode extends BaseObjectTypeNode implements BACnetMstpMasterType {
    /**
     * Passes every attribute unchanged to the base constructor and creates no properties, so the
     * accessors find children only after something else adds them.
     */
    public BACnetMstpMasterTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Overload that also forwards the OPC UA EventNotifier byte to the base constructor.
     */
    public BACnetMstpMasterTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
            UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }


    @Override
    public PropertyTypeNode getAutoSlaveDiscoveryNode() {
        // The result is cast to PropertyTypeNode, so a child of another node class under this
        // browse name throws ClassCastException; an absent child gives null.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.AUTO_SLAVE_DISCOVERY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getAutoSlaveDiscovery() {
        Optional<Boolean> propertyValue = getProperty(BACnetMstpMasterType.AUTO_SLAVE_DISCOVERY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setAutoSlaveDiscovery(Boolean value) {
        setProperty(BACnetMstpMasterType.AUTO_SLAVE_DISCOVERY, value);
    }

    @Override
    public PropertyTypeNode getManualSlaveAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.MANUAL_SLAVE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetAddressBinding[] getManualSlaveAddressBinding() {
        // Null means getProperty found no value, which callers must tell apart from an empty
        // array.
        Optional<BACnetAddressBinding[]> propertyValue = getProperty(BACnetMstpMasterType.MANUAL_SLAVE_ADDRESS_BINDING);
        return propertyValue.orElse(null);
    }

    @Override
    public void setManualSlaveAddressBinding(BACnetAddressBinding[] value) {
        // The descriptor declares rank 1, and this typed setter only takes an array.
        setProperty(BACnetMstpMasterType.MANUAL_SLAVE_ADDRESS_BINDING, value);
    }

    @Override
    public PropertyTypeNode getMaxInfoFramesNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.MAX_INFO_FRAMES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getMaxInfoFrames() {
        // Typed as Number, so callers get whatever Number subclass the node holds and must not
        // assume a particular one.
        Optional<Number> propertyValue = getProperty(BACnetMstpMasterType.MAX_INFO_FRAMES);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMaxInfoFrames(Number value) {
        setProperty(BACnetMstpMasterType.MAX_INFO_FRAMES, value);
    }

    @Override
    public PropertyTypeNode getMaxMasterNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.MAX_MASTER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UByte getMaxMaster() {
        // UByte limits the value to 0 through 255; this class enforces no tighter range.
        Optional<UByte> propertyValue = getProperty(BACnetMstpMasterType.MAX_MASTER);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMaxMaster(UByte value) {
        setProperty(BACnetMstpMasterType.MAX_MASTER, value);
    }

    @Override
    public PropertyTypeNode getSlaveAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.SLAVE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetAddressBinding[] getSlaveAddressBinding() {
        Optional<BACnetAddressBinding[]> propertyValue = getProperty(BACnetMstpMasterType.SLAVE_ADDRESS_BINDING);
        return propertyValue.orElse(null);
    }

    @Override
    public void setSlaveAddressBinding(BACnetAddressBinding[] value) {
        // Writes only SLAVE_ADDRESS_BINDING; MANUAL_SLAVE_ADDRESS_BINDING is a separate child and
        // stays unchanged.
        setProperty(BACnetMstpMasterType.SLAVE_ADDRESS_BINDING, value);
    }

    @Override
    public PropertyTypeNode getSlaveProxyEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMstpMasterType.SLAVE_PROXY_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getSlaveProxyEnable() {
        Optional<Boolean> propertyValue = getProperty(BACnetMstpMasterType.SLAVE_PROXY_ENABLE);
        // Returns null, not false, when the property has no value, so unboxing the result straight
        // into a boolean can throw NullPointerException.
        return propertyValue.orElse(null);
    }

    @Override
    public void setSlaveProxyEnable(Boolean value) {
        setProperty(BACnetMstpMasterType.SLAVE_PROXY_ENABLE, value);
    }
}
