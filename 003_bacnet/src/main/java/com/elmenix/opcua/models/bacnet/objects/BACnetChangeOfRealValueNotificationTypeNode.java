/*
 * Implements change-of-real-value notification accessors on an event notification node. It
 * resolves a Float NewValue and a StatusFlags value through the NEW_VALUE and STATUS_FLAGS
 * descriptors of the implemented interface. Each getter converts an absent property to null, and
 * each setter forwards the value to the inherited setProperty. Status flags are handled as plain
 * Object, so any casting of them is left to callers.
 */
package com.elmenix.opcua.models.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetChangeOfRealValueNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetChangeOfRealValueNotificationType {
    public BACnetChangeOfRealValueNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetChangeOfRealValueNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Null when no NewValue node is attached; a node under that name that is not a
     * PropertyTypeNode throws ClassCastException at the cast.
     */
    public PropertyTypeNode getNewValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NEW_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns the boxed Float, so an absent property comes back as null rather than zero.
     */
    public Float getNewValue() {
        Optional<Float> propertyValue = getProperty(NEW_VALUE);
        return propertyValue.orElse(null);
    }

    public void setNewValue(Float value) {
        setProperty(NEW_VALUE, value);
    }

    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Typed as Object, leaving any cast to the caller.
     */
    public Object getStatusFlags() {
        Optional<Object> propertyValue = getProperty(STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    public void setStatusFlags(Object value) {
        setProperty(STATUS_FLAGS, value);
    }
}
