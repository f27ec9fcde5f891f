/*
 * Declares property keys and accessors for an event-notification object that reports the exceeded
 * limit, the exceeding value and status flags, without the deadband of the out-of-range variant.
 * Each key pairs with a node getter, a value getter and a setter.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetUnsignedRangeNotificationType extends BACnetEventNotificationType {
    /**
     * The key is implicitly static and final. It matches the out-of-range notification's key in
     * namespace, browse name and data type, yet it is a separate object.
     */
    QualifiedProperty<Number> EXCEEDING_LIMIT = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "ExceedingLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getExceedingLimitNode();

    Number getExceedingLimit();

    void setExceedingLimit(Number exceedingLimit);

    QualifiedProperty<Number> EXCEEDING_VALUE = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "ExceedingValue",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getExceedingValueNode();

    Number getExceedingValue();

    void setExceedingValue(Number exceedingValue);

    /**
     * Its data type id comes from the BACnet namespace, and its values map to BACnetStatusFlags.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<BACnetStatusFlags>(
        "http://opcfoundation.org/UA/BACnet/", "StatusFlags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"),
        -1, BACnetStatusFlags.class
    );

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags statusFlags);
}
