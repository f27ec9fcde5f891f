/*
 * Declares an alarm-condition interface that adds four BACnet notification properties, each given
 * by a QualifiedProperty constant plus a value getter, a value setter and a node getter. Each
 * constant carries the BACnet namespace URI, the browse name, the data type node id and the value
 * rank. Implementing nodes pass these constants to their property lookups, so a change here
 * changes which child node is read and written.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetNotifyType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.objects.AlarmConditionType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetNotificationType extends AlarmConditionType {

    /**
     * Value rank -1 marks a scalar, and the Java class Object means callers must cast what
     * getFromState returns.
     */
    QualifiedProperty<Object> FROM_STATE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "From_State",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        -1,
        Object.class
    );

    Object getFromState();

    void setFromState(Object value);

    PropertyType getFromStateNode();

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

    QualifiedProperty<BACnetNotifyType> NOTIFY_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Notify_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002"),
        -1,
        BACnetNotifyType.class
    );

    BACnetNotifyType getNotifyType();

    void setNotifyType(BACnetNotifyType value);

    PropertyType getNotifyTypeNode();

    /**
     * Uses the same data type and Object value class as From_State, so both states are read and
     * written the same way.
     */
    QualifiedProperty<Object> TO_STATE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "To_State",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        -1,
        Object.class
    );

    Object getToState();

    void setToState(Object value);

    PropertyType getToStateNode();

}
