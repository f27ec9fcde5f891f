package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Adds the four parameters of the floating limit event algorithm: the deadband, the two
 * difference limits and the reference to the setpoint.
 */
public interface BACnetFloatingLimitAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * The deadband and both difference limits are scalar Floats.
     */
    QualifiedProperty<Float> P_DEADBAND = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pDeadband",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    /**
     * The two limits share namespace, data type and rank with pDeadband and differ only in browse
     * name. A typo in a name string still compiles but makes the accessors miss the node.
     */
    QualifiedProperty<Float> P_HIGH_DIFF_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pHighDiffLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    QualifiedProperty<Float> P_LOW_DIFF_LIMIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pLowDiffLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    /**
     * The setpoint is a reference to another object's property, with the BACnet-namespace data
     * type 103002.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> P_SETPOINT_REFERENCE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "pSetpointReference",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        -1, BACnetDeviceObjectPropertyReference.class
    );

    /**
     * Every parameter has the same triple: the PropertyType node, its value and a setter. Each
     * value type must match the class argument of its constant.
     */
    PropertyType getPDeadbandNode();

    Float getPDeadband();

    void setPDeadband(Float value);

    PropertyType getPHighDiffLimitNode();

    Float getPHighDiffLimit();

    void setPHighDiffLimit(Float value);

    PropertyType getPLowDiffLimitNode();

    Float getPLowDiffLimit();

    void setPLowDiffLimit(Float value);

    /**
     * Unlike the Float parameters, the setpoint is a structure. Its getter returns the
     * BACnetDeviceObjectPropertyReference type bound in P_SETPOINT_REFERENCE.
     */
    PropertyType getPSetpointReferenceNode();

    BACnetDeviceObjectPropertyReference getPSetpointReference();

    void setPSetpointReference(BACnetDeviceObjectPropertyReference value);
}
