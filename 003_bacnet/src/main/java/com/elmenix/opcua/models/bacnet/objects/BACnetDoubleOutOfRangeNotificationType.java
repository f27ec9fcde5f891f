package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Event notification fields for a double out-of-range event. These are the deadband, the limit
 * that was crossed, the value that crossed it, and the status flags.
 */
public interface BACnetDoubleOutOfRangeNotificationType extends BACnetEventNotificationType {
    /**
     * The three numeric fields are scalar Doubles, mapped to the base OPC UA Double data type.
     */
    QualifiedProperty<Double> DEADBAND = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Deadband", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=11"), -1, Double.class);

    /**
     * Uses the same Double data type id (i=11) and scalar rank as Deadband.
     */
    QualifiedProperty<Double> EXCEEDING_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=11"), -1, Double.class);

    QualifiedProperty<Double> EXCEEDING_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=11"), -1, Double.class);

    /**
     * The data type id carries the BACnet namespace URI with nsu, so it stays correct whatever
     * index that namespace gets on the server. Its value class is BACnetStatusFlags, not Object as
     * in the change-of-real-value notification.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    /**
     * Each field comes as three members: its node, plus a getter and a setter for its value.
     */
    PropertyType getDeadbandNode();

    Double getDeadband();

    void setDeadband(Double value);

    PropertyType getExceedingLimitNode();

    Double getExceedingLimit();

    void setExceedingLimit(Double value);

    PropertyType getExceedingValueNode();

    Double getExceedingValue();

    void setExceedingValue(Double value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
