/*
 * Declares a BACnet command-failure event algorithm whose single scalar property holds a device
 * object property reference for the feedback value.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetCommandFailureAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * Typed as BACnetDeviceObjectPropertyReference, with a data type id in the BACnet namespace
     * and value rank -1 (scalar).
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> P_FEEDBACK_VALUE_REF = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "pFeedbackValueRef", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);

    PropertyType getPFeedbackValueRefNode();

    BACnetDeviceObjectPropertyReference getPFeedbackValueRef();

    void setPFeedbackValueRef(BACnetDeviceObjectPropertyReference value);

}
