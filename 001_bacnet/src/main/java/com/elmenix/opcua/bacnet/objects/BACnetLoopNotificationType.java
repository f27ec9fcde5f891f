/*
 * Marks loop notifications as a kind of fault notification and adds no members.
 */
package com.elmenix.opcua.bacnet.objects;

public interface BACnetLoopNotificationType extends BACnetFaultNotificationType {
}
