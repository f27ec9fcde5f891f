/*
 * Describes the properties and the method of a BACnet time-management object in an OPC UA server
 * model. Each QualifiedProperty constant pairs a browse name in the BACnet namespace with a
 * data-type node id, a value rank and a Java class. An implementing node resolves the getter,
 * setter and node accessor of each property against that constant. The time synchronization method
 * is reached as a method node only, with no value accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDate;
import com.elmenix.opcua.models.bacnet.types.BACnetTime;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetTimeManagementType extends BaseObjectType {

    /**
     * Value rank -1 marks all four of these properties as scalars, unlike the array-valued
     * reference declared by the multiple trend-log interface.
     */
    QualifiedProperty<Boolean> DAYLIGHT_SAVINGS_STATUS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Daylight_Savings_Status", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);
    QualifiedProperty<BACnetDate> LOCAL_DATE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Local_Date", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3017"), -1, BACnetDate.class);
    QualifiedProperty<BACnetTime> LOCAL_TIME = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Local_Time", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019"), -1, BACnetTime.class);
    QualifiedProperty<Short> UTC_OFFSET = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "UTC_Offset", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=4"), -1, Short.class);

    PropertyType getDaylightSavingsStatusNode();

    Boolean getDaylightSavingsStatus();

    void setDaylightSavingsStatus(Boolean value);

    PropertyType getLocalDateNode();

    BACnetDate getLocalDate();

    void setLocalDate(BACnetDate value);

    PropertyType getLocalTimeNode();

    BACnetTime getLocalTime();

    void setLocalTime(BACnetTime value);

    PropertyType getUtcOffsetNode();

    Short getUtcOffset();

    void setUtcOffset(Short value);

    UaMethodNode getTimeSynchronizationMethodNode();
}
