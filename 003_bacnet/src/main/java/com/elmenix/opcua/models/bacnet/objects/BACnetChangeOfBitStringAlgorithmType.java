/*
 * Declares the property descriptors and accessors for the BACnet change-of-bitstring algorithm
 * parameters, pAlarmValues and pBitmask, both held as OptionSet values.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public interface BACnetChangeOfBitStringAlgorithmType extends BACnetEventAlgorithmType {

    /**
     * Both descriptors are scalar (value rank -1) and share one core OPC UA data type id; they
     * differ only in browse name.
     */
    QualifiedProperty<OptionSet> P_ALARM_VALUES = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pAlarmValues", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755"), -1, OptionSet.class);
    QualifiedProperty<OptionSet> P_BITMASK = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pBitmask", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755"), -1, OptionSet.class);

    PropertyType getPAlarmValuesNode();

    OptionSet getPAlarmValues();

    void setPAlarmValues(OptionSet value);

    PropertyType getPBitmaskNode();

    OptionSet getPBitmask();

    void setPBitmask(OptionSet value);

}
