/*
 * Declares the property descriptors and accessors for a change-of-bit-string event notification: a
 * NewValue option set and the StatusFlags value. Each is reachable as a raw property node or as a
 * typed value, and implementations resolve both through the descriptors below.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public interface BACnetChangeOfBitStringNotificationType extends BACnetEventNotificationType {
    /**
     * Value rank -1 marks a scalar property. The browse name lives in the BACnet namespace, but
     * its data type node sits in the base OPC UA namespace.
     */
    QualifiedProperty<OptionSet> NEW_VALUE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "NewValue",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755"),
        -1,
        OptionSet.class
    );

    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "StatusFlags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"),
        -1,
        BACnetStatusFlags.class
    );

    PropertyType getNewValueNode();

    OptionSet getNewValue();

    void setNewValue(OptionSet value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
