/*
 * Extends the binary object contract with four properties of a binary value object, each declared
 * once as a QualifiedProperty that carries namespace URI, browse name, data type id, value rank
 * and Java class. For each property the contract requires a getter, a setter and a node accessor.
 * It also narrows the return type of getEventReportingNode.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPriorityValue;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetBinaryValueType extends BACnetBinaryType {
    /**
     * Value rank -1 marks a scalar, and i=7 in the base OPC UA namespace is the standard UInt32
     * type, which matches UInteger.
     */
    QualifiedProperty<UInteger> MINIMUM_OFF_TIME = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Minimum_Off_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    QualifiedProperty<UInteger> MINIMUM_ON_TIME = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Minimum_On_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * Value rank 1 makes this a one-dimensional array whose element type is defined in the BACnet
     * namespace and maps to BACnetPriorityValue.
     */
    QualifiedProperty<BACnetPriorityValue[]> PRIORITY_ARRAY = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053"),
        1,
        BACnetPriorityValue[].class
    );

    /**
     * i=1 in the base namespace is the standard Boolean type, stored as a scalar.
     */
    QualifiedProperty<Boolean> RELINQUISH_DEFAULT = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    UInteger getMinimumOffTime();

    void setMinimumOffTime(UInteger value);

    PropertyType getMinimumOffTimeNode();

    UInteger getMinimumOnTime();

    void setMinimumOnTime(UInteger value);

    PropertyType getMinimumOnTimeNode();

    BACnetPriorityValue[] getPriorityArray();

    void setPriorityArray(BACnetPriorityValue[] value);

    PropertyType getPriorityArrayNode();

    Boolean getRelinquishDefault();

    void setRelinquishDefault(Boolean value);

    PropertyType getRelinquishDefaultNode();

    /**
     * Covariant override that requires implementations to return a BACnetEventReportingType
     * instead of the parent interface's type.
     */
    @Override
    BACnetEventReportingType getEventReportingNode();
}
