/*
 * Exposes the fields of an out-of-range event notification as OPC UA properties of a node:
 * deadband, the limit that was exceeded, the value that exceeded it, and status flags. Each field
 * uses the same three accessors as the algorithm parameters and passes them to the inherited
 * property lookup, using constants from the implemented interface. A getter returns null when its
 * property is absent, and a setter writes through with no local state.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Extends the event-notification node, so the inherited notification members sit beside the
 * out-of-range properties on the same node.
 */
public class BACnetOutOfRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetOutOfRangeNotificationType {

    public BACnetOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * A missing Deadband property gives null. A property node of any other VariableNode subclass
     * makes the cast fail with ClassCastException.
     */
    public PropertyTypeNode getDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEADBAND);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    public Float getDeadband() {
        Optional<Float> propertyValue = getProperty(DEADBAND);
        return propertyValue.orElse(null);
    }

    public void setDeadband(Float value) {
        setProperty(DEADBAND, value);
    }

    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_LIMIT);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * ExceedingLimit and ExceedingValue are separate properties, each read on its own. For
     * example, a notification could carry value 82.5 against limit 80.0, and if one property is
     * absent only its getter returns null.
     */
    public Float getExceedingLimit() {
        Optional<Float> propertyValue = getProperty(EXCEEDING_LIMIT);
        return propertyValue.orElse(null);
    }

    public void setExceedingLimit(Float value) {
        setProperty(EXCEEDING_LIMIT, value);
    }

    public PropertyTypeNode getExceedingValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_VALUE);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    public Float getExceedingValue() {
        Optional<Float> propertyValue = getProperty(EXCEEDING_VALUE);
        return propertyValue.orElse(null);
    }

    public void setExceedingValue(Float value) {
        setProperty(EXCEEDING_VALUE, value);
    }

    public PropertyTypeNode getStatusFlagNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAG);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Returns the whole BACnetStatusFlags object held by the property; nothing here splits it into
     * single flags.
     */
    public BACnetStatusFlags getStatusFlag() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAG);
        return propertyValue.orElse(null);
    }

    public void setStatusFlag(BACnetStatusFlags value) {
        setProperty(STATUS_FLAG, value);
    }
}
