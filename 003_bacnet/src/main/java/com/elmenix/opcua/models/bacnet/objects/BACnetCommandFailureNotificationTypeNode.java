/*
 * Implements the command-failure notification accessors over Milo's inherited property lookup. The
 * three properties are handled identically. Reads go through getPropertyNode or getProperty with
 * the interface's QualifiedProperty key and map an empty Optional to null. Writes go through
 * setProperty with the same key, so the getters see what the setters stored.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetCommandFailureNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetCommandFailureNotificationType {
    public BACnetCommandFailureNotificationTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Variant that also forwards the event notifier byte to the parent notification node.
     */
    public BACnetCommandFailureNotificationTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * A missing node gives null, which passes through the PropertyTypeNode cast unchanged.
     */
    public PropertyTypeNode getCommandValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetCommandFailureNotificationType.COMMAND_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns whatever object was stored; null covers both a missing property and an absent value.
     */
    public Object getCommandValue() {
        Optional<Object> propertyValue = getProperty(BACnetCommandFailureNotificationType.COMMAND_VALUE);
        return propertyValue.orElse(null);
    }

    /**
     * Accepts any Object, since the property is declared with Object.class.
     */
    public void setCommandValue(Object value) {
        setProperty(BACnetCommandFailureNotificationType.COMMAND_VALUE, value);
    }

    public PropertyTypeNode getFeedbackValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetCommandFailureNotificationType.FEEDBACK_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Object getFeedbackValue() {
        Optional<Object> propertyValue = getProperty(BACnetCommandFailureNotificationType.FEEDBACK_VALUE);
        return propertyValue.orElse(null);
    }

    public void setFeedbackValue(Object value) {
        setProperty(BACnetCommandFailureNotificationType.FEEDBACK_VALUE, value);
    }

    /**
     * Looks up the status-flags node by the same key that getStatusFlags and setStatusFlags use.
     */
    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetCommandFailureNotificationType.STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null rather than empty flags when nothing is stored, so callers must check for null
     * before reading the flags.
     */
    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(BACnetCommandFailureNotificationType.STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    public void setStatusFlags(BACnetStatusFlags value) {
        setProperty(BACnetCommandFailureNotificationType.STATUS_FLAGS, value);
    }

}
