/*
 * Implements the deadband, exceeding-limit, exceeding-value and status-flags accessors over node
 * behaviour inherited from BACnetEventNotificationTypeNode. Each accessor passes its interface key
 * to the inherited getPropertyNode, getProperty or setProperty, so values are held by the
 * inherited node and not by fields here. Node getters and value getters both turn an empty
 * Optional into null, so code that reads a notification must handle null for any property the
 * lookup does not find.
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

public class BACnetUnsignedOutOfRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetUnsignedOutOfRangeNotificationType {

    /**
     * Forwards the identity, names and both write masks unchanged to the superclass.
     */
    public BACnetUnsignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Forwards the same arguments as the first constructor, plus the event-notifier byte.
     */
    public BACnetUnsignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEADBAND);
        // An empty lookup becomes null. A found node of another VariableNode subclass would make
        // this cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getDeadband() {
        Optional<Number> propertyValue = getProperty(DEADBAND);
        // The Optional is typed by the key's Number parameter, so the value needs no cast, and an
        // absent one comes back as null.
        return propertyValue.orElse(null);
    }

    @Override
    public void setDeadband(Number deadband) {
        // This accepts any Number subclass, because both the key and the parameter are typed
        // Number rather than a specific wrapper.
        setProperty(DEADBAND, deadband);
    }

    @Override
    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getExceedingLimit() {
        Optional<Number> propertyValue = getProperty(EXCEEDING_LIMIT);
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
        // The value is written through the EXCEEDING_VALUE key alone. Nothing here checks it
        // against the exceeding limit, so keeping the two consistent is left to the caller.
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
        // The value is typed by the key's BACnetStatusFlags parameter, and it is null when the
        // property holds no value.
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags statusFlags) {
        setProperty(STATUS_FLAGS, statusFlags);
    }
}
