/*
 * Implements the change-of-value algorithm accessors on top of the property lookup inherited from
 * Milo's node classes. Every accessor keys on a QualifiedProperty constant from the interface.
 * Node getters return the property's variable node, value getters return its stored value, and
 * setters write through setProperty, so a value set here is what the matching getter later
 * returns.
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
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public class BACnetChangeOfValueAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetChangeOfValueAlgorithmType {
    /**
     * Constructor without an event notifier; it forwards every attribute unchanged to the parent
     * node.
     */
    public BACnetChangeOfValueAlgorithmTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also passes the event notifier byte up to the parent node.
     */
    public BACnetChangeOfValueAlgorithmTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Returns null when the property is absent; a null passes through the cast to PropertyTypeNode
     * unchanged.
     */
    public PropertyTypeNode getPBitmaskNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetChangeOfValueAlgorithmType.P_BITMASK);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Unwrapping with orElse(null) hands callers null, not an empty Optional, when no bitmask is
     * present.
     */
    public OptionSet getPBitmask() {
        Optional<OptionSet> propertyValue = getProperty(BACnetChangeOfValueAlgorithmType.P_BITMASK);
        return propertyValue.orElse(null);
    }

    public void setPBitmask(OptionSet value) {
        setProperty(BACnetChangeOfValueAlgorithmType.P_BITMASK, value);
    }

    public PropertyTypeNode getPIncrementNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetChangeOfValueAlgorithmType.P_INCREMENT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns a boxed Float that may be null, so unboxing into a primitive float needs a null
     * check first.
     */
    public Float getPIncrement() {
        Optional<Float> propertyValue = getProperty(BACnetChangeOfValueAlgorithmType.P_INCREMENT);
        return propertyValue.orElse(null);
    }

    public void setPIncrement(Float value) {
        setProperty(BACnetChangeOfValueAlgorithmType.P_INCREMENT, value);
    }

}
