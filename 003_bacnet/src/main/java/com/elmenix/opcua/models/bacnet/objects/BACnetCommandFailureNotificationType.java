/*
 * Describes the payload of a BACnet command-failure event notification. It adds three scalar
 * properties to the base notification type: the commanded value, the observed feedback value and
 * the status flags. Each comes with a node getter, a value getter and a setter.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetCommandFailureNotificationType extends BACnetEventNotificationType {
    /**
     * Command and feedback values share one data type id and are typed as Object, so they can hold
     * values of any type; callers must check the runtime type before casting.
     */
    QualifiedProperty<Object> COMMAND_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "CommandValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    QualifiedProperty<Object> FEEDBACK_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "FeedbackValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    QualifiedProperty<BACnetStatusFlags> STATUS_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065"), -1, BACnetStatusFlags.class);

    PropertyType getCommandValueNode();

    Object getCommandValue();

    void setCommandValue(Object value);

    PropertyType getFeedbackValueNode();

    Object getFeedbackValue();

    void setFeedbackValue(Object value);

    PropertyType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);

}
