/*
 * Declares a BACnet object contract that adds an Object_Type data variable, typed as
 * BACnetObjectTypeEnum, to the base object members.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetObjectTypeEnum;

import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;

public interface BACnetObjectTypeUnkown extends BACnetObjectType {
    BaseDataVariableType getObjectTypeNode();

    BACnetObjectTypeEnum getObjectType();

    void setObjectType(BACnetObjectTypeEnum objectType);
}
