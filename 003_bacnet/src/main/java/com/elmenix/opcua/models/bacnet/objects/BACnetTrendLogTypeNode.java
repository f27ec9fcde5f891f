/*
 * Implements the single-source trend log on the trend-log base node, adding three property
 * accessor sets and the Log_Buffer accessors. The properties go through the inherited property
 * helpers, keyed by the interface constants. Log_Buffer is instead looked up as a variable
 * component by namespace and browse name, and is read or written through its DataValue directly.
 * Nothing is cached, so every call repeats the lookup. A missing Log_Buffer yields null on read
 * and is silently skipped on write.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetClientCOV;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetTrendLogTypeNode extends BACnetTrendLogBaseTypeNode implements BACnetTrendLogType {
    public BACnetTrendLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetTrendLogTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getClientCovIncrementNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(CLIENT_COV_INCREMENT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetClientCOV getClientCovIncrement() {
        Optional<BACnetClientCOV> propertyValue = getProperty(CLIENT_COV_INCREMENT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setClientCovIncrement(BACnetClientCOV value) {
        setProperty(CLIENT_COV_INCREMENT, value);
    }

    @Override
    public PropertyTypeNode getCovResubscriptionIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(COV_RESUBSCRIPTION_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getCovResubscriptionInterval() {
        Optional<Number> propertyValue = getProperty(COV_RESUBSCRIPTION_INTERVAL);
        return propertyValue.orElse(null);
    }

    @Override
    public void setCovResubscriptionInterval(Number value) {
        setProperty(COV_RESUBSCRIPTION_INTERVAL, value);
    }

    @Override
    public PropertyTypeNode getLogDeviceObjectPropertyNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOG_DEVICE_OBJECT_PROPERTY);
        // LOG_DEVICE_OBJECT_PROPERTY resolves to this interface's scalar constant, so the node is
        // looked up with the scalar QualifiedProperty, not the array one of the multiple variant.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getLogDeviceObjectProperty() {
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(LOG_DEVICE_OBJECT_PROPERTY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLogDeviceObjectProperty(BACnetDeviceObjectPropertyReference value) {
        setProperty(LOG_DEVICE_OBJECT_PROPERTY, value);
    }

    @Override
    public BaseDataVariableTypeNode getLogBufferNode() {
        // The namespace URI and the browse name string are repeated in all three Log_Buffer
        // methods; change them together, or reads and writes will target different nodes.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Log_Buffer");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Object getLogBuffer() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Log_Buffer");
        // Unwraps the DataValue, then the Variant, to the raw Java object. A buffer holding an
        // array comes back as that array typed as Object, and an absent component gives null.
        return component.map(node -> node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setLogBuffer(Object value) {
        // Wraps the value in a new Variant and DataValue and replaces the whole value; if the
        // component is missing, the write is dropped and nothing signals it.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Log_Buffer")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
