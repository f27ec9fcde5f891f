/*
 * Marks BACnet event-enrollment notifications as fault notifications, adding no members.
 */
package com.elmenix.opcua.models.bacnet.objects;

public interface BACnetEventEnrollmentNotificationType extends BACnetFaultNotificationType {

}
