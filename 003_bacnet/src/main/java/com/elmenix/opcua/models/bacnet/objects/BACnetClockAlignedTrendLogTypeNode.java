/*
 * Backs the clock-aligned trend log properties with Milo's inherited property storage. The two
 * constructors differ only in whether an event notifier byte is forwarded. Each of the three
 * properties gets the same trio of accessors, keyed on the interface constants. Node getters
 * return null when the property node is absent, and value getters return null when no value is
 * present.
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

public class BACnetClockAlignedTrendLogTypeNode extends BACnetTrendLogTypeNode implements BACnetClockAlignedTrendLogType {
    public BACnetClockAlignedTrendLogTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, plus the event notifier passed to the parent node.
     */
    public BACnetClockAlignedTrendLogTypeNode(UaNodeContext context,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName,
            LocalizedText description, UInteger writeMask,
            UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Narrows the looked-up VariableNode to PropertyTypeNode, which fits the covariant return of
     * the interface's PropertyType; a missing node yields null.
     */
    public PropertyTypeNode getAlignIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetClockAlignedTrendLogType.ALIGN_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * A null result means the flag has no value, which is distinct from false; callers must not
     * unbox it blindly.
     */
    public Boolean getAlignInterval() {
        Optional<Boolean> propertyValue = getProperty(BACnetClockAlignedTrendLogType.ALIGN_INTERVAL);
        return propertyValue.orElse(null);
    }

    public void setAlignInterval(Boolean value) {
        setProperty(BACnetClockAlignedTrendLogType.ALIGN_INTERVAL, value);
    }

    public PropertyTypeNode getIntervalOffsetNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetClockAlignedTrendLogType.INTERVAL_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The declared type is Number, so the runtime class depends on what was stored; with no stored
     * value it returns null.
     */
    public Number getIntervalOffset() {
        Optional<Number> propertyValue = getProperty(BACnetClockAlignedTrendLogType.INTERVAL_OFFSET);
        return propertyValue.orElse(null);
    }

    /**
     * Stores the value under INTERVAL_OFFSET; the offset and log interval are kept as separate
     * properties even though their types match.
     */
    public void setIntervalOffset(Number value) {
        setProperty(BACnetClockAlignedTrendLogType.INTERVAL_OFFSET, value);
    }

    public PropertyTypeNode getLogIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetClockAlignedTrendLogType.LOG_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public Number getLogInterval() {
        Optional<Number> propertyValue = getProperty(BACnetClockAlignedTrendLogType.LOG_INTERVAL);
        return propertyValue.orElse(null);
    }

    /**
     * Writes through setProperty under LOG_INTERVAL, so getLogInterval reads the same value back.
     */
    public void setLogInterval(Number value) {
        setProperty(BACnetClockAlignedTrendLogType.LOG_INTERVAL, value);
    }

}
