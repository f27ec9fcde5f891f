/*
 * Declares the reliability and status-flags properties of a BACnet fault notification. Each
 * property has a descriptor and a trio of accessors: a property-node getter, a value getter and a
 * setter. Implementations back these accessors with the descriptors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetReliability;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetFaultNotificationType extends BACnetNotificationType {
    QualifiedProperty<BACnetReliability> RELIABILITY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Reliability",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001"),
        -1,
        BACnetReliability.class
    );

    /**
     * Unlike RELIABILITY, this descriptor carries its value as plain Object, with a data type from
     * the core UA namespace. As with RELIABILITY, valueRank -1 marks it scalar.
     */
    QualifiedProperty<Object> STATUS_FLAGS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Status_Flags",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        -1,
        Object.class
    );

    PropertyType getReliabilityNode();

    BACnetReliability getReliability();

    void setReliability(BACnetReliability value);

    PropertyType getStatusFlagsNode();

    Object getStatusFlags();

    void setStatusFlags(Object value);
}
