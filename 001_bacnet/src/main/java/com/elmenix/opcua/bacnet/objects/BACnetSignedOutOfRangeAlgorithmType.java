/*
 * Declares four property keys in the BACnet namespace: deadband, high limit and low limit held as
 * Variant, and limit enable held as BACnetLimitEnable. Each key has a value getter, a setter and a
 * node getter. BACnetSignedOutOfRangeAlgorithmTypeNode looks each one up by its key and returns
 * null when the property is absent.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetSignedOutOfRangeAlgorithmType extends BACnetEventAlgorithmType {

    /**
     * The namespace URI and browse name locate the property, the datatype id is in the core OPC UA
     * namespace, and value rank -1 marks a scalar.
     */
    QualifiedProperty<Variant> P_DEADBAND = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pDeadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    QualifiedProperty<Variant> P_HIGH_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pHighLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    /**
     * Unlike the three Variant keys, this datatype is in the BACnet namespace, so getPLimitEnable
     * can cast straight to BACnetLimitEnable.
     */
    QualifiedProperty<BACnetLimitEnable> P_LIMIT_ENABLE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pLimitEnable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062"),
        -1,
        BACnetLimitEnable.class
    );

    QualifiedProperty<Variant> P_LOW_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pLowLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"),
        -1,
        Variant.class
    );

    /**
     * Yields null when the property is unset, so callers must check before use.
     */
    Variant getPDeadband();

    void setPDeadband(Variant value);

    PropertyType getPDeadbandNode();

    Variant getPHighLimit();

    void setPHighLimit(Variant value);

    PropertyType getPHighLimitNode();

    BACnetLimitEnable getPLimitEnable();

    void setPLimitEnable(BACnetLimitEnable value);

    PropertyType getPLimitEnableNode();

    Variant getPLowLimit();

    void setPLowLimit(Variant value);

    PropertyType getPLowLimitNode();
}
