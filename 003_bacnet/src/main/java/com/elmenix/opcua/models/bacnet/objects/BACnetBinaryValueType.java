/*
 * Declares the BACnet binary value object: on top of the shared binary members it adds four
 * property descriptors, for minimum off and on times, the priority array and the relinquish
 * default, each with node, value and setter accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetBinaryValueType extends BACnetBinaryType {
    /**
     * Same browse name, data type and rank as the constant of the same name in the binary output
     * interface, so lookups by either constant match the same browse name.
     */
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

    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty<BACnetPriorityValue[]>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1,
        BACnetPriorityValue[].class
    );

    /**
     * Scalar here, with rank -1 and Boolean, whereas the binary output interface declares
     * Relinquish_Default as a Boolean array; implementations of this interface read and write a
     * single value.
     */
    QualifiedProperty<Boolean> RELINQUISH_DEFAULT = new QualifiedProperty<Boolean>(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    PropertyType getMinimumOffTimeNode();

    UInteger getMinimumOffTime();

    void setMinimumOffTime(UInteger minimumOffTime);

    PropertyType getMinimumOnTimeNode();

    UInteger getMinimumOnTime();

    void setMinimumOnTime(UInteger minimumOnTime);

    PropertyType getPriorityArrayNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] priorityArray);

    PropertyType getRelinquishDefaultNode();

    Boolean getRelinquishDefault();

    void setRelinquishDefault(Boolean relinquishDefault);

    /**
     * Same redeclaration as in the output interface; the inherited return type is unchanged.
     */
    @Override
    BACnetEventReportingType getEventReportingNode();
}
