package com.elmenix.opcua.models.bacnet.objects;

/**
 * The BACnetFaultStatusFlagsAlgorithmType ObjectType
 */
public interface BACnetFaultStatusFlagsAlgorithmType extends BACnetFaultAlgorithmType {
}
