/*
 * Server-side node for the extended fault algorithm type, inheriting construction and base
 * behaviour from BACnetFaultAlgorithmTypeNode and adding typed access to three property children.
 * Each getter looks up the child through the interface's descriptor and returns null when the
 * child or its value is absent; each setter writes through the inherited property helper. No
 * fields are kept, so all state lives in the child nodes.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterExtendedParameters;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

public class BACnetFaultExtendedAlgorithmTypeNode extends BACnetFaultAlgorithmTypeNode implements BACnetFaultExtendedAlgorithmType {
    /**
     * Passes every attribute unchanged to the superclass constructor.
     */
    public BACnetFaultExtendedAlgorithmTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor but also forwards the EventNotifier byte.
     */
    public BACnetFaultExtendedAlgorithmTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask, final UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    public PropertyTypeNode getParametersNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PARAMETERS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null, not an empty array, when nothing is stored.
     */
    public BACnetEventParameterExtendedParameters[] getParameters() {
        Optional<BACnetEventParameterExtendedParameters[]> propertyValue = getProperty(PARAMETERS);
        return propertyValue.orElse(null);
    }

    public void setParameters(BACnetEventParameterExtendedParameters[] value) {
        setProperty(PARAMETERS, value);
    }

    /**
     * The descriptor argument makes this call resolve to the inherited
     * getPropertyNode(QualifiedProperty), so it does not recurse; dropping the argument would call
     * this method again until the stack overflows.
     */
    public PropertyTypeNode getPropertyNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROPERTY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Same overload rule: the one-argument getProperty is the inherited helper, not this method.
     */
    public Number getProperty() {
        Optional<Number> propertyValue = getProperty(PROPERTY);
        return propertyValue.orElse(null);
    }

    /**
     * The two-argument setProperty is the inherited helper; calling setProperty(value) here
     * instead would recurse without end.
     */
    public void setProperty(Number value) {
        setProperty(PROPERTY, value);
    }

    public PropertyTypeNode getVendorIdNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(VENDOR_ID);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * UShort holds the unsigned 16-bit id, 0 to 65535, a range a Java short could not hold; null
     * when unset.
     */
    public UShort getVendorId() {
        Optional<UShort> propertyValue = getProperty(VENDOR_ID);
        return propertyValue.orElse(null);
    }

    public void setVendorId(UShort value) {
        setProperty(VENDOR_ID, value);
    }
}
