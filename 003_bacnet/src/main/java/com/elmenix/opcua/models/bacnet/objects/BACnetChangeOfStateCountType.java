package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;

/**
 * Object type of the ChangeOfState component of the BACnet binary object types. It declares no
 * members of its own; the binary node reaches it by browse name as an object component.
 */
public interface BACnetChangeOfStateCountType extends BaseObjectType {
}
