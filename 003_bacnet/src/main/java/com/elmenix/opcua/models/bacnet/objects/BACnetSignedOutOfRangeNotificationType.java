/*
 * Describes what a signed out-of-range event notification carries: the deadband, the limit that
 * was exceeded, the value that exceeded it, and the status flags. Each is a scalar property
 * descriptor under the BACnet namespace, with a matching node accessor, getter and setter.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetSignedOutOfRangeNotificationType extends BACnetEventNotificationType {
    /**
     * Descriptor fields are namespace URI, browse name, a data type id in nsu= form, value rank -1
     * (scalar) and the Java class. The three Number descriptors share one data type id from the
     * base OPC UA namespace.
     */
    QualifiedProperty<Number> DEADBAND = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Deadband", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    QualifiedProperty<Number> EXCEEDING_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    QualifiedProperty<Number> EXCEEDING_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ExceedingValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    /**
     * Unlike the numeric descriptors, this one uses a data type from the BACnet namespace and maps
     * its value to BACnetStatusFlags.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    PropertyType getDeadbandNode();

    Number getDeadband();

    void setDeadband(Number value);

    PropertyType getExceedingLimitNode();

    Number getExceedingLimit();

    void setExceedingLimit(Number value);

    PropertyType getExceedingValueNode();

    Number getExceedingValue();

    void setExceedingValue(Number value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
