package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Adds the two parameters of the buffer-ready event algorithm, the previous record count and the
 * notification threshold.
 */
public interface BACnetBufferReadyAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * Both parameters are scalar UInt32 values, so they come back as UInteger.
     */
    QualifiedProperty<UInteger> P_PREVIOUS_COUNT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pPreviousCount",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1, UInteger.class
    );

    /**
     * Same UInt32 data type id (i=7) and scalar rank -1 as pPreviousCount.
     */
    QualifiedProperty<UInteger> P_THRESHOLD = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pThreshold",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1, UInteger.class
    );

    PropertyType getPPreviousCountNode();

    UInteger getPPreviousCount();

    /**
     * UInteger holds unsigned 32-bit values, 0 to 4294967295, so a negative count cannot be
     * stored.
     */
    void setPPreviousCount(UInteger value);

    PropertyType getPThresholdNode();

    UInteger getPThreshold();

    void setPThreshold(UInteger value);
}
