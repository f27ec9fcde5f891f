/*
 * Extends the BACnet notification type with one property, Event_Values, declaring its qualified
 * property along with its node, getter and setter signatures.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetEventNotificationType extends BACnetNotificationType {

    /**
     * Scalar (value rank -1), with the same BACnet data type id and Java class as Notify_Type on
     * the event reporting type.
     */
    QualifiedProperty<BACnetNotifyType> EVENT_VALUES = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Values",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002"),
        -1,
        BACnetNotifyType.class
    );

    PropertyType getEventValuesNode();

    BACnetNotifyType getEventValues();

    void setEventValues(BACnetNotifyType value);

}
