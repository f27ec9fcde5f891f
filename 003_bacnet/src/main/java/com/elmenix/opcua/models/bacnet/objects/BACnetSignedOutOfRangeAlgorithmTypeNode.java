/*
 * Implements the signed out-of-range algorithm parameters on an event-algorithm node. It resolves
 * each interface descriptor to a property child of this node through the inherited
 * getPropertyNode, getProperty and setProperty helpers. Nothing is cached: each call repeats the
 * lookup, and each getter returns null when its property is absent.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetSignedOutOfRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetSignedOutOfRangeAlgorithmType {
    /**
     * Passes the node attributes unchanged to the superclass.
     */
    public BACnetSignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                                   QualifiedName browseName, LocalizedText displayName,
                                                   LocalizedText description, UInteger writeMask,
                                                   UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor, plus an EventNotifier attribute value forwarded to the
     * superclass.
     */
    public BACnetSignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                                   QualifiedName browseName, LocalizedText displayName,
                                                   LocalizedText description, UInteger writeMask,
                                                   UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPDeadbandNode() {
        // A property child that exists but is not a PropertyTypeNode makes this cast throw
        // ClassCastException.
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPDeadband() {
        // Returns the stored Number as it is. Its concrete subclass depends on what was last set,
        // so compare deadbands and limits after converting them explicitly, for example with
        // doubleValue().
        Optional<Number> propertyValue = getProperty(P_DEADBAND);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPDeadband(Number value) {
        // Writes through the same descriptor the getter reads, so a later getPDeadband returns
        // this value.
        setProperty(P_DEADBAND, value);
    }

    @Override
    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPHighLimit() {
        Optional<Number> propertyValue = getProperty(P_HIGH_LIMIT);
        // Returns null when the property is missing, so callers must check before converting the
        // value with intValue or doubleValue.
        return propertyValue.orElse(null);
    }

    @Override
    public void setPHighLimit(Number value) {
        // Stores the value without comparing it to the low limit or the deadband, so keeping the
        // limits in order is up to the caller.
        setProperty(P_HIGH_LIMIT, value);
    }

    @Override
    public PropertyTypeNode getPLimitEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LIMIT_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetLimitEnable getPLimitEnable() {
        Optional<BACnetLimitEnable> propertyValue = getProperty(P_LIMIT_ENABLE);
        // Returns the limit-enable value as stored, or null when no pLimitEnable property exists.
        return propertyValue.orElse(null);
    }

    @Override
    public void setPLimitEnable(BACnetLimitEnable value) {
        setProperty(P_LIMIT_ENABLE, value);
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
    public void setPLowLimit(Number value) {
        // Uses the same descriptor as getPLowLimit and getPLowLimitNode, so all three refer to one
        // property child.
        setProperty(P_LOW_LIMIT, value);
    }
}
