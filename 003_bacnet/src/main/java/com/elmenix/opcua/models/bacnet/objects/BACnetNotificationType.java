/*
 * Declares the OPC UA condition contract for a BACnet notification. It extends the alarm condition
 * type with four properties: the state before the transition, the state after it, the notification
 * class number and the notify kind. Each property has a node getter, a typed value getter and a
 * setter, which BACnetNotificationTypeNode implements.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.AlarmConditionType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetNotificationType extends AlarmConditionType {
    /**
     * From_State and To_State use the same descriptor shape typed as Object, so any Java value can
     * be stored and readers must cast it themselves.
     */
    QualifiedProperty<Object> FROM_STATE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "From_State", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    /**
     * Same browse name and data type as the notification class object's property, but declared
     * separately, because this interface does not extend BACnetNotifierType.
     */
    QualifiedProperty<UInteger> NOTIFICATION_CLASS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Notification_Class", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"), -1, UInteger.class);

    QualifiedProperty<BACnetNotifyType> NOTIFY_TYPE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Notify_Type", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002"), -1, BACnetNotifyType.class);

    QualifiedProperty<Object> TO_STATE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "To_State", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    PropertyType getFromStateNode();

    Object getFromState();

    void setFromState(Object fromState);

    PropertyType getNotificationClassNode();

    UInteger getNotificationClass();

    void setNotificationClass(UInteger notificationClass);

    PropertyType getNotifyTypeNode();

    BACnetNotifyType getNotifyType();

    void setNotifyType(BACnetNotifyType notifyType);

    PropertyType getToStateNode();

    Object getToState();

    void setToState(Object toState);
}
