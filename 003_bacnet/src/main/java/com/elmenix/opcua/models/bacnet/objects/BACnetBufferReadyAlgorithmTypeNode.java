/*
 * Exposes the two parameters of a BACnet buffer-ready event algorithm, pPreviousCount and
 * pThreshold, as UInteger properties on top of the event-algorithm node it extends. Each parameter
 * gets a node getter, a value getter and a setter keyed by the interface's QualifiedProperty
 * constant, and its state lives only in the property node. Getters yield null when nothing is
 * found.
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

public class BACnetBufferReadyAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetBufferReadyAlgorithmType {

    public BACnetBufferReadyAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                              QualifiedName browseName, LocalizedText displayName,
                                              LocalizedText description, UInteger writeMask,
                                              UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Variant that also forwards an eventNotifier byte, so the parent sets this node's
     * EventNotifier attribute.
     */
    public BACnetBufferReadyAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                              QualifiedName browseName, LocalizedText displayName,
                                              LocalizedText description, UInteger writeMask,
                                              UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPPreviousCountNode() {
        // Finds the property by the browse name in P_PREVIOUS_COUNT; null when absent,
        // ClassCastException if the node is not a PropertyTypeNode.
        Optional<VariableNode> propertyNode = getPropertyNode(P_PREVIOUS_COUNT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getPPreviousCount() {
        // Returns null instead of an empty Optional, so callers must check before using the count.
        Optional<UInteger> propertyValue = getProperty(P_PREVIOUS_COUNT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPPreviousCount(UInteger value) {
        setProperty(P_PREVIOUS_COUNT, value);
    }

    @Override
    public PropertyTypeNode getPThresholdNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_THRESHOLD);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getPThreshold() {
        // Threshold and previous count are separate properties; nothing here compares one with the
        // other or checks their ranges, so keeping them consistent is left to callers.
        Optional<UInteger> propertyValue = getProperty(P_THRESHOLD);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPThreshold(UInteger value) {
        // Replaces the stored threshold through the inherited property setter.
        setProperty(P_THRESHOLD, value);
    }

}
