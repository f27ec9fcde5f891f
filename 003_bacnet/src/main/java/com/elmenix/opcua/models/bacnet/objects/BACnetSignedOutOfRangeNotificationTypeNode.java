/*
 * Implements the signed out-of-range notification fields on an event notification node. Each
 * accessor resolves its interface descriptor to a property child through the inherited
 * getPropertyNode, getProperty and setProperty helpers. Nothing is cached, every getter maps an
 * absent property to null, and setters write through the same descriptors the getters read.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetSignedOutOfRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetSignedOutOfRangeNotificationType {
    /**
     * Passes the node attributes unchanged to the superclass.
     */
    public BACnetSignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                      QualifiedName browseName,
                                                      LocalizedText displayName, LocalizedText description,
                                                      UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor, plus an EventNotifier attribute value forwarded to the
     * superclass.
     */
    public BACnetSignedOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId,
                                                      QualifiedName browseName,
                                                      LocalizedText displayName, LocalizedText description,
                                                      UInteger writeMask, UInteger userWriteMask,
                                                      UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getDeadbandNode() {
        // A found child that is not a PropertyTypeNode makes the cast throw ClassCastException
        // instead of returning null.
        Optional<VariableNode> propertyNode = getPropertyNode(DEADBAND);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getDeadband() {
        // The Number's concrete subclass is whatever was last stored, so convert it explicitly
        // before comparing it with the exceeding value or limit.
        Optional<Number> propertyValue = getProperty(DEADBAND);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDeadband(Number value) {
        // Writes through the DEADBAND descriptor, so getDeadband and getDeadbandNode see the new
        // value.
        setProperty(DEADBAND, value);
    }

    @Override
    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getExceedingLimit() {
        // Returns null when the ExceedingLimit property is absent, which callers must not mistake
        // for a zero limit.
        Optional<Number> propertyValue = getProperty(EXCEEDING_LIMIT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingLimit(Number value) {
        // Stores the value without checking it against the exceeding value or the deadband.
        setProperty(EXCEEDING_LIMIT, value);
    }

    @Override
    public PropertyTypeNode getExceedingValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EXCEEDING_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getExceedingValue() {
        // Like the other numeric getters, this returns the stored Number unconverted, or null when
        // the property is missing.
        Optional<Number> propertyValue = getProperty(EXCEEDING_VALUE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingValue(Number value) {
        setProperty(EXCEEDING_VALUE, value);
    }

    @Override
    public PropertyTypeNode getStatusFlagsNode() {
        // Status flags here are a property child, found over a property reference and not as a
        // HasComponent variable.
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        // Returns the stored BACnetStatusFlags, or null when the StatusFlags property cannot be
        // found.
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        // Uses the STATUS_FLAGS descriptor, whose declared Java class is BACnetStatusFlags,
        // matching the type the getter returns.
        setProperty(STATUS_FLAGS, value);
    }
}
