/*
 * Marker interface: an event log is a log type that adds no members of its own.
 */
package com.elmenix.opcua.models.bacnet.objects;

public interface BACnetEventLogType extends BACnetLogType {
}
