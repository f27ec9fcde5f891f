/*
 * Declares the contract for an OPC UA object that carries the parameters of an out-of-range check.
 * It has four properties, each under the BACnet namespace URI, and each has a node accessor, a
 * value getter and a value setter. Each QualifiedProperty constant binds a browse name to a data
 * type node id and a value rank, so implementations can look the property up by that constant
 * alone.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetOutOfRangeAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * A value rank of -1 marks a scalar, so the deadband, high limit and low limit each hold one
     * Float value, not an array.
     */
    QualifiedProperty<Float> P_DEADBAND = new QualifiedProperty<Float>("http://opcfoundation.org/UA/BACnet/",
        "pDeadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    QualifiedProperty<Float> P_HIGH_LIMIT = new QualifiedProperty<Float>("http://opcfoundation.org/UA/BACnet/",
        "pHighLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    /**
     * The three Float limits take their data type node from the base OPC UA namespace, but the
     * limit-enable data type is resolved in the BACnet namespace.
     */
    QualifiedProperty<BACnetLimitEnable> P_LIMIT_ENABLE = new QualifiedProperty<BACnetLimitEnable>("http://opcfoundation.org/UA/BACnet/",
        "pLimitEnable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062"),
        -1, BACnetLimitEnable.class
    );

    QualifiedProperty<Float> P_LOW_LIMIT = new QualifiedProperty<Float>("http://opcfoundation.org/UA/BACnet/",
        "pLowLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    PropertyType getPDeadbandNode();
    Float getPDeadband();
    void setPDeadband(Float value);

    PropertyType getPHighLimitNode();
    Float getPHighLimit();
    void setPHighLimit(Float value);

    PropertyType getPLimitEnableNode();
    BACnetLimitEnable getPLimitEnable();
    void setPLimitEnable(BACnetLimitEnable value);

    PropertyType getPLowLimitNode();
    Float getPLowLimit();
    void setPLowLimit(Float value);
}
