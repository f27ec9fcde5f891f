/*
 * Implements the multi-state output contract on a server node. Each property has three accessors
 * that share one QualifiedProperty constant: a node getter that casts the found child to
 * PropertyTypeNode, a value getter that unwraps the Optional to null, and a setter that delegates
 * to setProperty. Fault evaluation, present value, status flags and out-of-service come unchanged
 * from the inherited multi-state node.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetMultiStateOutputTypeNode extends BACnetMultiStateTypeNode implements BACnetMultiStateOutputType {
    /**
     * Constructors only forward to the base node; the second also takes the event notifier byte.
     */
    public BACnetMultiStateOutputTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetMultiStateOutputTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Returns null when no Device_Type child is present, and throws ClassCastException if the
     * child exists but is not a PropertyTypeNode.
     */
    public PropertyTypeNode getDeviceTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateOutputType.DEVICE_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null when the property yields no value, so callers must null-check the result.
     */
    public String getDeviceType() {
        Optional<String> propertyValue = getProperty(BACnetMultiStateOutputType.DEVICE_TYPE);
        return propertyValue.orElse(null);
    }

    public void setDeviceType(String deviceType) {
        setProperty(BACnetMultiStateOutputType.DEVICE_TYPE, deviceType);
    }

    public PropertyTypeNode getFeedbackValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateOutputType.FEEDBACK_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Feedback_Value is typed as Number, so callers get whatever Number subclass is stored and
     * must convert it themselves.
     */
    public Number getFeedbackValue() {
        Optional<Number> propertyValue = getProperty(BACnetMultiStateOutputType.FEEDBACK_VALUE);
        return propertyValue.orElse(null);
    }

    public void setFeedbackValue(Number feedbackValue) {
        setProperty(BACnetMultiStateOutputType.FEEDBACK_VALUE, feedbackValue);
    }

    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateOutputType.PRIORITY_ARRAY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The result is typed BACnetPriorityValue[]; it is null when the property gives no value.
     */
    public BACnetPriorityValue[] getPriorityArray() {
        Optional<BACnetPriorityValue[]> propertyValue = getProperty(BACnetMultiStateOutputType.PRIORITY_ARRAY);
        return propertyValue.orElse(null);
    }

    /**
     * Writes the whole array in one call. There is no per-slot setter, so changing one priority
     * means reading, editing and writing back the array.
     */
    public void setPriorityArray(BACnetPriorityValue[] priorityArray) {
        setProperty(BACnetMultiStateOutputType.PRIORITY_ARRAY, priorityArray);
    }

    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateOutputType.RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Relinquish_Default is a scalar Number here, whereas the multi-state value interface declares
     * it as a Number array.
     */
    public Number getRelinquishDefault() {
        Optional<Number> propertyValue = getProperty(BACnetMultiStateOutputType.RELINQUISH_DEFAULT);
        return propertyValue.orElse(null);
    }

    public void setRelinquishDefault(Number relinquishDefault) {
        setProperty(BACnetMultiStateOutputType.RELINQUISH_DEFAULT, relinquishDefault);
    }

    /**
     * Redeclared with the same lookup as the base class. This class has no fault evaluation
     * override, so that accessor is inherited.
     */
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }
}
