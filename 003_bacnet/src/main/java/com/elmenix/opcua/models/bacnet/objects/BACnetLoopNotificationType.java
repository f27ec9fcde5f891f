/*
 * Marks loop fault notifications as a subtype of fault notifications.
 */
package com.elmenix.opcua.models.bacnet.objects;

public interface BACnetLoopNotificationType extends BACnetFaultNotificationType {
}
