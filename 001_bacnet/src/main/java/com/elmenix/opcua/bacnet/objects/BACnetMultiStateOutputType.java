/*
 * Declares the OPC UA view of a BACnet multi-state output object as properties added on top of the
 * shared multi-state contract. Each property is a QualifiedProperty constant holding its BACnet
 * namespace URI, browse name, data type id, value rank and Java type. A getter, setter and node
 * accessor follow each constant, and implementers resolve them through it.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetMultiStateOutputType extends BACnetMultiStateType {
    /**
     * Value rank -1 marks a scalar. Priority_Array below uses 1, a one-dimensional array, and
     * takes its data type id from the BACnet namespace instead of the base OPC UA one.
     */
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    String getDeviceType();

    void setDeviceType(String value);

    PropertyType getDeviceTypeNode();

    QualifiedProperty<Variant> FEEDBACK_VALUE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Feedback_Value",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Variant.class
    );

    Variant getFeedbackValue();

    void setFeedbackValue(Variant value);

    PropertyType getFeedbackValueNode();

    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1,
        BACnetPriorityValue[].class
    );

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] value);

    PropertyType getPriorityArrayNode();

    QualifiedProperty<Variant> RELINQUISH_DEFAULT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Variant.class
    );

    Variant getRelinquishDefault();

    void setRelinquishDefault(Variant value);

    PropertyType getRelinquishDefaultNode();

    /**
     * Redeclared so that this subtype keeps BACnetEventReportingType as its return type;
     * implementers may return a narrower node class.
     */
    @Override
    BACnetEventReportingType getEventReportingNode();

}
