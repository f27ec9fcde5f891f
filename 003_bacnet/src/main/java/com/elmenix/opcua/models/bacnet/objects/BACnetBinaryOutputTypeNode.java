/*
 * Implements the binary output accessors on top of the inherited binary node by looking up child
 * nodes through the property constants of its interface. Each property has three members that
 * share one constant: a node getter that casts the found variable node to a property node, a value
 * getter, and a setter that passes the value to the inherited setProperty. Lookups run on every
 * call and nothing is cached, so the getters reflect the children present at call time, and a
 * missing child yields null.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPolarity;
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

public class BACnetBinaryOutputTypeNode extends BACnetBinaryTypeNode implements BACnetBinaryOutputType {
    /**
     * Both constructors only forward to the parent; the second also passes the event notifier
     * attribute.
     */
    public BACnetBinaryOutputTypeNode(
        final UaNodeContext context,
        final NodeId nodeId,
        final QualifiedName browseName,
        final LocalizedText displayName,
        final LocalizedText description,
        final UInteger writeMask,
        final UInteger userWriteMask
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetBinaryOutputTypeNode(
        final UaNodeContext context,
        final NodeId nodeId,
        final QualifiedName browseName,
        final LocalizedText displayName,
        final LocalizedText description,
        final UInteger writeMask,
        final UInteger userWriteMask,
        final UByte eventNotifier
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getDeviceTypeNode() {
        // Lookup is by the namespace URI and browse name held in the constant; the cast throws
        // ClassCastException if the child found is some other kind of variable node, and null is
        // returned when no child matches.
        Optional<VariableNode> propertyNode = getPropertyNode(DEVICE_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getDeviceType() {
        // getProperty yields the value already typed by the constant's Java class; an empty result
        // becomes null, so callers must handle null.
        Optional<String> propertyValue = getProperty(DEVICE_TYPE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDeviceType(String deviceType) {
        // The same constant keys the getters, so getDeviceType and getDeviceTypeNode address the
        // child this call writes to.
        setProperty(DEVICE_TYPE, deviceType);
    }

    @Override
    public PropertyTypeNode getFeedbackValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FEEDBACK_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getFeedbackValue() {
        Optional<Boolean> propertyValue = getProperty(FEEDBACK_VALUE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setFeedbackValue(Boolean feedbackValue) {
        setProperty(FEEDBACK_VALUE, feedbackValue);
    }

    @Override
    public PropertyTypeNode getMinimumOffTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MINIMUM_OFF_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOffTime() {
        Optional<UInteger> propertyValue = getProperty(MINIMUM_OFF_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMinimumOffTime(UInteger minimumOffTime) {
        setProperty(MINIMUM_OFF_TIME, minimumOffTime);
    }

    @Override
    public PropertyTypeNode getMinimumOnTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MINIMUM_ON_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOnTime() {
        Optional<UInteger> propertyValue = getProperty(MINIMUM_ON_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMinimumOnTime(UInteger minimumOnTime) {
        setProperty(MINIMUM_ON_TIME, minimumOnTime);
    }

    @Override
    public PropertyTypeNode getPolarityNode() {
        // The node getter pattern is the same for every property and only the constant changes;
        // here the found node holds an array value.
        Optional<VariableNode> propertyNode = getPropertyNode(POLARITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPolarity[] getPolarity() {
        Optional<BACnetPolarity[]> propertyValue = getProperty(POLARITY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPolarity(BACnetPolarity[] polarity) {
        setProperty(POLARITY, polarity);
    }

    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_ARRAY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        // An array-valued property: the result is null, not an empty array, when the property is
        // absent.
        Optional<BACnetPriorityValue[]> propertyValue = getProperty(PRIORITY_ARRAY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] priorityArray) {
        setProperty(PRIORITY_ARRAY, priorityArray);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean[] getRelinquishDefault() {
        Optional<Boolean[]> propertyValue = getProperty(RELINQUISH_DEFAULT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRelinquishDefault(Boolean[] relinquishDefault) {
        // The array is handed to setProperty as given, and its element class must match the
        // Boolean[] declared by the constant.
        setProperty(RELINQUISH_DEFAULT, relinquishDefault);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // Unlike the properties, this child is an object component found by namespace URI and
        // browse name; the override narrows the return type to the node class, and the cast fails
        // if the found object is another kind of node.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }
}
