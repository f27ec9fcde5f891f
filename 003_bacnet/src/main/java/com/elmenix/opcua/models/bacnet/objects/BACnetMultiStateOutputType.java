/*
 * Declares the multi-state output contract on top of the shared multi-state members. It adds four
 * properties: Device_Type, Feedback_Value, Priority_Array and Relinquish_Default. Each has a
 * getter for its property node plus a value getter and setter, and there is a typed accessor for
 * the event reporting component.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetMultiStateOutputType extends BACnetMultiStateType {
    /**
     * Scalar string property (value rank -1). It has the same namespace, browse name and type as
     * the input interface's constant but is a separate object.
     */
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );
    QualifiedProperty<Number> FEEDBACK_VALUE = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Feedback_Value",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Number.class
    );
    /**
     * Value rank 1 marks a one-dimensional array. Unlike the other properties, its data type
     * NodeId is in the BACnet namespace, and its elements map to BACnetPriorityValue.
     */
    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1,
        BACnetPriorityValue[].class
    );
    QualifiedProperty<Number> RELINQUISH_DEFAULT = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Number.class
    );

    PropertyType getDeviceTypeNode();

    String getDeviceType();

    void setDeviceType(String deviceType);

    PropertyType getFeedbackValueNode();

    Number getFeedbackValue();

    void setFeedbackValue(Number feedbackValue);

    PropertyType getPriorityArrayNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] priorityArray);

    PropertyType getRelinquishDefaultNode();

    Number getRelinquishDefault();

    void setRelinquishDefault(Number relinquishDefault);

    BACnetEventReportingType getEventReportingNode();
}
