/*
 * Implements the change-of-state notification accessors by delegating to the inherited property
 * lookup with the NEW_STATE and STATUS_FLAGS descriptors. Node getters and value getters convert
 * absence to null, and setters forward straight to setProperty. The class holds no fields of its
 * own.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPropertyStates;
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

public class BACnetChangeOfStateNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetChangeOfStateNotificationType {
    /**
     * The two overloads differ only in forwarding an eventNotifier byte; both pass the other node
     * attributes unchanged to the superclass.
     */
    public BACnetChangeOfStateNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetChangeOfStateNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Null when no NewState property node exists; the cast throws ClassCastException if the node
     * found is not a PropertyTypeNode.
     */
    public PropertyTypeNode getNewStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NEW_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Null stands for an absent property, so callers must check before using the state.
     */
    public BACnetPropertyStates getNewState() {
        Optional<BACnetPropertyStates> propertyValue = getProperty(NEW_STATE);
        return propertyValue.orElse(null);
    }

    public void setNewState(BACnetPropertyStates value) {
        setProperty(NEW_STATE, value);
    }

    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    /**
     * Replaces the whole StatusFlags value; it is not merged with earlier flags.
     */
    public void setStatusFlags(BACnetStatusFlags value) {
        setProperty(STATUS_FLAGS, value);
    }
}
