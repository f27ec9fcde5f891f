/*
 * Implements the trend-log base properties on BACnetLogTypeNode, adding five sets of three
 * accessors, one set for each property. Every accessor resolves its child node on each call
 * through the inherited getPropertyNode, getProperty or setProperty helper, keyed by the interface
 * constants, and the class keeps no fields of its own. Missing nodes or values surface as null. A
 * property node of a class other than PropertyTypeNode makes the node accessors throw
 * ClassCastException at the cast.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLoggingType;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetTrendLogBaseTypeNode extends BACnetLogTypeNode implements BACnetTrendLogBaseType {
    public BACnetTrendLogBaseTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Differs only by forwarding an eventNotifier byte to the superclass constructor.
     */
    public BACnetTrendLogBaseTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getAlignIntervalsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ALIGN_INTERVALS);
        // orElse(null) runs before the cast, so an absent node yields null rather than an
        // exception; each node accessor below follows the same pattern.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getAlignIntervals() {
        Optional<Boolean> propertyValue = getProperty(ALIGN_INTERVALS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setAlignIntervals(Boolean value) {
        setProperty(ALIGN_INTERVALS, value);
    }

    @Override
    public PropertyTypeNode getIntervalOffsetNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(INTERVAL_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getIntervalOffset() {
        // The returned Number keeps whatever boxed class was stored, so equals against a different
        // Number class is false; compare through longValue or similar.
        Optional<Number> propertyValue = getProperty(INTERVAL_OFFSET);
        return propertyValue.orElse(null);
    }

    @Override
    public void setIntervalOffset(Number value) {
        setProperty(INTERVAL_OFFSET, value);
    }

    @Override
    public PropertyTypeNode getLogIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOG_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getLogInterval() {
        Optional<Number> propertyValue = getProperty(LOG_INTERVAL);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLogInterval(Number value) {
        setProperty(LOG_INTERVAL, value);
    }

    @Override
    public PropertyTypeNode getLoggingTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOGGING_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetLoggingType getLoggingType() {
        Optional<BACnetLoggingType> propertyValue = getProperty(LOGGING_TYPE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLoggingType(BACnetLoggingType value) {
        // A null value is forwarded unchanged to setProperty; this class does no check of its own.
        setProperty(LOGGING_TYPE, value);
    }

    @Override
    public PropertyTypeNode getTriggerNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(TRIGGER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getTrigger() {
        Optional<Boolean> propertyValue = getProperty(TRIGGER);
        // Trigger is read like any other Boolean property here; this class attaches no behaviour
        // to a change in its value.
        return propertyValue.orElse(null);
    }

    @Override
    public void setTrigger(Boolean value) {
        setProperty(TRIGGER, value);
    }
}
