/*
 * Declares the typed property keys and accessors for an event-notification object that reports a
 * deadband, the limit that was exceeded, the value that exceeded it, and status flags. Each
 * property pairs a static QualifiedProperty key with a node getter, a value getter and a value
 * setter, and the matching node class resolves all three through that key.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetUnsignedOutOfRangeNotificationType extends BACnetEventNotificationType {
    /**
     * The key is implicitly static and final, so all implementations share it. The namespace URI
     * and browse name identify the property, the parsed NodeId gives its data type, and -1 is the
     * scalar value rank.
     */
    QualifiedProperty<Number> DEADBAND = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "Deadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getDeadbandNode();

    Number getDeadband();

    void setDeadband(Number deadband);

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
     * Its data type id sits in the BACnet namespace rather than the base UA one, and its values
     * map to BACnetStatusFlags.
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
