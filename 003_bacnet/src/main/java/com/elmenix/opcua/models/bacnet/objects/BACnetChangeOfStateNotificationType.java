/*
 * Declares property descriptors and accessors for a change-of-state event notification: the new
 * state as BACnetPropertyStates, plus the status flags. Both descriptors use the BACnet namespace
 * with scalar value rank, and implementations key every lookup by them.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPropertyStates;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetChangeOfStateNotificationType extends BACnetEventNotificationType {
    /**
     * The data type node for NewState is in the BACnet namespace, unlike the base-namespace data
     * types used for the bit-string and character-string values.
     */
    QualifiedProperty<BACnetPropertyStates> NEW_STATE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "NewState",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3028"),
        -1,
        BACnetPropertyStates.class
    );

    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "StatusFlags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"),
        -1,
        BACnetStatusFlags.class
    );

    PropertyType getNewStateNode();

    BACnetPropertyStates getNewState();

    void setNewState(BACnetPropertyStates value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
