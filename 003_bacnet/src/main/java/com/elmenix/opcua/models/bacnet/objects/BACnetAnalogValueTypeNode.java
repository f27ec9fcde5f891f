/*
 * Implements the Analog Value accessors by resolving child property nodes through the constants of
 * BACnetAnalogValueType, on top of the shared analog behaviour of BACnetAnalogTypeNode. Each
 * property has a node getter that casts to PropertyTypeNode, a value getter, and a setter that
 * delegates to setProperty. Absent properties come back as null.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetAnalogValueTypeNode extends BACnetAnalogTypeNode implements BACnetAnalogValueType {

    /**
     * Constructors add nothing beyond the superclass call; the second also carries the event
     * notifier byte.
     */
    public BACnetAnalogValueTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetAnalogValueTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        UByte eventNotifier) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }


    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        // Uses this interface's PRIORITY_ARRAY constant, whose browse name, type and rank match
        // the output type's, so both node classes find the same kind of child.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogValueType.PRIORITY_ARRAY);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        Optional<BACnetPriorityValue[]> propertyValue = getProperty(BACnetAnalogValueType.PRIORITY_ARRAY);

        return propertyValue.orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] value) {
        setProperty(BACnetAnalogValueType.PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogValueType.RELINQUISH_DEFAULT);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float[] getRelinquishDefault() {
        // Reads through the array-typed RELINQUISH_DEFAULT, so the result is a Float[] rather than
        // the single Float the output node returns; it is null when nothing is found.
        Optional<Float[]> propertyValue = getProperty(BACnetAnalogValueType.RELINQUISH_DEFAULT);

        return propertyValue.orElse(null);
    }

    @Override
    public void setRelinquishDefault(Float[] value) {
        // Passes the whole array to setProperty under the Relinquish_Default browse name.
        setProperty(BACnetAnalogValueType.RELINQUISH_DEFAULT, value);
    }
}
