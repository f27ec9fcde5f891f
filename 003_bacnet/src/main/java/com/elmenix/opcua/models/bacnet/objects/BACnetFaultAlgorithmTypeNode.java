package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Base node of the BACnet fault algorithms. The base type declares no parameters of its own; the
 * fault algorithm subtypes add theirs.
 */
public class BACnetFaultAlgorithmTypeNode extends BaseObjectTypeNode implements BACnetFaultAlgorithmType {
    /**
     * The class adds no state, and both constructors only forward to BaseObjectTypeNode. Its Java
     * type is what tells this node apart from a plain object node.
     */
    public BACnetFaultAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but also sets the event notifier byte.
     */
    public BACnetFaultAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        // Same arguments as the first constructor plus the notifier byte, passed on unchanged.
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }
}
