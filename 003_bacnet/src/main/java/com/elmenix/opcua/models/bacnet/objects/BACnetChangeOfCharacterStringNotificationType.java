/*
 * Declares three property descriptors and their accessors for a change-of-character-string event
 * notification: an alarm value, a changed value and status flags. AlarmValue and ChangedValue
 * share one data type node and the Java type String, differing only in browse name, so each lookup
 * must use the right descriptor.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetChangeOfCharacterStringNotificationType extends BACnetEventNotificationType {
    /**
     * Scalar (value rank -1) property named AlarmValue in the BACnet namespace, with its data type
     * node in the base OPC UA namespace.
     */
    QualifiedProperty<String> ALARM_VALUE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "AlarmValue",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    QualifiedProperty<String> CHANGED_VALUE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "ChangedValue",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "StatusFlags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"),
        -1,
        BACnetStatusFlags.class
    );

    PropertyType getAlarmValueNode();

    String getAlarmValue();

    void setAlarmValue(String value);

    PropertyType getChangedValueNode();

    String getChangedValue();

    void setChangedValue(String value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
