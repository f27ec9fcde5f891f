/*
 * Extends the BACnet event notification contract with three properties: a reference to a device
 * object property and two UInt32 scalar values. Each property is declared as a QualifiedProperty
 * constant and is reached through a getter, a setter and a node accessor.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetBufferReadyNotificationType extends BACnetEventNotificationType {
    /**
     * Scalar of a structured type defined in the BACnet namespace, mapped to
     * BACnetDeviceObjectPropertyReference.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> BUFFER_PROPERTY = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "BufferProperty",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        -1,
        BACnetDeviceObjectPropertyReference.class
    );

    /**
     * Scalar of the standard UInt32 type, i=7 in the base namespace, declared the same way as
     * PreviousNotification below.
     */
    QualifiedProperty<UInteger> CURRENT_NOTIFICATION = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "CurrentNotification",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    QualifiedProperty<UInteger> PREVIOUS_NOTIFICATION = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "PreviousNotification",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * Implementations are expected to resolve these accessors through the constants above, so the
     * browse names and types stay in one place.
     */
    BACnetDeviceObjectPropertyReference getBufferProperty();

    void setBufferProperty(BACnetDeviceObjectPropertyReference value);

    PropertyType getBufferPropertyNode();

    UInteger getCurrentNotification();

    void setCurrentNotification(UInteger value);

    PropertyType getCurrentNotificationNode();

    UInteger getPreviousNotification();

    void setPreviousNotification(UInteger value);

    PropertyType getPreviousNotificationNode();
}
