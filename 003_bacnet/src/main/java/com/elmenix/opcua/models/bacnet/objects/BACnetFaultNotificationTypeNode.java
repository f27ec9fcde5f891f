/*
 * Implements the fault-notification accessors on a server node by passing each one to the node's
 * inherited property helpers, keyed by the descriptors from the implemented interface. Node
 * getters look up the property child and cast it to PropertyTypeNode, value getters read its
 * value, and setters write through setProperty. An absent node or value comes back as null rather
 * than as an empty Optional.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetReliability;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetFaultNotificationTypeNode extends BACnetNotificationTypeNode implements BACnetFaultNotificationType {
    public BACnetFaultNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                           LocalizedText displayName, LocalizedText description, UInteger writeMask,
                                           UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but also forwards an event-notifier byte to the superclass.
     */
    public BACnetFaultNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                           LocalizedText displayName, LocalizedText description, UInteger writeMask,
                                           UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getReliabilityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELIABILITY);
        // orElse(null) runs before the cast, so a missing child yields null. A child of some other
        // VariableNode subtype makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetReliability getReliability() {
        Optional<BACnetReliability> propertyValue = getProperty(RELIABILITY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setReliability(BACnetReliability value) {
        setProperty(RELIABILITY, value);
    }

    @Override
    public PropertyTypeNode getStatusFlagsNode() {
        // STATUS_FLAGS is qualified with the interface name, so the lookup uses this interface's
        // Object-typed descriptor.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetFaultNotificationType.STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getStatusFlags() {
        Optional<Object> propertyValue = getProperty(BACnetFaultNotificationType.STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(Object value) {
        // Accepts any Object, matching the descriptor's Object value type, and makes no check here
        // on what is stored.
        setProperty(BACnetFaultNotificationType.STATUS_FLAGS, value);
    }
}
