package com.elmenix.opcua.models.bacnet.objects;

/**
 * The BACnetFeedbackNotificationType ObjectType
 */
public interface BACnetFeedbackNotificationType extends BACnetFaultNotificationType {
}
