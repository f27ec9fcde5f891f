/*
 * Base node class for BACnet event algorithms, holding the two time-delay parameters as OPC UA
 * properties. Each parameter has a node getter, a typed value getter and a setter, all delegating
 * to the base node's property helpers. The helpers are keyed by the P_TIME_DELAY and
 * P_TIME_DELAY_NORMAL constants of BACnetEventAlgorithmType. Values are unsigned 32-bit integers,
 * and an absent property gives null. Subclasses such as the double out-of-range algorithm inherit
 * these properties and add their own parameters as variable components.
 */
package com.elmenix.opcua.models.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * The eventNotifier overload lets instances be built as event notifiers. Otherwise both
 * constructors only pass through to BaseObjectTypeNode.
 */
public class BACnetEventAlgorithmTypeNode extends BaseObjectTypeNode implements BACnetEventAlgorithmType {

    public BACnetEventAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetEventAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }


    /**
     * Returns null when the P_TIME_DELAY property is absent, and throws ClassCastException if the
     * node is not a PropertyTypeNode.
     */
    @Override
    public PropertyTypeNode getPTimeDelayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetEventAlgorithmType.P_TIME_DELAY);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * The value is typed UInteger through the P_TIME_DELAY constant, and an absent property maps
     * to null.
     */
    @Override
    public UInteger getPTimeDelay() {
        Optional<UInteger> propertyValue = getProperty(BACnetEventAlgorithmType.P_TIME_DELAY);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    /**
     * Writes go through the base setProperty with the P_TIME_DELAY key.
     */
    @Override
    public void setPTimeDelay(UInteger value) {
        setProperty(BACnetEventAlgorithmType.P_TIME_DELAY, value);
    }


    /**
     * Node for the separate delay used when returning to normal, or null when absent.
     */
    @Override
    public PropertyTypeNode getPTimeDelayNormalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetEventAlgorithmType.P_TIME_DELAY_NORMAL);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Absent property maps to null.
     */
    @Override
    public UInteger getPTimeDelayNormal() {
        Optional<UInteger> propertyValue = getProperty(BACnetEventAlgorithmType.P_TIME_DELAY_NORMAL);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    @Override
    public void setPTimeDelayNormal(UInteger value) {
        setProperty(BACnetEventAlgorithmType.P_TIME_DELAY_NORMAL, value);
    }

}
