package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Event notification fields for a floating limit event: the reference value, the setpoint, the
 * error limit and the status flags.
 */
public interface BACnetFloatingLimitNotificationType extends BACnetEventNotificationType {
    /**
     * The three numeric fields are scalar Floats.
     */
    QualifiedProperty<Float> ERROR_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ErrorLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    /**
     * Declaration order does not matter for lookup. Each property is found by its browse name,
     * which must match the node's exactly, including case.
     */
    QualifiedProperty<Float> REFERENCE_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "ReferenceValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    QualifiedProperty<Float> SETPOINT_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "SetpointValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    /**
     * Typed as BACnetStatusFlags, where the fault notification type uses Object.
     */
    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    /**
     * Accessors come in node/getter/setter triples named after the constants. Their value types
     * must stay equal to the constants' class arguments.
     */
    PropertyType getErrorLimitNode();

    Float getErrorLimit();

    void setErrorLimit(Float value);

    PropertyType getReferenceValueNode();

    Float getReferenceValue();

    void setReferenceValue(Float value);

    PropertyType getSetpointValueNode();

    Float getSetpointValue();

    void setSetpointValue(Float value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
