/*
 * Exposes a BACnet loop object in the OPC UA address space as a Milo object node with typed access
 * to its children. Settings such as action, bias, setpoint and the three device-object-property
 * references are property nodes. They are reached through the library's getPropertyNode,
 * getProperty and setProperty, keyed by the QualifiedProperty constants from BACnetLoopType. The
 * PID constants, present value and status flags are variable components found by namespace URI and
 * browse name, while event reporting and fault evaluation are object components. No field state is
 * kept: every accessor looks its child up again on each call.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.bacnet.types.BACnetReliability;
import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.AnalogItemTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetLoopTypeNode extends BACnetObjectTypeNode implements BACnetLoopType {

    /**
     * Full constructor. Every argument, including the event notifier byte that the shorter
     * overload leaves out, passes unchanged to the parent.
     */
    public BACnetLoopTypeNode(UaNodeContext context,
                              NodeId nodeId,
                              QualifiedName browseName,
                              LocalizedText displayName,
                              LocalizedText description,
                              UInteger writeMask,
                              UInteger userWriteMask,
                              RolePermissionType[] rolePermissions,
                              RolePermissionType[] userRolePermissions,
                              AccessRestrictionType accessRestrictions,
                              UByte eventNotifier) {
        super(context,
                nodeId,
                browseName,
                displayName,
                description,
                writeMask,
                userWriteMask,
                rolePermissions,
                userRolePermissions,
                accessRestrictions,
                eventNotifier);
    }

    /**
     * Overload without an event notifier, so that attribute is left to the parent constructor's
     * handling.
     */
    public BACnetLoopTypeNode(UaNodeContext context,
                              NodeId nodeId,
                              QualifiedName browseName,
                              LocalizedText displayName,
                              LocalizedText description,
                              UInteger writeMask,
                              UInteger userWriteMask,
                              RolePermissionType[] rolePermissions,
                              RolePermissionType[] userRolePermissions,
                              AccessRestrictionType accessRestrictions) {
        super(context,
                nodeId,
                browseName,
                displayName,
                description,
                writeMask,
                userWriteMask,
                rolePermissions,
                userRolePermissions,
                accessRestrictions);
    }

    @Override
    public PropertyTypeNode getActionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ACTION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getAction() {
        return getProperty(BACnetLoopType.ACTION).orElse(null);
    }

    @Override
    public void setAction(Object value) {
        setProperty(ACTION, value);
    }


    @Override
    public PropertyTypeNode getBiasNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BIAS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getBias() {
        return (Float) getProperty(BACnetLoopType.BIAS).orElse(null);
    }

    @Override
    public void setBias(Float value) {
        setProperty(BIAS, value);
    }


    @Override
    public PropertyTypeNode getControlledVariableReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(CONTROLLED_VARIABLE_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getControlledVariableReference() {
        // Returns the stored reference structure as is; it is not resolved to the device property
        // it points at.
        return (BACnetDeviceObjectPropertyReference) getProperty(BACnetLoopType.CONTROLLED_VARIABLE_REFERENCE).orElse(null);
    }

    @Override
    public void setControlledVariableReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(CONTROLLED_VARIABLE_REFERENCE, value);
    }


    @Override
    public PropertyTypeNode getCovIncrementNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(COV_INCREMENT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getCovIncrement() {
        return (Float) getProperty(BACnetLoopType.COV_INCREMENT).orElse(null);
    }

    @Override
    public void setCovIncrement(Float value) {
        setProperty(COV_INCREMENT, value);
    }


    @Override
    public PropertyTypeNode getManipulatedVariableReferenceNode() {
        // Same lookup as the controlled variable reference; only the constant that selects the
        // child differs.
        Optional<VariableNode> propertyNode = getPropertyNode(MANIPULATED_VARIABLE_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getManipulatedVariableReference() {
        return (BACnetDeviceObjectPropertyReference) getProperty(BACnetLoopType.MANIPULATED_VARIABLE_REFERENCE).orElse(null);
    }

    @Override
    public void setManipulatedVariableReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(MANIPULATED_VARIABLE_REFERENCE, value);
    }


    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OUT_OF_SERVICE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        // A Boolean wrapper lets an absent property read as null, distinct from false.
        return (Boolean) getProperty(BACnetLoopType.OUT_OF_SERVICE).orElse(null);
    }

    @Override
    public void setOutOfService(Boolean value) {
        setProperty(OUT_OF_SERVICE, value);
    }


    @Override
    public PropertyTypeNode getPriorityForWritingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_FOR_WRITING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UByte getPriorityForWriting() {
        return (UByte) getProperty(BACnetLoopType.PRIORITY_FOR_WRITING).orElse(null);
    }

    @Override
    public void setPriorityForWriting(UByte value) {
        setProperty(PRIORITY_FOR_WRITING, value);
    }


    @Override
    public PropertyTypeNode getReliabilityNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELIABILITY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetReliability getReliability() {
        return (BACnetReliability) getProperty(BACnetLoopType.RELIABILITY).orElse(null);
    }

    @Override
    public void setReliability(BACnetReliability value) {
        setProperty(RELIABILITY, value);
    }


    @Override
    public PropertyTypeNode getSetpointNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SETPOINT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getSetpoint() {
        // Reads only the local Setpoint property; the separate SetpointReference is read on its
        // own and is not followed here.
        return (Float) getProperty(BACnetLoopType.SETPOINT).orElse(null);
    }

    @Override
    public void setSetpoint(Float value) {
        setProperty(SETPOINT, value);
    }


    @Override
    public PropertyTypeNode getSetpointReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SETPOINT_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getSetpointReference() {
        return (BACnetDeviceObjectPropertyReference) getProperty(BACnetLoopType.SETPOINT_REFERENCE).orElse(null);
    }

    @Override
    public void setSetpointReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(SETPOINT_REFERENCE, value);
    }


    @Override
    public BaseDataVariableTypeNode getControlledVariableValueNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getControlledVariableValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value");
        // Unwraps DataValue, then Variant, to the plain value. If the variant holds null, the
        // mapper returns null, Optional.map turns that into empty, and the method returns null
        // instead of throwing. A Double inside would throw ClassCastException.
        return (Float) component.map(node -> (Float) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setControlledVariableValue(Float value) {
        // Wraps the value in a new Variant and DataValue and replaces the node's value. When the
        // component is missing, ifPresent skips the write without any signal, so the caller cannot
        // tell it was dropped.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Value")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }


    @Override
    public BaseDataVariableTypeNode getDerivativeConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getDerivativeConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant");
        return (Float) component.map(node -> (Float) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setDerivativeConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Derivative_Constant")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }


    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }


    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }


    @Override
    public BaseDataVariableTypeNode getIntegralConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getIntegralConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant");
        // Same unwrap path as the controlled variable value, so a stored value that is not a Float
        // throws ClassCastException.
        return (Float) component.map(node -> (Float) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setIntegralConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Integral_Constant")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }


    @Override
    public AnalogItemTypeNode getPresentValueNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (AnalogItemTypeNode) component.orElse(null);
    }

    @Override
    public Float getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Reads only the plain Float value of the analog item; no other attribute of that node is
        // consulted.
        return (Float) component.map(node -> (Float) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPresentValue(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }


    @Override
    public BaseDataVariableTypeNode getProportionalConstantNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Float getProportionalConstant() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant");
        return (Float) component.map(node -> (Float) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setProportionalConstant(Float value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Proportional_Constant")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }


    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        // Status flags are one structured value held by a BACnetStatusFlagsTypeNode, not separate
        // boolean children.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlags) component.map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Replaces the whole flags structure in one write; this class has no per-flag setter.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

}
