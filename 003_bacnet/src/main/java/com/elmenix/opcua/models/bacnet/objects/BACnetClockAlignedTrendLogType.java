/*
 * Declares the properties of a clock-aligned BACnet trend log. It adds three scalar properties to
 * the plain trend log type: an alignment flag, an interval offset and a log interval. Each is
 * reachable as a property node or as a value.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetClockAlignedTrendLogType extends BACnetTrendLogType {
    QualifiedProperty<Boolean> ALIGN_INTERVAL = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Align_Interval", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);

    /**
     * Offset and log interval share one data type id and are both declared as java.lang.Number, so
     * callers may get any Number subclass and should convert explicitly.
     */
    QualifiedProperty<Number> INTERVAL_OFFSET = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Interval_Offset", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    QualifiedProperty<Number> LOG_INTERVAL = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Log_Interval", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    PropertyType getAlignIntervalNode();

    Boolean getAlignInterval();

    void setAlignInterval(Boolean value);

    PropertyType getIntervalOffsetNode();

    Number getIntervalOffset();

    void setIntervalOffset(Number value);

    PropertyType getLogIntervalNode();

    Number getLogInterval();

    void setLogInterval(Number value);

}
