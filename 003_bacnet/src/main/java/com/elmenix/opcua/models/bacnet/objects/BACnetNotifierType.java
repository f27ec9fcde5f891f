/*
 * Declares the contract for a BACnet object that sends notifications. It adds one Recipient_list
 * property, typed as BACnetDestination with scalar rank, with a node getter, a value getter and a
 * setter; BACnetNotificationClassType builds on it.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDestination;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetNotifierType extends BACnetObjectType {
    QualifiedProperty<BACnetDestination> RECIPIENT_LIST = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Recipient_list", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103020"), -1, BACnetDestination.class);

    PropertyType getRecipientListNode();

    BACnetDestination getRecipientList();

    void setRecipientList(BACnetDestination recipientList);
}
