package com.elmenix.opcua.models.bacnet.variables;

import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;

/**
 * Variable type of the BACnet status flags. The variable's value is a BACnetStatusFlags option
 * set.
 */
public interface BACnetStatusFlagsType extends BaseDataVariableType {

}
