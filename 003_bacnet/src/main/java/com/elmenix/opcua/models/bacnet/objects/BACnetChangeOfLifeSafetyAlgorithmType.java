/*
 * Declares accessors for two array-valued variables of a change-of-life-safety event algorithm,
 * pAlarmValues and pLifeSafetyAlarmValues. Each can be read as its variable node or as a
 * BACnetLifeSafetyState array, and written as a whole array.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLifeSafetyState;

import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;

public interface BACnetChangeOfLifeSafetyAlgorithmType extends BACnetEventAlgorithmType {
    BaseDataVariableType getPAlarmValuesNode();

    BACnetLifeSafetyState[] getPAlarmValues();

    void setPAlarmValues(BACnetLifeSafetyState[] value);

    BaseDataVariableType getPLifeSafetyAlarmValuesNode();

    BACnetLifeSafetyState[] getPLifeSafetyAlarmValues();

    void setPLifeSafetyAlarmValues(BACnetLifeSafetyState[] value);
}
