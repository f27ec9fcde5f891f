/*
 * Implements the multi-state output contract on a Milo object node by delegating each added
 * property to the inherited property helpers. Getters look the property up by its
 * QualifiedProperty constant and return null when it is absent. Setters hand the value to
 * setProperty, and node accessors return the backing property node cast to PropertyTypeNode.
 * Present value, status flags and out-of-service handling come from BACnetMultiStateTypeNode.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPriorityValue;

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

public class BACnetMultiStateOutputTypeNode extends BACnetMultiStateTypeNode implements BACnetMultiStateOutputType {
    /**
     * This overload takes an event notifier byte. It and the shorter constructor below only
     * forward their arguments to the parent, so this class holds no fields and every value lives
     * in child nodes.
     */
    public BACnetMultiStateOutputTypeNode(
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

    public BACnetMultiStateOutputTypeNode(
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
    public PropertyTypeNode getDeviceTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEVICE_TYPE);
        // A missing node gives null, but a node found under this browse name that was built as
        // another VariableNode class makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getDeviceType() {
        // An absent property comes back as null rather than as an empty Optional, so callers must
        // null-check the result.
        return getProperty(DEVICE_TYPE).orElse(null);
    }

    @Override
    public void setDeviceType(String value) {
        setProperty(DEVICE_TYPE, value);
    }

    @Override
    public PropertyTypeNode getFeedbackValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FEEDBACK_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getFeedbackValue() {
        // Typed as Variant, so the caller receives the wrapper and must unpack the state value
        // inside it.
        return getProperty(FEEDBACK_VALUE).orElse(null);
    }

    @Override
    public void setFeedbackValue(Variant value) {
        setProperty(FEEDBACK_VALUE, value);
    }

    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_ARRAY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        // The array's type comes from PRIORITY_ARRAY's Java class; the result is null when the
        // property is missing.
        return getProperty(PRIORITY_ARRAY).orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] value) {
        // Uses the same PRIORITY_ARRAY constant as the getter, so changing the constant's rank or
        // Java type changes reads and writes together.
        setProperty(PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getRelinquishDefault() {
        return getProperty(RELINQUISH_DEFAULT).orElse(null);
    }

    @Override
    public void setRelinquishDefault(Variant value) {
        setProperty(RELINQUISH_DEFAULT, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // Performs the same lookup as the parent, with the subtype return type that the interface
        // override requires. The component is found by BACnet namespace URI and the browse name
        // "EventReporting", and an ObjectNode of another class there fails the cast.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }
}
