/*
 * Implements the high-limit and low-limit accessors over node behaviour inherited from
 * BACnetEventAlgorithmTypeNode. Each accessor hands its interface key to the inherited
 * getPropertyNode, getProperty or setProperty, so values live in the inherited node rather than in
 * fields here, and both kinds of getter turn an empty Optional into null.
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

public class BACnetUnsignedRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetUnsignedRangeAlgorithmType {

    /**
     * Forwards the identity, names and both write masks unchanged to the superclass.
     */
    public BACnetUnsignedRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the event-notifier byte to the superclass.
     */
    public BACnetUnsignedRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        // The result is null when no node is found. A found node that is not a PropertyTypeNode
        // makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPHighLimit() {
        Optional<Number> propertyValue = getProperty(P_HIGH_LIMIT);
        // The key types the Optional as Number, so no cast is needed, and an absent value gives
        // null.
        return propertyValue.orElse(null);
    }

    @Override
    public void setPHighLimit(Number pHighLimit) {
        setProperty(P_HIGH_LIMIT, pHighLimit);
    }

    @Override
    public PropertyTypeNode getPLowLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LOW_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPLowLimit() {
        Optional<Number> propertyValue = getProperty(P_LOW_LIMIT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPLowLimit(Number pLowLimit) {
        // The low limit is written on its own. Nothing here compares it with the high limit, so
        // keeping low below high is left to callers.
        setProperty(P_LOW_LIMIT, pLowLimit);
    }
}
