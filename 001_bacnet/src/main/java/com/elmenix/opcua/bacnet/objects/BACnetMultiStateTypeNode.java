/*
 * Base node class for BACnet multi-state objects in a Milo server address space. Out_Of_Service is
 * resolved through a QualifiedProperty, and every other member through a child lookup by BACnet
 * namespace URI and browse name, with the found node cast to the expected class. Present_Value and
 * Status_Flags are read and written directly as the child variable's DataValue. When the child is
 * absent, a read returns null and a write does nothing.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.MultiStateDiscreteTypeNode;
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

/**
 * The output and value subclasses add their own properties and reuse these lookups.
 */
public class BACnetMultiStateTypeNode extends BACnetObjectTypeNode implements BACnetMultiStateType {
    public BACnetMultiStateTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions,
        UByte eventNotifier
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    public BACnetMultiStateTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask, RolePermissionType[] rolePermissions,
        RolePermissionType[] userRolePermissions,
        AccessRestrictionType accessRestrictions
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OUT_OF_SERVICE);
        // Returns null when no Out_Of_Service property exists; a node of another class under that
        // name makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        // The result is a boxed Boolean, so a missing property reads as null, not false, and
        // callers must check before unboxing.
        return getProperty(OUT_OF_SERVICE).orElse(null);
    }

    @Override
    public void setOutOfService(Boolean value) {
        setProperty(OUT_OF_SERVICE, value);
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
    public MultiStateDiscreteTypeNode getPresentValueNode() {
        // Present_Value is found as a component variable, not a property, so getPropertyNode does
        // not reach it.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (MultiStateDiscreteTypeNode) component.orElse(null);
    }

    @Override
    public Variant getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Unwraps the DataValue, then its Variant, then casts the held object to Variant. The
        // stored value must therefore be a Variant nested inside the outer Variant, which is how
        // setPresentValue writes it. Any other stored type, such as a plain number, throws
        // ClassCastException.
        return component.map(node -> (Variant) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPresentValue(Variant value) {
        // Wraps the given Variant in a second Variant to match the double unwrap in
        // getPresentValue. If no Present_Value child exists, the value is dropped without error.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n ->
            n.setValue(new DataValue(new Variant(value)))
        );
    }

    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // The cast throws ClassCastException unless the stored object is a BACnetStatusFlags. A
        // null stored value maps to an empty Optional, so the method returns null.
        return component.map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Writes a new DataValue holding the flags. As with setPresentValue, nothing happens when
        // the Status_Flags child is missing.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n ->
            n.setValue(new DataValue(new Variant(value)))
        );
    }
}
