/*
 * Exposes a BACnet loop object node in OPC UA with typed node, read and write accessors for its
 * children. Members declared as QualifiedProperty constants on BACnetLoopType use the inherited
 * getPropertyNode, getProperty and setProperty. The loop constants, the present and controlled
 * values, the status flags and the two child objects are instead found as components, by the
 * BACnet namespace URI plus browse name. The class holds no fields, so every call looks the child
 * node up again and works only once that child has been added under the expected name.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetReliability;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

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

public class BACnetLoopTypeNode extends BACnetObjectTypeNode implements BACnetLoopType {
    /**
     * Constructor without an event notifier; every argument goes unchanged to the matching
     * superclass constructor.
     */
    public BACnetLoopTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Overload that also forwards the eventNotifier byte, the OPC UA attribute that says whether
     * the object can be subscribed to for events.
     */
    public BACnetLoopTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask,
            UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getActionNode() {
        // The lookup result is cast, so a node found under this name that is not a
        // PropertyTypeNode throws ClassCastException; an absent node gives null instead of an
        // empty Optional.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.ACTION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getAction() {
        // Returns Object, so callers must cast the value themselves; null means getProperty found
        // nothing.
        Optional<Object> propertyValue = getProperty(BACnetLoopType.ACTION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setAction(Object value) {
        // Delegates to the base setProperty keyed by the ACTION descriptor, so the base class
        // decides what happens when no such child exists; the component setters further down skip
        // the write instead.
        setProperty(BACnetLoopType.ACTION, value);
    }

    @Override
    public PropertyTypeNode getBiasNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.BIAS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getBias() {
        Optional<Float> propertyValue = getProperty(BACnetLoopType.BIAS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setBias(Float value) {
        setProperty(BACnetLoopType.BIAS, value);
    }

    @Override
    public PropertyTypeNode getControlledVariableReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.CONTROLLED_VARIABLE_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getControlledVariableReference() {
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(BACnetLoopType.CONTROLLED_VARIABLE_REFERENCE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setControlledVariableReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(BACnetLoopType.CONTROLLED_VARIABLE_REFERENCE, value);
    }

    @Override
    public PropertyTypeNode getCovIncrementNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.COV_INCREMENT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getCovIncrement() {
        Optional<Float> propertyValue = getProperty(BACnetLoopType.COV_INCREMENT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setCovIncrement(Float value) {
        setProperty(BACnetLoopType.COV_INCREMENT, value);
    }

    @Override
    public PropertyTypeNode getManipulatedVariableReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.MANIPULATED_VARIABLE_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getManipulatedVariableReference() {
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(BACnetLoopType.MANIPULATED_VARIABLE_REFERENCE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setManipulatedVariableReference(
            BACnetDeviceObjectPropertyReference value) {
        setProperty(BACnetLoopType.MANIPULATED_VARIABLE_REFERENCE, value);
    }

    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.OUT_OF_SERVICE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        Optional<Boolean> propertyValue = getProperty(BACnetLoopType.OUT_OF_SERVICE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setOutOfService(Boolean value) {
        setProperty(BACnetLoopType.OUT_OF_SERVICE, value);
    }

    @Override
    public PropertyTypeNode getPriorityForWritingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.PRIORITY_FOR_WRITING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UByte getPriorityForWriting() {
        // UByte is the library's unsigned 8-bit wrapper, so values from 0 to 255 fit; no narrower
        // range is checked here.
        Optional<UByte> propertyValue = getProperty(BACnetLoopType.PRIORITY_FOR_WRITING);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPriorityForWriting(UByte value) {
        setProperty(BACnetLoopType.PRIORITY_FOR_WRITING, value);
    }

    @Override
    public PropertyTypeNode getReliabilityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.RELIABILITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetReliability getReliability() {
        Optional<BACnetReliability> propertyValue = getProperty(BACnetLoopType.RELIABILITY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setReliability(BACnetReliability value) {
        setProperty(BACnetLoopType.RELIABILITY, value);
    }

    @Override
    public PropertyTypeNode getSetpointNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.SETPOINT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getSetpoint() {
        // SETPOINT holds a literal value and SETPOINT_REFERENCE a reference structure; they are
        // separate properties, and setting one leaves the other unchanged.
        Optional<Float> propertyValue = getProperty(BACnetLoopType.SETPOINT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setSetpoint(Float value) {
        setProperty(BACnetLoopType.SETPOINT, value);
    }

    @Override
    public PropertyTypeNode getSetpointReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetLoopType.SETPOINT_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getSetpointReference() {
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(BACnetLoopType.SETPOINT_REFERENCE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setSetpointReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(BACnetLoopType.SETPOINT_REFERENCE, value);
    }

    @Override
    public BaseDataVariableTypeNode getControlledVariableValueNode() {
        // Components are matched on the BACnet namespace URI plus the browse name, which must
        // equal the child's browse name exactly, or the lookup is empty and this returns null.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getControlledVariableValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value");
        // Unwraps DataValue, then Variant, then the raw Object, and casts it to Float. A null
        // inner value makes map return an empty Optional, so the result is null, while a stored
        // Double throws ClassCastException.
        return (Float) component.map(node -> (Float)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setControlledVariableValue(Float value) {
        // Wraps the Float in a new Variant and DataValue and replaces the node's whole value. If
        // the component is missing, ifPresent turns the call into a silent no-op, and passing null
        // stores a Variant holding null.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }

    @Override
    public BaseDataVariableTypeNode getDerivativeConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getDerivativeConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant");
        // Reads the node's current DataValue on every call with no caching, so a value written
        // straight to the node is seen here too.
        return (Float) component.map(node -> (Float)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setDerivativeConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // Returns the child object itself; EventReporting and FaultEvaluation have only node
        // getters here, and a child of another class fails the cast.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode)component.orElse(null);
    }

    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode)component.orElse(null);
    }

    @Override
    public BaseDataVariableTypeNode getIntegralConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getIntegralConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant");
        return (Float) component.map(node -> (Float)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setIntegralConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }

    @Override
    public AnalogItemTypeNode getPresentValueNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Present_Value is cast to AnalogItemTypeNode, a narrower type than the other components,
        // so this getter works only if the child is created as an analog item.
        return (AnalogItemTypeNode) component.orElse(null);
    }

    @Override
    public Float getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (Float) component.map(node -> (Float)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setPresentValue(Float value) {
        // Writes through the same lookup as getPresentValueNode, so the Float goes into that
        // node's Value attribute; nothing on the node limits the value here.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }

    @Override
    public BaseDataVariableTypeNode getProportionalConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getProportionalConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant");
        return (Float) component.map(node -> (Float)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setProportionalConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }

    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        // Status_Flags must be a BACnetStatusFlagsTypeNode, or the cast throws.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // Unwraps the value the same way as the Float getters but casts to the BACnetStatusFlags
        // structure; a value of any other type fails the cast.
        return (BACnetStatusFlags) component.map(node -> (BACnetStatusFlags)(node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Stores the structure directly in a Variant, so this setter and getStatusFlags must agree
        // on that Java type for the read-back cast to succeed.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n -> n.setValue(new DataValue(new Variant(value))) );
    }
}
