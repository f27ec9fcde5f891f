/*
 * Declares four property keys in the BACnet namespace for a notification: deadband, exceeding
 * limit and exceeding value held as Variant, and status flags held as BACnetStatusFlags. Each key
 * has a value getter, a setter and a node getter.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetSignedOutOfRangeNotificationType extends BACnetEventNotificationType {

    /**
     * Value rank -1 makes this a scalar, and its datatype id is in the core OPC UA namespace, the
     * same as the other two Variant keys.
     */
    QualifiedProperty<Variant> DEADBAND = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Deadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    QualifiedProperty<Variant> EXCEEDING_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "ExceedingLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    QualifiedProperty<Variant> EXCEEDING_VALUE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "ExceedingValue",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    /**
     * Only this key takes its datatype from the BACnet namespace and a typed value class instead
     * of Variant.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "StatusFlags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"),
        -1,
        BACnetStatusFlags.class
    );

    Variant getDeadband();

    void setDeadband(Variant value);

    PropertyType getDeadbandNode();

    Variant getExceedingLimit();

    void setExceedingLimit(Variant value);

    PropertyType getExceedingLimitNode();

    Variant getExceedingValue();

    void setExceedingValue(Variant value);

    PropertyType getExceedingValueNode();

    /**
     * This is declared as a property keyed by STATUS_FLAGS, whereas BACnetScheduleTypeNode reads
     * its status flags from a Status_Flags variable component.
     */
    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);

    PropertyType getStatusFlagsNode();
}
