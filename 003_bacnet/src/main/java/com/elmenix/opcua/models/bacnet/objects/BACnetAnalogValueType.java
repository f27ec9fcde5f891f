/*
 * Declares the Analog Value object's priority array and relinquish default properties and their
 * node, read and write accessors, building on BACnetAnalogType.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetAnalogValueType extends BACnetAnalogType {
    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1, BACnetPriorityValue[].class
    );

    /**
     * Unlike the scalar Relinquish_Default of BACnetAnalogOutputType, this one has value rank 1
     * and Java type Float[], so it holds a one-dimensional Float array under the same browse name.
     */
    QualifiedProperty<Float[]> RELINQUISH_DEFAULT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        1, Float[].class
    );

    PropertyType getPriorityArrayNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] value);

    PropertyType getRelinquishDefaultNode();

    Float[] getRelinquishDefault();

    void setRelinquishDefault(Float[] value);
}
