/*
 * Declares the OPC UA contract for a BACnet notification class object as three scalar properties:
 * Ack_Required, Notification_Class and Priority. Each pairs with a getter, setter and node
 * accessor. The constants carry the namespace URI, browse name, data type id and Java type that
 * implementers use to find and convert each property.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetEventTransitionBits;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetNotificationClassType extends BACnetNotifierType {
    /**
     * Its data type id comes from the BACnet namespace, while Notification_Class and Priority use
     * ids from the base OPC UA namespace.
     */
    QualifiedProperty<BACnetEventTransitionBits> ACK_REQUIRED = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Ack_Required",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061"),
        -1,
        BACnetEventTransitionBits.class
    );

    BACnetEventTransitionBits getAckRequired();

    void setAckRequired(BACnetEventTransitionBits value);

    PropertyType getAckRequiredNode();

    QualifiedProperty<UInteger> NOTIFICATION_CLASS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Notification_Class",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    UInteger getNotificationClass();

    void setNotificationClass(UInteger value);

    PropertyType getNotificationClassNode();

    /**
     * Typed as plain Object, so callers cast the priority value themselves.
     */
    QualifiedProperty<Object> PRIORITY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        -1,
        Object.class
    );

    Object getPriority();

    void setPriority(Object value);

    PropertyType getPriorityNode();

}
