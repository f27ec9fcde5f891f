/*
 * Implements the accessors shared by BACnet analog objects, reading OPC UA child nodes by browse
 * name in the BACnet namespace. Three scalar properties (COV increment, out of service,
 * resolution) go through the QualifiedProperty constants of BACnetAnalogType. EventReporting and
 * FaultEvaluation are object components. Present_Value and Status_Flags are variable components
 * whose values are read and written directly. The analog output and value node classes inherit all
 * of these and add their own properties. Each getter returns null instead of an empty Optional
 * when the child is absent.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.AnalogItemTypeNode;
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

public class BACnetAnalogTypeNode extends BACnetObjectTypeNode implements BACnetAnalogType {

    /**
     * Constructors only forward to BACnetObjectTypeNode; the eventNotifier variant also passes the
     * UByte event notifier flags.
     */
    public BACnetAnalogTypeNode(
            UaNodeContext context,
            NodeId nodeId,
            QualifiedName browseName,
            LocalizedText displayName,
            LocalizedText description,
            UInteger writeMask,
            UInteger userWriteMask) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetAnalogTypeNode(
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
    public PropertyTypeNode getCovIncrementNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogType.COV_INCREMENT);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getCovIncrement() {
        // Returns the Float from the COV_INCREMENT property node, or null when the lookup gives an
        // empty Optional.
        Optional<Float> propertyValue = getProperty(BACnetAnalogType.COV_INCREMENT);

        return propertyValue.orElse(null);
    }

    @Override
    public void setCovIncrement(Float value) {
        setProperty(BACnetAnalogType.COV_INCREMENT, value);
    }

    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogType.OUT_OF_SERVICE);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        Optional<Boolean> propertyValue = getProperty(BACnetAnalogType.OUT_OF_SERVICE);

        return propertyValue.orElse(null);
    }

    @Override
    public void setOutOfService(Boolean value) {
        setProperty(BACnetAnalogType.OUT_OF_SERVICE, value);
    }

    @Override
    public PropertyTypeNode getResolutionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAnalogType.RESOLUTION);

        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getResolution() {
        Optional<Float> propertyValue = getProperty(BACnetAnalogType.RESOLUTION);

        return propertyValue.orElse(null);
    }

    @Override
    public void setResolution(Float value) {
        setProperty(BACnetAnalogType.RESOLUTION, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // Object components are looked up by namespace URI and browse name rather than by a
        // QualifiedProperty. The result is cast to BACnetEventReportingTypeNode, which fails if a
        // node of another class sits under that name.
        Optional<ObjectNode> component = getObjectComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "EventReporting");

        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "FaultEvaluation");

        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    @Override
    public AnalogItemTypeNode getPresentValueNode() {
        // Present_Value is a variable component, not a property, so it is found through
        // getVariableComponent and cast to AnalogItemTypeNode.
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Present_Value");

        return (AnalogItemTypeNode) component.orElse(null);
    }

    @Override
    public Float getPresentValue() {
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Present_Value");

        // Unwraps the DataValue, then the Variant, then the raw Object, and casts it to Float. For
        // example, a stored Variant of 21.5f yields 21.5, a Variant holding null yields null, and
        // a Double value throws ClassCastException.
        return component
                .map(node -> (Float) node.getValue().getValue().getValue())
                .orElse(null);
    }

    @Override
    public void setPresentValue(Float value) {
        // When no Present_Value child exists, the write is skipped without any error. Otherwise
        // the node's DataValue is replaced by a new one that wraps the value in a Variant.
        getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Present_Value"
        ).ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public BaseDataVariableTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Status_Flags");

        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Status_Flags");

        // Uses the same three-level unwrap as getPresentValue, here cast to BACnetStatusFlags; a
        // value of another type throws ClassCastException.
        return component
                .map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue())
                .orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Mirrors setPresentValue: if there is no Status_Flags node, nothing is written and no
        // error is reported.
        getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Status_Flags"
        ).ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
