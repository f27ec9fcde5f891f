package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Node for the ChangeOfState component of a binary object. The binary node finds it with
 * getObjectComponent and casts to this class, so a component node of another class makes
 * that cast throw ClassCastException.
 */
public class BACnetChangeOfStateCountTypeNode extends BaseObjectTypeNode implements BACnetChangeOfStateCountType {
    /**
     * This form passes no event notifier, so that attribute is left to the base class.
     */
    public BACnetChangeOfStateCountTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but also sets the event notifier byte.
     */
    public BACnetChangeOfStateCountTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        // The byte is passed on unchanged. In OPC UA bit 0 is SubscribeToEvents, so 0x01 lets
        // clients subscribe to this node's events.
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }
}
