/*
 * Declares the typed contract for an object node holding Mstp master settings. Six
 * QualifiedProperty constants each name a property by BACnet namespace URI and browse name, and
 * give its data type id, value rank and Java class. For each property, a getter, setter and node
 * getter let callers use it without handling the constants directly.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetAddressBinding;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;

public interface BACnetMstpMasterType extends BaseObjectType {

    /**
     * Value rank -1 marks a scalar, as OPC UA defines it, so this property holds one Boolean.
     */
    QualifiedProperty<Boolean> AUTO_SLAVE_DISCOVERY = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Auto_Slave_Discovery",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
            -1,
            Boolean.class
    );

    /**
     * Value rank 1 makes this a one-dimensional array whose data type is a BACnet-namespace id,
     * matching the Java class BACnetAddressBinding[]. SLAVE_ADDRESS_BINDING uses the same type and
     * rank.
     */
    QualifiedProperty<BACnetAddressBinding[]> MANUAL_SLAVE_ADDRESS_BINDING = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Manual_Slave_Address_Binding",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015"),
            1,
            BACnetAddressBinding[].class
    );

    /**
     * The Java class is Variant, so no narrowing happens on the Java side and the value stays
     * wrapped.
     */
    QualifiedProperty<Variant> MAX_INFO_FRAMES = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Max_Info_Frames",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
            -1,
            Variant.class
    );

    /**
     * A scalar unsigned byte, so values stay within 0 to 255.
     */
    QualifiedProperty<UByte> MAX_MASTER = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Max_Master",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=3"),
            -1,
            UByte.class
    );

    QualifiedProperty<BACnetAddressBinding[]> SLAVE_ADDRESS_BINDING = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Slave_Address_Binding",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015"),
            1,
            BACnetAddressBinding[].class
    );

    QualifiedProperty<Boolean> SLAVE_PROXY_ENABLE = new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Slave_Proxy_Enable",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
            -1,
            Boolean.class
    );

    Boolean getAutoSlaveDiscovery();

    void setAutoSlaveDiscovery(Boolean value);

    PropertyType getAutoSlaveDiscoveryNode();

    BACnetAddressBinding[] getManualSlaveAddressBinding();

    void setManualSlaveAddressBinding(BACnetAddressBinding[] value);

    PropertyType getManualSlaveAddressBindingNode();

    /**
     * Callers must unwrap the returned Variant themselves to reach the value it holds.
     */
    Variant getMaxInfoFrames();

    void setMaxInfoFrames(Variant value);

    PropertyType getMaxInfoFramesNode();

    UByte getMaxMaster();

    void setMaxMaster(UByte value);

    PropertyType getMaxMasterNode();

    BACnetAddressBinding[] getSlaveAddressBinding();

    void setSlaveAddressBinding(BACnetAddressBinding[] value);

    PropertyType getSlaveAddressBindingNode();

    Boolean getSlaveProxyEnable();

    void setSlaveProxyEnable(Boolean value);

    PropertyType getSlaveProxyEnableNode();
}
