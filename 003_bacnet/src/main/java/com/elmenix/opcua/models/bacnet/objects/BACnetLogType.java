/*
 * Declares the property descriptors and accessors for a BACnet log object: buffer size, enable
 * flag, record counters, start and stop times, and the stop-when-full flag. Each descriptor pairs
 * a browse name in the BACnet namespace with a data-type node id and a Java class, and valueRank
 * -1 marks it scalar. Implementations use each descriptor to find and read the matching property
 * child. Event reporting, fault evaluation and status flags are exposed as typed child nodes
 * rather than plain properties.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDateTime;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * The BACnetLogType ObjectType
 */
public interface BACnetLogType extends BACnetObjectType {
    /**
     * BUFFER_SIZE, RECORD_COUNT, RECORDS_SINCE_NOTIFICATION and TOTAL_RECORD_COUNT share one
     * core-namespace data type mapped to UInteger. They hold unsigned 32-bit values, from 0 to
     * 4294967295, in Milo's wrapper.
     */
    QualifiedProperty<UInteger> BUFFER_SIZE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Buffer_Size",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * ENABLE and STOP_WHEN_FULL share one Boolean-mapped data type and differ only by browse name.
     */
    QualifiedProperty<Boolean> ENABLE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Enable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    QualifiedProperty<UInteger> RECORD_COUNT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Record_Count",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    QualifiedProperty<UInteger> RECORDS_SINCE_NOTIFICATION = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Records_Since_Notification",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * START_TIME and STOP_TIME share a BACnet-namespace data type mapped to BACnetDateTime and
     * differ only by browse name, so mixing up the two constants swaps the values without any type
     * error.
     */
    QualifiedProperty<BACnetDateTime> START_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Start_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3006"),
        -1,
        BACnetDateTime.class
    );

    QualifiedProperty<BACnetDateTime> STOP_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Stop_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3006"),
        -1,
        BACnetDateTime.class
    );

    QualifiedProperty<Boolean> STOP_WHEN_FULL = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Stop_When_Full",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    QualifiedProperty<UInteger> TOTAL_RECORD_COUNT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Total_Record_Count",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    PropertyType getBufferSizeNode();

    UInteger getBufferSize();

    void setBufferSize(UInteger value);

    PropertyType getEnableNode();

    Boolean getEnable();

    void setEnable(Boolean value);

    PropertyType getRecordCountNode();

    UInteger getRecordCount();

    void setRecordCount(UInteger value);

    PropertyType getRecordsSinceNotificationNode();

    UInteger getRecordsSinceNotification();

    void setRecordsSinceNotification(UInteger value);

    PropertyType getStartTimeNode();

    BACnetDateTime getStartTime();

    void setStartTime(BACnetDateTime value);

    PropertyType getStopTimeNode();

    BACnetDateTime getStopTime();

    void setStopTime(BACnetDateTime value);

    PropertyType getStopWhenFullNode();

    Boolean getStopWhenFull();

    void setStopWhenFull(Boolean value);

    PropertyType getTotalRecordCountNode();

    UInteger getTotalRecordCount();

    void setTotalRecordCount(UInteger value);

    /**
     * Event reporting and fault evaluation are offered only as child-node getters, with no value
     * getter or setter in this interface.
     */
    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    /**
     * Status flags use a dedicated BACnetStatusFlagsType variable node instead of a PropertyType.
     * They still have a value getter and a setter typed BACnetStatusFlags.
     */
    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
