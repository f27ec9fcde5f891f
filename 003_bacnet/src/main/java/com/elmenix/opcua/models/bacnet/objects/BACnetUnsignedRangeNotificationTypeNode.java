/*
 * Implements the exceeding-limit, exceeding-value and status-flags accessors over node behaviour
 * inherited from BACnetEventNotificationTypeNode. Each accessor hands its interface key to the
 * inherited getPropertyNode, getProperty or setProperty, so values are kept by the inherited node
 * rather than by fields here. Every getter returns null in place of an empty Optional.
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

public class BACnetUnsignedRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetUnsignedRangeNotificationType {

    /**
     * Forwards the identity, names and both write masks unchanged to the superclass.
     */
    public BACnetUnsignedRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the event-notifier byte to the superclass.
     */
    public BACnetUnsignedRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_LIMIT);
        // An empty lookup becomes null. A found node of another VariableNode subclass makes this
        // cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getExceedingLimit() {
        Optional<Number> propertyValue = getProperty(EXCEEDING_LIMIT);
        // The key's Number parameter types the Optional, so no cast is needed, and an absent value
        // returns null.
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingLimit(Number exceedingLimit) {
        setProperty(EXCEEDING_LIMIT, exceedingLimit);
    }

    @Override
    public PropertyTypeNode getExceedingValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getExceedingValue() {
        Optional<Number> propertyValue = getProperty(EXCEEDING_VALUE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingValue(Number exceedingValue) {
        // The value is written alone through its key. Nothing here ties it to the exceeding limit,
        // so the caller sets both.
        setProperty(EXCEEDING_VALUE, exceedingValue);
    }

    @Override
    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAGS);
        // The value comes back typed as BACnetStatusFlags by the key, or as null when the property
        // holds no value.
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags statusFlags) {
        setProperty(STATUS_FLAGS, statusFlags);
    }
}
