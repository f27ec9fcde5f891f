/*
 * Declares the Analog Output object's extra OPC UA properties (device type, priority array,
 * relinquish default) as QualifiedProperty constants, plus the node, read and write accessors that
 * node classes implement against them. Each constant pairs the BACnet namespace URI and a browse
 * name with a data type node, a value rank and the Java class used when casting values.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetAnalogOutputType extends BACnetAnalogType {
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1, String.class
    );

    /**
     * Value rank 1 marks a one-dimensional array, while the other two constants use -1 for a
     * scalar.
     */
    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1, BACnetPriorityValue[].class
    );

    QualifiedProperty<Float> RELINQUISH_DEFAULT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    PropertyType getDeviceTypeNode();

    String getDeviceType();

    void setDeviceType(String value);

    PropertyType getPriorityArrayNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] value);

    PropertyType getRelinquishDefaultNode();

    Float getRelinquishDefault();

    void setRelinquishDefault(Float value);
}
