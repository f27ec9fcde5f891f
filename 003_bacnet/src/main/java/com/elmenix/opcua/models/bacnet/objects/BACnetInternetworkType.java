/*
 * Declares the method nodes a BACnet internetwork object exposes: adding a device by address or by
 * id, listing device ids, scanning the network, plain and UTC time synchronization, and
 * translating BACnet ids.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;

/**
 * The BACnetInternetworkType ObjectType
 */
public interface BACnetInternetworkType extends BaseObjectType {
    UaMethodNode getAddDeviceByAddressMethodNode();

    UaMethodNode getAddDeviceByIdMethodNode();

    UaMethodNode getGetDeviceIdListMethodNode();

    UaMethodNode getNetworkScanMethodNode();

    UaMethodNode getTimeSynchronizationMethodNode();

    UaMethodNode getTranslateBACnetIdsMethodNode();

    UaMethodNode getUTCTimeSynchronizationMethodNode();
}
