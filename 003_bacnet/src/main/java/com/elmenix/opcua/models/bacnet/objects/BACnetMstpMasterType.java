/*
 * Declares the type contract for a BACnetMstpMaster node. It has six property descriptors, each
 * giving a child's BACnet namespace URI, browse name, data type, value rank and Java class. Each
 * property has a node, get and set method that implementations resolve through its descriptor.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;

public interface BACnetMstpMasterType extends BaseObjectType {
    /**
     * The arguments are namespace URI, browse name, data-type id, value rank and Java class. In
     * OPC UA, value rank -1 means a scalar and 1 a one-dimensional array, matching the array
     * classes below. The data-type ids carry the namespace URI rather than an index.
     */
    QualifiedProperty<Boolean> AUTO_SLAVE_DISCOVERY = new QualifiedProperty<Boolean>("http://opcfoundation.org/UA/BACnet/", "Auto_Slave_Discovery", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);
    /**
     * Both address-binding descriptors share a data type and rank, so only the browse name tells
     * them apart.
     */
    QualifiedProperty<BACnetAddressBinding[]> MANUAL_SLAVE_ADDRESS_BINDING = new QualifiedProperty<BACnetAddressBinding[]>("http://opcfoundation.org/UA/BACnet/", "Manual_Slave_Address_Binding", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015"), 1, BACnetAddressBinding[].class);
    /**
     * The Java class is Number, so the setter accepts any Number subclass at compile time.
     */
    QualifiedProperty<Number> MAX_INFO_FRAMES = new QualifiedProperty<Number>("http://opcfoundation.org/UA/BACnet/", "Max_Info_Frames", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);
    QualifiedProperty<UByte> MAX_MASTER = new QualifiedProperty<UByte>("http://opcfoundation.org/UA/BACnet/", "Max_Master", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=3"), -1, UByte.class);
    QualifiedProperty<BACnetAddressBinding[]> SLAVE_ADDRESS_BINDING = new QualifiedProperty<BACnetAddressBinding[]>("http://opcfoundation.org/UA/BACnet/", "Slave_Address_Binding", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015"), 1, BACnetAddressBinding[].class);
    QualifiedProperty<Boolean> SLAVE_PROXY_ENABLE = new QualifiedProperty<Boolean>("http://opcfoundation.org/UA/BACnet/", "Slave_Proxy_Enable", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);

    /**
     * The implementation in this package returns null when no child matches AUTO_SLAVE_DISCOVERY.
     */
    PropertyType getAutoSlaveDiscoveryNode();

    Boolean getAutoSlaveDiscovery();

    void setAutoSlaveDiscovery(Boolean value);

    PropertyType getManualSlaveAddressBindingNode();

    BACnetAddressBinding[] getManualSlaveAddressBinding();

    void setManualSlaveAddressBinding(BACnetAddressBinding[] value);

    PropertyType getMaxInfoFramesNode();

    Number getMaxInfoFrames();

    void setMaxInfoFrames(Number value);

    PropertyType getMaxMasterNode();

    UByte getMaxMaster();

    void setMaxMaster(UByte value);

    PropertyType getSlaveAddressBindingNode();

    BACnetAddressBinding[] getSlaveAddressBinding();

    void setSlaveAddressBinding(BACnetAddressBinding[] value);

    PropertyType getSlaveProxyEnableNode();

    Boolean getSlaveProxyEnable();

    void setSlaveProxyEnable(Boolean value);
}
