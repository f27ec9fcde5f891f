/*
 * Declares an interface that adds no members to BACnetFaultNotificationType, only a distinct
 * subtype.
 */
package com.elmenix.opcua.models.bacnet.objects;

public interface BACnetSimpleNotificationType extends BACnetFaultNotificationType {
}
