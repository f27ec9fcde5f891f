package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;

/**
 * The TYPE for the fault algorithm
 */
public interface BACnetFaultAlgorithmType extends BaseObjectType {
}
