/*
 * Backs the binary input contract with a Milo node built on the binary node it extends. It adds
 * accessors for two properties and a typed event reporting getter. Property accessors look up the
 * child variable by key on each call and return null when it is absent. The event reporting getter
 * instead fetches an object component by namespace and browse name and casts it to
 * BACnetEventReportingTypeNode.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPolarity;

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

public class BACnetBinaryInputTypeNode extends BACnetBinaryTypeNode implements BACnetBinaryInputType {
    /**
     * Both constructors only forward to the superclass. The second also passes the EventNotifier
     * attribute.
     */
    public BACnetBinaryInputTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetBinaryInputTypeNode(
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
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryInputType.DEVICE_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getDeviceType() {
        // Returns the device type string, or null when the keyed lookup yields nothing.
        Optional<String> propertyValue = getProperty(BACnetBinaryInputType.DEVICE_TYPE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDeviceType(String value) {
        setProperty(BACnetBinaryInputType.DEVICE_TYPE, value);
    }

    @Override
    public PropertyTypeNode getPolarityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryInputType.POLARITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPolarity getPolarity() {
        // The value is typed by the BACnetPolarity class named in the POLARITY key.
        Optional<BACnetPolarity> propertyValue = getProperty(BACnetBinaryInputType.POLARITY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPolarity(BACnetPolarity value) {
        setProperty(BACnetBinaryInputType.POLARITY, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // If the EventReporting component is an ObjectNode of another class, this cast throws
        // ClassCastException. A missing component returns null. The return type narrows the
        // interface's BACnetEventReportingType to the node class.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }
}
