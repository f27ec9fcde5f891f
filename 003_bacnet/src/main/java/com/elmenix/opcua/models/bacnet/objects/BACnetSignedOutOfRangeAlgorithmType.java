/*
 * Declares the four parameters of a signed out-of-range event algorithm (deadband, high limit, low
 * limit and limit enable) as scalar property descriptors under the BACnet namespace. It also
 * declares a node accessor, getter and setter for each, which implementing node classes fulfil.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetSignedOutOfRangeAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * Each descriptor holds the namespace URI, the browse name, a data type id in nsu= form so it
     * resolves by URI and not by namespace index, value rank -1 (scalar), and the Java class.
     * Number lets any numeric subclass be stored.
     */
    QualifiedProperty<Number> P_DEADBAND = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pDeadband", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    QualifiedProperty<Number> P_HIGH_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pHighLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    /**
     * The only descriptor here whose data type id sits in the BACnet namespace rather than the
     * base OPC UA namespace.
     */
    QualifiedProperty<BACnetLimitEnable> P_LIMIT_ENABLE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pLimitEnable", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062"), -1, BACnetLimitEnable.class);

    QualifiedProperty<Number> P_LOW_LIMIT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pLowLimit", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=27"), -1, Number.class);

    PropertyType getPDeadbandNode();

    Number getPDeadband();

    void setPDeadband(Number value);

    PropertyType getPHighLimitNode();

    Number getPHighLimit();

    void setPHighLimit(Number value);

    PropertyType getPLimitEnableNode();

    BACnetLimitEnable getPLimitEnable();

    void setPLimitEnable(BACnetLimitEnable value);

    PropertyType getPLowLimitNode();

    Number getPLowLimit();

    void setPLowLimit(Number value);
}
