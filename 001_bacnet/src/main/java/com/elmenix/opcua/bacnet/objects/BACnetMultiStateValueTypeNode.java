/*
 * Implements the multi-state value contract on a Milo object node. It adds Priority_Array and
 * Relinquish_Default accessors to the inherited present value, status flags and out-of-service
 * handling. Each accessor resolves its property through the matching QualifiedProperty constant of
 * BACnetMultiStateValueType and returns null when the property is absent. The event reporting and
 * fault evaluation lookups repeat the parent's browse-name search with subtype return types.
 */
package com.elmenix.opcua.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

public class BACnetMultiStateValueTypeNode extends BACnetMultiStateTypeNode implements BACnetMultiStateValueType {
    /**
     * Both constructors only forward to the parent; the class keeps no fields, so every value
     * lives in child nodes.
     */
    public BACnetMultiStateValueTypeNode(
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

    public BACnetMultiStateValueTypeNode(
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
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_ARRAY);
        // Found by the PRIORITY_ARRAY browse name. A missing node yields null, and a node of
        // another class throws ClassCastException on the cast.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object[] getPriorityArray() {
        // Elements come back as plain Object, so callers must check each entry's type themselves.
        // The whole array is null when the property is missing.
        return getProperty(PRIORITY_ARRAY).orElse(null);
    }

    @Override
    public void setPriorityArray(Object[] value) {
        setProperty(PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant[] getRelinquishDefault() {
        // Returns a Variant array because RELINQUISH_DEFAULT has rank 1 here; a missing property
        // gives null.
        return getProperty(RELINQUISH_DEFAULT).orElse(null);
    }

    @Override
    public void setRelinquishDefault(Variant[] value) {
        // Stored through the same constant the getter reads, so both sides agree on the Variant[]
        // shape.
        setProperty(RELINQUISH_DEFAULT, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        // Looks up the child object with browse name "FaultEvaluation" in the BACnet namespace and
        // returns null when it is absent.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }
}
