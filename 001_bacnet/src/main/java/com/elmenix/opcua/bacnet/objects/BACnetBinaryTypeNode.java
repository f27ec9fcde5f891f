/*
 * Server-side OPC UA node for a BACnet binary object, giving typed access to the child nodes it
 * holds. Each node getter looks up a child by the BACnet namespace URI and browse name, casts it
 * to the expected node class and returns null when the child is absent. Present_Value and
 * Status_Flags are read by unwrapping the child's DataValue and written by replacing it with a new
 * DataValue. Out_Of_Service goes through the QualifiedProperty helpers instead. Nothing is cached
 * here, so every call repeats the child lookup against the node's current references.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.TwoStateDiscreteTypeNode;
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

public class BACnetBinaryTypeNode extends BACnetObjectTypeNode implements BACnetBinaryType {
    /**
     * Passes every attribute, including the event notifier, straight to the superclass and adds no
     * state of its own.
     */
    public BACnetBinaryTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions,
        UByte eventNotifier
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the other constructor except that no event notifier is passed on.
     */
    public BACnetBinaryTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBinaryType.OUT_OF_SERVICE);
        // Returns null when no Out_Of_Service property exists, and throws ClassCastException if
        // one exists but is not a PropertyTypeNode.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        // Resolves the property through its QualifiedProperty definition and yields null when the
        // property is missing or has no value.
        return (Boolean) getProperty(BACnetBinaryType.OUT_OF_SERVICE).orElse(null);
    }

    @Override
    public void setOutOfService(Boolean value) {
        setProperty(BACnetBinaryType.OUT_OF_SERVICE, value);
    }

    @Override
    public BACnetChangeOfStateCountTypeNode getChangeOfStateNode() {
        // Object components are matched on namespace URI plus browse name, and a missing component
        // gives null rather than an exception.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "ChangeOfState");
        return (BACnetChangeOfStateCountTypeNode) component.orElse(null);
    }

    @Override
    public BACnetElapsedActiveTimeTypeNode getElapsedActiveTimeNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "ElapsedActiveTime");
        return (BACnetElapsedActiveTimeTypeNode) component.orElse(null);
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
    public TwoStateDiscreteTypeNode getPresentValueNode() {
        // Present_Value is a variable component rather than a property, so it is found by browse
        // name and cast to the two-state discrete node class.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (TwoStateDiscreteTypeNode) component.orElse(null);
    }

    @Override
    public Boolean getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Unwraps the chain DataValue, then Variant, then raw Object, and casts it to Boolean, so
        // a non-Boolean value throws ClassCastException. If the raw value is null, Optional.map
        // yields empty and the result is null.
        return component.map(n -> (Boolean) n.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPresentValue(Boolean value) {
        // Does nothing when Present_Value is missing. Otherwise it replaces the whole DataValue
        // with one built from the value alone, so the node's earlier status and timestamps are not
        // carried over.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // Unwraps the value the same way as getPresentValue, and a value of any other class than
        // BACnetStatusFlags throws ClassCastException.
        return component.map(n -> (BACnetStatusFlags) n.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Does nothing without a Status_Flags child, and otherwise replaces the stored DataValue
        // with a fresh one wrapping the flags.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
