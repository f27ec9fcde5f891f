/*
 * Declares a BACnet object interface that adds one Recipient_list property, with accessors for its
 * value and for its node. Because the value rank is -1, the value is a single BACnetDestination,
 * not an array.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDestination;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetNotifierType extends BACnetObjectType {

    QualifiedProperty<BACnetDestination> RECIPIENT_LIST = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Recipient_list",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103020"),
        -1,
        BACnetDestination.class
    );

    BACnetDestination getRecipientList();

    void setRecipientList(BACnetDestination value);

    PropertyType getRecipientListNode();

}
