/*
 * Declares the life-safety fault algorithm type, which adds one array property, pFaultValues, and
 * its accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLifeSafetyState;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * The TYPE for the Life safety fault alarm algorithm
 */
public interface BACnetFaultLifeSafetyAlgorithmType extends BACnetFaultAlgorithmType {
    /**
     * Value rank 1 and the array class mean the property holds a list of BACnetLifeSafetyState
     * values, not a single one.
     */
    QualifiedProperty<BACnetLifeSafetyState[]> P_FAULT_VALUES = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "pFaultValues",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036"),
        1,
        BACnetLifeSafetyState[].class
    );

    PropertyType getPFaultValuesNode();

    BACnetLifeSafetyState[] getPFaultValues();

    void setPFaultValues(BACnetLifeSafetyState[] value);
}
