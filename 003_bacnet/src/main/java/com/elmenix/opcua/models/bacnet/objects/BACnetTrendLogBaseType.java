/*
 * Extends the log object type with the properties shared by the trend-log variants: interval
 * alignment, interval offset, log interval, logging type and trigger. Each QualifiedProperty
 * constant names a BACnet-namespace browse name, a data-type node id, a scalar value rank and a
 * Java class. An implementing node resolves the three accessors of each property against that
 * constant.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLoggingType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetTrendLogBaseType extends BACnetLogType {

    QualifiedProperty<Boolean> ALIGN_INTERVALS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Align_Intervals", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);
    /**
     * The interval values are typed only as Number, so a value read back may be any boxed Number
     * subclass.
     */
    QualifiedProperty<Number> INTERVAL_OFFSET = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Interval_Offset", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);
    QualifiedProperty<Number> LOG_INTERVAL = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Log_Interval", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);
    /**
     * Logging_Type is the only property here whose data type sits in the BACnet namespace rather
     * than the base OPC UA one.
     */
    QualifiedProperty<BACnetLoggingType> LOGGING_TYPE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Logging_Type", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103048"), -1, BACnetLoggingType.class);
    QualifiedProperty<Boolean> TRIGGER = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Trigger", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);

    PropertyType getAlignIntervalsNode();

    Boolean getAlignIntervals();

    void setAlignIntervals(Boolean value);

    PropertyType getIntervalOffsetNode();

    Number getIntervalOffset();

    void setIntervalOffset(Number value);

    PropertyType getLogIntervalNode();

    Number getLogInterval();

    void setLogInterval(Number value);

    PropertyType getLoggingTypeNode();

    BACnetLoggingType getLoggingType();

    void setLoggingType(BACnetLoggingType value);

    PropertyType getTriggerNode();

    Boolean getTrigger();

    void setTrigger(Boolean value);
}
