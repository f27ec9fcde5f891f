/*
 * Declares a BACnet object variant whose object type is read and written as a data variable
 * holding a BACnetObjectTypeEnum.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetObjectTypeEnum;

import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableType;

public interface BACnetObjectTypeUnkown extends BACnetObjectType {

    BaseDataVariableType getObjectTypeNode();

    BACnetObjectTypeEnum getObjectType();

    void setObjectType(BACnetObjectTypeEnum value);

}
