package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Event notification fields for a real-valued out-of-range event: the deadband, the limit that
 * was crossed, the value that crossed it, and the status flags.
 */
public interface BACnetOutOfRangeNotificationType extends BACnetEventNotificationType {
    /**
     * The three numeric fields are scalar Floats, unlike the Number fields of the signed and
     * unsigned variants.
     */
    QualifiedProperty<Float> DEADBAND = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Deadband", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    /**
     * ExceedingLimit and ExceedingValue are told apart only by their browse names. Swapping the
     * two name strings would swap what the getters return, with no compile error.
     */
    QualifiedProperty<Float> EXCEEDING_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    QualifiedProperty<Float> EXCEEDING_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    /**
     * The constant and its accessors are named in the singular, but the browse name is
     * "StatusFlags" as on the other event notifications.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAG = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    /**
     * Accessors follow the constants in node/getter/setter triples. Each value type must match the
     * class argument of its constant.
     */
    PropertyType getDeadbandNode();

    Float getDeadband();

    void setDeadband(Float value);

    PropertyType getExceedingLimitNode();

    Float getExceedingLimit();

    void setExceedingLimit(Float value);

    PropertyType getExceedingValueNode();

    Float getExceedingValue();

    void setExceedingValue(Float value);

    /**
     * These accessors keep the singular STATUS_FLAG naming, so code written against getStatusFlags
     * on other notification types cannot call them here.
     */
    PropertyType getStatusFlagNode();

    BACnetStatusFlags getStatusFlag();

    void setStatusFlag(BACnetStatusFlags value);
}
