/*
 * Declares accessors for the untyped Object-array PropertyValues variable of a
 * change-of-reliability fault notification.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;

public interface BACnetChangeOfReliabilityNotificationType extends BACnetFaultNotificationType {
    BaseDataVariableType getPropertyValuesNode();

    Object[] getPropertyValues();

    void setPropertyValues(Object[] value);
}
