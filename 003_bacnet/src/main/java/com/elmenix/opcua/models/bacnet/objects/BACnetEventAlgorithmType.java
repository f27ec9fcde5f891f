package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Base of the BACnet event algorithms. It holds the two time delays every algorithm shares; the
 * algorithm subtypes add their own p-prefixed parameters.
 */
public interface BACnetEventAlgorithmType extends BaseObjectType {
    /**
     * Both delays are scalar UInt32 values, so they come back as UInteger.
     */
    QualifiedProperty<UInteger> P_TIME_DELAY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pTimeDelay",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1, UInteger.class
    );

    /**
     * Same namespace, data type and rank as pTimeDelay. Only the browse name differs, and lookups
     * match that name exactly, so a misspelt string compiles but finds nothing.
     */
    QualifiedProperty<UInteger> P_TIME_DELAY_NORMAL = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pTimeDelayNormal",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1, UInteger.class
    );

    /**
     * Each delay has a triple of accessors: the PropertyType node, its value, and a setter.
     */
    PropertyType getPTimeDelayNode();

    UInteger getPTimeDelay();

    void setPTimeDelay(UInteger value);

    PropertyType getPTimeDelayNormalNode();

    UInteger getPTimeDelayNormal();

    void setPTimeDelayNormal(UInteger value);
}
