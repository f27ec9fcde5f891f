/*
 * Implements the floating-limit notification fields on a server node: error limit, reference value
 * and setpoint value as Floats, plus status flags as BACnetStatusFlags. Every accessor passes to
 * the inherited property helpers with the interface's descriptors, so the values live in property
 * child nodes and absent ones return as null. The getters and setters are independent of one
 * another. Nothing here relates the setpoint, the reference value and the error limit, so a caller
 * must keep them consistent when writing a notification.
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

public class BACnetFloatingLimitNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetFloatingLimitNotificationType {
    public BACnetFloatingLimitNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                   QualifiedName browseName, LocalizedText displayName,
                                                   LocalizedText description, UInteger writeMask,
                                                   UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Adds the event-notifier byte to the forwarded arguments and is otherwise identical to the
     * first constructor.
     */
    public BACnetFloatingLimitNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                   QualifiedName browseName, LocalizedText displayName,
                                                   LocalizedText description, UInteger writeMask,
                                                   UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getErrorLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ERROR_LIMIT);
        // orElse(null) comes before the cast, so an absent child returns null. A child of another
        // VariableNode type throws ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getErrorLimit() {
        Optional<Float> propertyValue = getProperty(ERROR_LIMIT);
        // The boxed Float keeps null available for an unset value. Unboxing it without a null
        // check would throw NullPointerException.
        return propertyValue.orElse(null);
    }

    @Override
    public void setErrorLimit(Float value) {
        setProperty(ERROR_LIMIT, value);
    }

    @Override
    public PropertyTypeNode getReferenceValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(REFERENCE_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getReferenceValue() {
        Optional<Float> propertyValue = getProperty(REFERENCE_VALUE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setReferenceValue(Float value) {
        setProperty(REFERENCE_VALUE, value);
    }

    @Override
    public PropertyTypeNode getSetpointValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SETPOINT_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getSetpointValue() {
        Optional<Float> propertyValue = getProperty(SETPOINT_VALUE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setSetpointValue(Float value) {
        setProperty(SETPOINT_VALUE, value);
    }

    @Override
    public PropertyTypeNode getStatusFlagsNode() {
        // Qualifying STATUS_FLAGS with BACnetFloatingLimitNotificationType selects the descriptor
        // typed as BACnetStatusFlags. The getter and setter below depend on that descriptor for
        // their declared types.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetFloatingLimitNotificationType.STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        // getProperty is typed by that descriptor, so the result needs no cast. An unset value
        // returns null.
        Optional<BACnetStatusFlags> propertyValue = getProperty(BACnetFloatingLimitNotificationType.STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Writes through the same qualified descriptor as the getters, so reads and writes stay on
        // one property child.
        setProperty(BACnetFloatingLimitNotificationType.STATUS_FLAGS, value);
    }
}
