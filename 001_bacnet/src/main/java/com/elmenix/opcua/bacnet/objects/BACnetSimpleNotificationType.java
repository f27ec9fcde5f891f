/*
 * Declares a marker interface that adds nothing beyond BACnetFaultNotificationType.
 */
package com.elmenix.opcua.bacnet.objects;

public interface BACnetSimpleNotificationType extends BACnetFaultNotificationType {
}
