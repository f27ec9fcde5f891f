/*
 * Declares the OPC UA property descriptors and accessor contract for a BACnet buffer-ready
 * notification: a reference to the buffered BACnet property plus current and previous notification
 * counters. Implementations resolve each property node by these constants.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetBufferReadyNotificationType extends BACnetEventNotificationType {

    /**
     * Each descriptor gives namespace URI, browse name, data type id, value rank and Java class;
     * value rank -1 marks a scalar, and this data type id sits in the BACnet namespace while the
     * two counters below use a core OPC UA type id.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> BUFFER_PROPERTY = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "BufferProperty", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);
    QualifiedProperty<UInteger> CURRENT_NOTIFICATION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "CurrentNotification", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"), -1, UInteger.class);
    QualifiedProperty<UInteger> PREVIOUS_NOTIFICATION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "PreviousNotification", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"), -1, UInteger.class);

    PropertyType getBufferPropertyNode();

    BACnetDeviceObjectPropertyReference getBufferProperty();

    void setBufferProperty(BACnetDeviceObjectPropertyReference value);

    PropertyType getCurrentNotificationNode();

    UInteger getCurrentNotification();

    void setCurrentNotification(UInteger value);

    PropertyType getPreviousNotificationNode();

    UInteger getPreviousNotification();

    void setPreviousNotification(UInteger value);

}
