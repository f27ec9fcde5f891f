/*
 * Declares the OPC UA model contract for a BACnet notification class object. It adds
 * acknowledgement, class-number and priority properties to those inherited through
 * BACnetNotifierType, and pairs each with a node getter, a value getter and a setter, which
 * BACnetNotificationClassTypeNode implements.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventTransitionBits;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetNotificationClassType extends BACnetNotifierType {
    /**
     * Each descriptor holds the BACnet namespace URI, the browse name looked up on the node, a
     * data type id parsed from a namespace-qualified string, value rank -1 (scalar in OPC UA) and
     * the Java class used for typed reads.
     */
    QualifiedProperty<BACnetEventTransitionBits> ACK_REQUIRED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Ack_Required", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061"), -1, BACnetEventTransitionBits.class);

    QualifiedProperty<UInteger> NOTIFICATION_CLASS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Notification_Class", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"), -1, UInteger.class);

    /**
     * Priority is typed as Object, so any value can be stored and readers must check the type
     * themselves.
     */
    QualifiedProperty<Object> PRIORITY = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Priority", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    PropertyType getAckRequiredNode();

    BACnetEventTransitionBits getAckRequired();

    void setAckRequired(BACnetEventTransitionBits ackRequired);

    PropertyType getNotificationClassNode();

    UInteger getNotificationClass();

    void setNotificationClass(UInteger notificationClass);

    PropertyType getPriorityNode();

    Object getPriority();

    void setPriority(Object priority);
}
