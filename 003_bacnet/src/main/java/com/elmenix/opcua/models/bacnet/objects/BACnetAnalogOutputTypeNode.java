/*
 * Implements the Analog Output accessors on top of BACnetAnalogTypeNode by looking up child
 * property nodes through the QualifiedProperty constants of BACnetAnalogOutputType. Each of the
 * three properties gets the same trio: the node getter casts the found node to PropertyTypeNode,
 * the value getter unwraps the typed value, and the setter passes the value to setProperty. An
 * absent property does not throw in these getters; the empty Optional becomes null, so callers
 * must check for null.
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

public class BACnetAnalogOutputTypeNode extends BACnetAnalogTypeNode implements BACnetAnalogOutputType {

    /**
     * Both constructors only forward to the superclass; this class adds no fields, so all state
     * lives in the inherited node and its property nodes.
     */
    public BACnetAnalogOutputTypeNode(
            UaNodeContext context,
            NodeId nodeId,
            QualifiedName browseName,
            LocalizedText displayName,
            LocalizedText description,
            UInteger writeMask,
            UInteger userWriteMask) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetAnalogOutputTypeNode(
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
    public PropertyTypeNode getDeviceTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogOutputType.DEVICE_TYPE);

        // The cast assumes the node found under Device_Type is a PropertyTypeNode; a node of
        // another class raises ClassCastException here rather than returning null.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getDeviceType() {
        Optional<String> propertyValue = getProperty(BACnetAnalogOutputType.DEVICE_TYPE);

        return propertyValue.orElse(null);
    }

    @Override
    public void setDeviceType(String value) {
        setProperty(BACnetAnalogOutputType.DEVICE_TYPE, value);
    }

    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogOutputType.PRIORITY_ARRAY);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        // The value is typed by the BACnetPriorityValue[] class given in PRIORITY_ARRAY; the
        // result is null when the lookup finds nothing.
        Optional<BACnetPriorityValue[]> propertyValue = getProperty(BACnetAnalogOutputType.PRIORITY_ARRAY);

        return propertyValue.orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] value) {
        setProperty(BACnetAnalogOutputType.PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogOutputType.RELINQUISH_DEFAULT);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getRelinquishDefault() {
        Optional<Float> propertyValue = getProperty(BACnetAnalogOutputType.RELINQUISH_DEFAULT);

        return propertyValue.orElse(null);
    }

    @Override
    public void setRelinquishDefault(Float value) {
        // Writes go through the same RELINQUISH_DEFAULT constant as the getters, so the browse
        // name and the expected Float type stay in one place.
        setProperty(BACnetAnalogOutputType.RELINQUISH_DEFAULT, value);
    }
}
