/*
 * Declares the trend-log base contract on top of BACnetLogType: five scalar properties for
 * interval alignment, interval offset, log interval, logging type and trigger, each with a getter,
 * a setter and a Node accessor. Implementations find each property by the BACnet namespace URI and
 * the browse name given in its constant.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLoggingType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetTrendLogBaseType extends BACnetLogType {

    /**
     * Scalar Boolean property whose browse name Align_Intervals sits in the BACnet namespace,
     * while its DataType id is taken from the base OPC UA namespace.
     */
    QualifiedProperty<Boolean> ALIGN_INTERVALS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Align_Intervals",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    /**
     * INTERVAL_OFFSET and LOG_INTERVAL share the same DataType id and are held as raw Variant, so
     * callers unpack the contained value themselves.
     */
    QualifiedProperty<Variant> INTERVAL_OFFSET = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Interval_Offset",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Variant.class
    );

    QualifiedProperty<Variant> LOG_INTERVAL = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Log_Interval",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Variant.class
    );

    /**
     * The DataType id comes from the BACnet namespace, and values map to the BACnetLoggingType
     * class.
     */
    QualifiedProperty<BACnetLoggingType> LOGGING_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Logging_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103048"),
        -1,
        BACnetLoggingType.class
    );

    /**
     * Scalar Boolean, declared the same way as ALIGN_INTERVALS.
     */
    QualifiedProperty<Boolean> TRIGGER = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Trigger",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    Boolean getAlignIntervals();

    void setAlignIntervals(Boolean value);

    PropertyType getAlignIntervalsNode();

    Variant getIntervalOffset();

    void setIntervalOffset(Variant value);

    PropertyType getIntervalOffsetNode();

    Variant getLogInterval();

    void setLogInterval(Variant value);

    PropertyType getLogIntervalNode();

    BACnetLoggingType getLoggingType();

    void setLoggingType(BACnetLoggingType value);

    PropertyType getLoggingTypeNode();

    Boolean getTrigger();

    void setTrigger(Boolean value);

    PropertyType getTriggerNode();

}
