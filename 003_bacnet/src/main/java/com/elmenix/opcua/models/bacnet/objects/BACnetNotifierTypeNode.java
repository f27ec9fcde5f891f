package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDestination;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Base node for objects that send notifications. It adds the Recipient_list accessors to the
 * BACnet object node.
 */
public class BACnetNotifierTypeNode extends BACnetObjectTypeNode implements BACnetNotifierType {
    /**
     * Both constructors only forward to BACnetObjectTypeNode. The Recipient_list accessors hold no
     * state and look the property up on every call.
     */
    public BACnetNotifierTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Variant that takes the event notifier byte and passes it on unchanged.
     */
    public BACnetNotifierTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getRecipientListNode() {
        // Returns null when no Recipient_list property exists. The browse name is matched
        // exactly, lowercase "list" included.
        Optional<VariableNode> propertyNode = getPropertyNode(RECIPIENT_LIST);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDestination getRecipientList() {
        // A single BACnetDestination, not an array; null when the property is absent.
        Optional<BACnetDestination> propertyValue = getProperty(RECIPIENT_LIST);
        return propertyValue.orElse(null);
    }

    /**
     * Uses the same RECIPIENT_LIST constant as the getters, so the value written is a single
     * BACnetDestination as well.
     */
    @Override
    public void setRecipientList(BACnetDestination value) {
        setProperty(RECIPIENT_LIST, value);
    }
}
