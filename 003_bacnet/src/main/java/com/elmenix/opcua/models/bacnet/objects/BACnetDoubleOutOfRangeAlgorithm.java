/*
 * Declares typed access to a double-valued out-of-range event algorithm's four parameter
 * variables: deadband, high limit, limit enable and low limit. Each parameter has a node getter
 * plus value get and set, added to the inherited event-algorithm members.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;

public interface BACnetDoubleOutOfRangeAlgorithm extends BACnetEventAlgorithmType {

    BaseDataVariableType getPDeadbandNode();

    Double getPDeadband();

    void setPDeadband(Double value);


    BaseDataVariableType getPHighLimitNode();

    Double getPHighLimit();

    void setPHighLimit(Double value);


    BaseDataVariableType getPLimitEnableNode();

    BACnetLimitEnable getPLimitEnable();

    void setPLimitEnable(BACnetLimitEnable value);


    BaseDataVariableType getPLowLimitNode();

    Double getPLowLimit();

    void setPLowLimit(Double value);

}
