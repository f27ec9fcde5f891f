/*
 * Declares an event-algorithm interface with four scalar BACnet properties: a deadband, a high
 * limit, a limit-enable value and a low limit. Each has value, setter and node accessors. The
 * three numeric ones use boxed Float, so an absent value can come back as null rather than 0, and
 * callers must check it before unboxing.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetOutOfRangeAlgorithmType extends BACnetEventAlgorithmType {

    QualifiedProperty<Float> P_DEADBAND = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pDeadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );

    Float getPDeadband();

    void setPDeadband(Float value);

    PropertyType getPDeadbandNode();

    QualifiedProperty<Float> P_HIGH_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pHighLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );

    Float getPHighLimit();

    void setPHighLimit(Float value);

    PropertyType getPHighLimitNode();

    /**
     * This is the only property here whose data type node is in the BACnet namespace; the three
     * Float properties share one data type node in the base namespace.
     */
    QualifiedProperty<BACnetLimitEnable> P_LIMIT_ENABLE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pLimitEnable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062"),
        -1,
        BACnetLimitEnable.class
    );

    BACnetLimitEnable getPLimitEnable();

    void setPLimitEnable(BACnetLimitEnable value);

    PropertyType getPLimitEnableNode();

    /**
     * These accessors do not relate pLowLimit to pHighLimit; each is stored on its own.
     */
    QualifiedProperty<Float> P_LOW_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pLowLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );

    Float getPLowLimit();

    void setPLowLimit(Float value);

    PropertyType getPLowLimitNode();

}
