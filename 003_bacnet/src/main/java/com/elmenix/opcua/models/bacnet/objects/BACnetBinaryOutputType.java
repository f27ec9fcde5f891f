/*
 * Declares the OPC UA view of a BACnet binary output object: seven property descriptors, each
 * pairing a BACnet namespace browse name with a data type node, a value rank and the Java class
 * used for reads and writes. Each descriptor has a node getter, a value getter and a setter.
 * Implementations resolve these descriptors against the node's child properties, so the browse
 * names here must match those in the address space.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPolarity;
import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetBinaryOutputType extends BACnetBinaryType {
    /**
     * Value rank -1 marks a scalar property, and the data type node comes from the core OPC UA
     * namespace rather than the BACnet one.
     */
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty<String>(
        "http://opcfoundation.org/UA/BACnet/",
        "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    QualifiedProperty<Boolean> FEEDBACK_VALUE = new QualifiedProperty<Boolean>(
        "http://opcfoundation.org/UA/BACnet/",
        "Feedback_Value",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    QualifiedProperty<UInteger> MINIMUM_OFF_TIME = new QualifiedProperty<UInteger>(
        "http://opcfoundation.org/UA/BACnet/",
        "Minimum_Off_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    QualifiedProperty<UInteger> MINIMUM_ON_TIME = new QualifiedProperty<UInteger>(
        "http://opcfoundation.org/UA/BACnet/",
        "Minimum_On_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * Value rank 1 makes this a one-dimensional array, which is why the Java class is an array
     * type; its data type lives in the BACnet namespace.
     */
    QualifiedProperty<BACnetPolarity[]> POLARITY = new QualifiedProperty<BACnetPolarity[]>(
        "http://opcfoundation.org/UA/BACnet/",
        "Polarity",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3007"),
        1,
        BACnetPolarity[].class
    );

    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty<BACnetPriorityValue[]>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1,
        BACnetPriorityValue[].class
    );

    /**
     * Declared here as a Boolean array with rank 1, while the binary value interface declares the
     * same browse name as a scalar Boolean, so callers must use the constant of the interface they
     * hold.
     */
    QualifiedProperty<Boolean[]> RELINQUISH_DEFAULT = new QualifiedProperty<Boolean[]>(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        1,
        Boolean[].class
    );

    PropertyType getDeviceTypeNode();

    String getDeviceType();

    void setDeviceType(String deviceType);

    PropertyType getFeedbackValueNode();

    Boolean getFeedbackValue();

    void setFeedbackValue(Boolean feedbackValue);

    PropertyType getMinimumOffTimeNode();

    UInteger getMinimumOffTime();

    void setMinimumOffTime(UInteger minimumOffTime);

    PropertyType getMinimumOnTimeNode();

    UInteger getMinimumOnTime();

    void setMinimumOnTime(UInteger minimumOnTime);

    PropertyType getPolarityNode();

    BACnetPolarity[] getPolarity();

    void setPolarity(BACnetPolarity[] polarity);

    PropertyType getPriorityArrayNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] priorityArray);

    PropertyType getRelinquishDefaultNode();

    Boolean[] getRelinquishDefault();

    void setRelinquishDefault(Boolean[] relinquishDefault);

    /**
     * Repeats the inherited signature with the same return type; implementing classes meet it with
     * a narrower node class.
     */
    @Override
    BACnetEventReportingType getEventReportingNode();
}
