/*
 * Declares the OPC UA property contract for a BACnet change-of-status-flags event algorithm: one
 * scalar status-flags property, reachable either as its node or as its current value.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetChangeOfStatusFlagsAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * Value rank -1 makes the property a scalar, and values are read back as BACnetStatusFlags.
     */
    QualifiedProperty<BACnetStatusFlags> P_SELECTED_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pSelectedFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    PropertyType getPSelectedFlagsNode();

    BACnetStatusFlags getPSelectedFlags();

    void setPSelectedFlags(BACnetStatusFlags value);

}
