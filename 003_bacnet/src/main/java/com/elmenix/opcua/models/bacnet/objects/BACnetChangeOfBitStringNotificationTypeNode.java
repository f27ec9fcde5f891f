/*
 * Implements the bit-string notification accessors by passing every getter and setter to the
 * inherited property lookup, keyed by the NEW_VALUE and STATUS_FLAGS descriptors of the interface.
 * Getters turn an absent property into null rather than an empty Optional, so callers must check
 * for null. Setters hand the value straight to the inherited setProperty.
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
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public class BACnetChangeOfBitStringNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetChangeOfBitStringNotificationType {
    /**
     * This overload takes no eventNotifier; the overload below forwards one to the superclass.
     */
    public BACnetChangeOfBitStringNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetChangeOfBitStringNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Returns null when no NewValue property node is attached. The cast assumes any node found
     * under that browse name is a PropertyTypeNode and throws ClassCastException otherwise.
     */
    public PropertyTypeNode getNewValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NEW_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * An absent property comes back as null instead of an Optional.
     */
    public OptionSet getNewValue() {
        Optional<OptionSet> propertyValue = getProperty(NEW_VALUE);
        return propertyValue.orElse(null);
    }

    public void setNewValue(OptionSet value) {
        setProperty(NEW_VALUE, value);
    }

    /**
     * Same lookup-and-cast path as getNewValueNode, keyed by STATUS_FLAGS, so a missing
     * StatusFlags node also gives null.
     */
    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    public void setStatusFlags(BACnetStatusFlags value) {
        setProperty(STATUS_FLAGS, value);
    }
}
