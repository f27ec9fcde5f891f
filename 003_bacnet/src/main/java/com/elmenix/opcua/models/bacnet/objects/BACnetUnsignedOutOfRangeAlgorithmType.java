/*
 * Declares the typed property keys and accessors for an event-algorithm object that carries a
 * deadband, a high limit, a low limit and a limit-enable setting. Each property pairs a static
 * QualifiedProperty key with three methods: one returns the property's node, one reads its value
 * and one writes it. The implementing node class resolves every accessor through the matching key,
 * so these constants are what tie the Java calls to nodes in the address space.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetUnsignedOutOfRangeAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this key.
     * The namespace URI and browse name identify the property, the parsed NodeId gives its data
     * type, and -1 is the OPC UA scalar value rank.
     */
    QualifiedProperty<Number> P_DEADBAND = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "pDeadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getPDeadbandNode();

    Number getPDeadband();

    void setPDeadband(Number pDeadband);

    QualifiedProperty<Number> P_HIGH_LIMIT = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "pHighLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getPHighLimitNode();

    Number getPHighLimit();

    void setPHighLimit(Number pHighLimit);

    /**
     * Unlike the three numeric keys, this one takes its data type id from the BACnet namespace and
     * maps values to BACnetLimitEnable.
     */
    QualifiedProperty<BACnetLimitEnable> P_LIMIT_ENABLE = new QualifiedProperty<BACnetLimitEnable>(
        "http://opcfoundation.org/UA/BACnet/", "pLimitEnable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062"),
        -1, BACnetLimitEnable.class
    );

    PropertyType getPLimitEnableNode();

    BACnetLimitEnable getPLimitEnable();

    void setPLimitEnable(BACnetLimitEnable pLimitEnable);

    QualifiedProperty<Number> P_LOW_LIMIT = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "pLowLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getPLowLimitNode();

    Number getPLowLimit();

    void setPLowLimit(Number pLowLimit);
}
