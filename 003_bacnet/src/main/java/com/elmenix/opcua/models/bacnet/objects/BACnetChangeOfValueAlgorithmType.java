/*
 * Describes a BACnet change-of-value event algorithm with two scalar properties, a bitmask and an
 * increment. Each has a node getter, a value getter and a setter, and implementations key all
 * three on the constants declared here.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public interface BACnetChangeOfValueAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * The data type id points into the standard OPC UA namespace rather than the BACnet one, so
     * the value is carried as Milo's OptionSet.
     */
    QualifiedProperty<OptionSet> P_BITMASK = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pBitmask", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755"), -1, OptionSet.class);

    QualifiedProperty<Float> P_INCREMENT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pIncrement", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    PropertyType getPBitmaskNode();

    OptionSet getPBitmask();

    void setPBitmask(OptionSet value);

    PropertyType getPIncrementNode();

    Float getPIncrement();

    void setPIncrement(Float value);

}
