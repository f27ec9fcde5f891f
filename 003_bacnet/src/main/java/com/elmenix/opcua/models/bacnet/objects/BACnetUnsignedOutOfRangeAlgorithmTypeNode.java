/*
 * Implements the deadband, high-limit, low-limit and limit-enable accessors on top of node
 * behaviour inherited from BACnetEventAlgorithmTypeNode. Each accessor hands its interface key to
 * the inherited getPropertyNode, getProperty or setProperty, so lookups and stored values live in
 * the inherited node machinery, not in fields of this class. Getters turn an empty Optional into
 * null, so callers must check for null rather than expect an exception.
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

public class BACnetUnsignedOutOfRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetUnsignedOutOfRangeAlgorithmType {

    /**
     * Passes the node's identity, names and both write masks straight to the superclass without
     * touching any property.
     */
    public BACnetUnsignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but it also forwards the event-notifier byte to the
     * superclass.
     */
    public BACnetUnsignedOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        // An empty lookup becomes null. A found node that is some other VariableNode rather than a
        // PropertyTypeNode makes this cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPDeadband() {
        // The Optional is typed by the key's Number parameter, so the value needs no cast, and an
        // absent value comes back as null.
        Optional<Number> propertyValue = getProperty(P_DEADBAND);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPDeadband(Number pDeadband) {
        // The parameter and the key are both typed Number, so any numeric wrapper such as Integer,
        // Long or Double compiles here.
        setProperty(P_DEADBAND, pDeadband);
    }

    @Override
    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getPHighLimit() {
        Optional<Number> propertyValue = getProperty(P_HIGH_LIMIT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPHighLimit(Number pHighLimit) {
        setProperty(P_HIGH_LIMIT, pHighLimit);
    }

    @Override
    public PropertyTypeNode getPLimitEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LIMIT_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetLimitEnable getPLimitEnable() {
        // The key's BACnetLimitEnable type parameter types the Optional, so the value comes back
        // already typed, or as null when it is absent.
        Optional<BACnetLimitEnable> propertyValue = getProperty(P_LIMIT_ENABLE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPLimitEnable(BACnetLimitEnable pLimitEnable) {
        setProperty(P_LIMIT_ENABLE, pLimitEnable);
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
        setProperty(P_LOW_LIMIT, pLowLimit);
    }
}
