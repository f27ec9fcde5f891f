/*
 * Implements BACnetTrendLogBaseType by extending BACnetLogTypeNode, so the inherited log
 * properties stay available alongside the five trend-log ones. Every property follows the same
 * pattern: a Node accessor finds the child property variable by the constant's browse name, a
 * getter reads its value, and a setter writes through to that node. None of the methods check
 * their inputs, and a missing property makes getters and Node accessors return null.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetLoggingType;

import java.util.Optional;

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

public class BACnetTrendLogBaseTypeNode extends BACnetLogTypeNode implements BACnetTrendLogBaseType {

    /**
     * Passes all arguments, including the event notifier, straight to BACnetLogTypeNode.
     */
    public BACnetTrendLogBaseTypeNode(UaNodeContext context, NodeId nodeId,
                                      QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                      UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                      RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions,
                                      UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Omits the event notifier and leaves that attribute to the superclass.
     */
    public BACnetTrendLogBaseTypeNode(UaNodeContext context, NodeId nodeId,
                                      QualifiedName browseName, LocalizedText displayName, LocalizedText description,
                                      UInteger writeMask, UInteger userWriteMask, RolePermissionType[] rolePermissions,
                                      RolePermissionType[] userRolePermissions, AccessRestrictionType accessRestrictions) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    /**
     * Null when the Align_Intervals child is absent; ClassCastException if the variable found is
     * not a PropertyTypeNode.
     */
    public PropertyTypeNode getAlignIntervalsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ALIGN_INTERVALS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * A null result means no value is available; unboxing it to boolean without a check throws
     * NullPointerException.
     */
    public Boolean getAlignIntervals() {
        return getProperty(ALIGN_INTERVALS).orElse(null);
    }

    public void setAlignIntervals(Boolean alignIntervals) {
        setProperty(ALIGN_INTERVALS, alignIntervals);
    }

    public PropertyTypeNode getIntervalOffsetNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(INTERVAL_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns the stored Variant as it is, so the interval offset stays wrapped and the caller
     * must inspect its contents.
     */
    public Variant getIntervalOffset() {
        return getProperty(INTERVAL_OFFSET).orElse(null);
    }

    /**
     * Stores the Variant on the same child node that getIntervalOffsetNode returns.
     */
    public void setIntervalOffset(Variant intervalOffset) {
        setProperty(INTERVAL_OFFSET, intervalOffset);
    }

    public PropertyTypeNode getLogIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOG_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Same raw-Variant behaviour as getIntervalOffset.
     */
    public Variant getLogInterval() {
        return getProperty(LOG_INTERVAL).orElse(null);
    }

    public void setLogInterval(Variant logInterval) {
        setProperty(LOG_INTERVAL, logInterval);
    }

    public PropertyTypeNode getLoggingTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOGGING_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The value comes back typed as the class declared on LOGGING_TYPE; null when unset.
     */
    public BACnetLoggingType getLoggingType() {
        return (BACnetLoggingType) getProperty(LOGGING_TYPE).orElse(null);
    }

    public void setLoggingType(BACnetLoggingType loggingType) {
        setProperty(LOGGING_TYPE, loggingType);
    }

    public PropertyTypeNode getTriggerNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(TRIGGER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Null when absent, with the same unboxing caution as getAlignIntervals.
     */
    public Boolean getTrigger() {
        return getProperty(TRIGGER).orElse(null);
    }

    /**
     * Writes the flag through the inherited property mechanism without checking the value.
     */
    public void setTrigger(Boolean trigger) {
        setProperty(TRIGGER, trigger);
    }
}
