/*
 * Declares an alarm-condition event type whose only added member returns a base object node.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.types.objects.AlarmConditionType;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;

public interface TestEventNotificationType extends AlarmConditionType {
    BaseObjectType getTestUnionEventParamNode();
}
