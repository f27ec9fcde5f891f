/*
 * Implements the buffer-ready notification contract by routing every accessor through the
 * inherited property helpers, keyed by the interface constants for BufferProperty,
 * CurrentNotification and PreviousNotification. Node getters cast the found VariableNode to
 * PropertyTypeNode, value getters unwrap the Optional to null, and setters write into the property
 * node. This class holds no fields of its own.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetBufferReadyNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetBufferReadyNotificationType {

    public BACnetBufferReadyNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                 QualifiedName browseName, LocalizedText displayName,
                                                 LocalizedText description, UInteger writeMask,
                                                 UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the eventNotifier byte so the parent sets the EventNotifier attribute of this
     * node.
     */
    public BACnetBufferReadyNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                 QualifiedName browseName, LocalizedText displayName,
                                                 LocalizedText description, UInteger writeMask,
                                                 UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getBufferPropertyNode() {
        // Looks up by the BufferProperty browse name; null when absent, ClassCastException if the
        // node has another class.
        Optional<VariableNode> propertyNode = getPropertyNode(BUFFER_PROPERTY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getBufferProperty() {
        // The reference comes back as the property's stored value, or null when no value is found.
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(BUFFER_PROPERTY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setBufferProperty(BACnetDeviceObjectPropertyReference value) {
        // Stores the reference in the property node; no check is made that the referenced BACnet
        // property exists.
        setProperty(BUFFER_PROPERTY, value);
    }

    @Override
    public PropertyTypeNode getCurrentNotificationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(CURRENT_NOTIFICATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getCurrentNotification() {
        // Null means no value was found; callers must not treat it as zero.
        Optional<UInteger> propertyValue = getProperty(CURRENT_NOTIFICATION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setCurrentNotification(UInteger value) {
        setProperty(CURRENT_NOTIFICATION, value);
    }

    @Override
    public PropertyTypeNode getPreviousNotificationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PREVIOUS_NOTIFICATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getPreviousNotification() {
        // Current and previous counters are stored separately and nothing here moves the current
        // value into the previous one, so a caller recording a new notification has to set both
        // itself.
        Optional<UInteger> propertyValue = getProperty(PREVIOUS_NOTIFICATION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPreviousNotification(UInteger value) {
        // Writes through the inherited property setter, like every other setter in this class.
        setProperty(PREVIOUS_NOTIFICATION, value);
    }

}
