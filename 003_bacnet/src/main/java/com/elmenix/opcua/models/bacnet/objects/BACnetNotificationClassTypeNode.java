/*
 * Implements the notification class properties on a Milo object node by passing every read and
 * write to the inherited property helpers, keyed by the descriptors from
 * BACnetNotificationClassType. Node getters return the property's variable node and value getters
 * return its current value. Both fall back to null when getPropertyNode or getProperty yields an
 * empty Optional, for example when the property is not attached. Setters hand the value straight
 * to setProperty. No fields are held here; all state lives in the node's property children.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventTransitionBits;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetNotificationClassTypeNode extends BACnetNotifierTypeNode implements BACnetNotificationClassType {
    /**
     * Constructors only forward to the superclass; the second one also passes the EventNotifier
     * byte through.
     */
    public BACnetNotificationClassTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetNotificationClassTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getAckRequiredNode() {
        // The property is looked up by the descriptor's browse name. orElse(null) runs before the
        // cast, so an absent node gives null, while a present node of another VariableNode class
        // makes the cast throw ClassCastException.
        Optional<VariableNode> propertyNode = getPropertyNode(ACK_REQUIRED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetEventTransitionBits getAckRequired() {
        // Returns null when getProperty yields an empty Optional, for example when no Ack_Required
        // property is attached.
        Optional<BACnetEventTransitionBits> propertyValue = getProperty(ACK_REQUIRED);
        return propertyValue.orElse(null);
    }

    @Override
    public void setAckRequired(BACnetEventTransitionBits value) {
        setProperty(ACK_REQUIRED, value);
    }

    @Override
    public PropertyTypeNode getNotificationClassNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFICATION_CLASS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getNotificationClass() {
        Optional<UInteger> propertyValue = getProperty(NOTIFICATION_CLASS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setNotificationClass(UInteger value) {
        setProperty(NOTIFICATION_CLASS, value);
    }

    @Override
    public PropertyTypeNode getPriorityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getPriority() {
        Optional<Object> propertyValue = getProperty(PRIORITY);
        // The returned Object is untyped, so callers must check what it holds before they use it.
        return propertyValue.orElse(null);
    }

    @Override
    public void setPriority(Object value) {
        setProperty(PRIORITY, value);
    }
}
