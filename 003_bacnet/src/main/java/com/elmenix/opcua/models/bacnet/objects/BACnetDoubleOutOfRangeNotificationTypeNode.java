/*
 * Implements the fields of a double out-of-range notification as OPC UA properties of the node:
 * deadband, exceeding limit, exceeding value and status flags. Each field has a node getter, a
 * value getter and a setter. All three delegate to the base node's property helpers, keyed by
 * QualifiedProperty constants declared on the BACnetDoubleOutOfRangeNotificationType interface.
 * Those constants supply the browse name and the Java value type, so the value getters return
 * typed Optionals without manual unwrapping. Missing properties give null from the getters.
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

/**
 * Inherits its common event-notification members from BACnetEventNotificationTypeNode, and only
 * adds the four out-of-range fields.
 */
public class BACnetDoubleOutOfRangeNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetDoubleOutOfRangeNotificationType {

    public BACnetDoubleOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetDoubleOutOfRangeNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }


    /**
     * Resolves the DEADBAND property child and casts it to PropertyTypeNode. It returns null when
     * that property is absent.
     */
    @Override
    public PropertyTypeNode getDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDoubleOutOfRangeNotificationType.DEADBAND);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Reads the value typed through the DEADBAND constant, with an absent property mapped to null.
     */
    @Override
    public Double getDeadband() {
        Optional<Double> propertyValue = getProperty(BACnetDoubleOutOfRangeNotificationType.DEADBAND);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    /**
     * Delegates the write to the base setProperty with the DEADBAND key. How an absent property is
     * handled is left to that helper.
     */
    @Override
    public void setDeadband(Double value) {
        setProperty(BACnetDoubleOutOfRangeNotificationType.DEADBAND, value);
    }


    /**
     * Node for the limit value that was crossed, or null when the property is absent.
     */
    @Override
    public PropertyTypeNode getExceedingLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_LIMIT);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Absent property maps to null rather than an empty Optional.
     */
    @Override
    public Double getExceedingLimit() {
        Optional<Double> propertyValue = getProperty(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_LIMIT);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingLimit(Double value) {
        setProperty(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_LIMIT, value);
    }


    /**
     * Node for the monitored value at the moment of the crossing, or null when absent.
     */
    @Override
    public PropertyTypeNode getExceedingValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_VALUE);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Absent property maps to null.
     */
    @Override
    public Double getExceedingValue() {
        Optional<Double> propertyValue = getProperty(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_VALUE);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    @Override
    public void setExceedingValue(Double value) {
        setProperty(BACnetDoubleOutOfRangeNotificationType.EXCEEDING_VALUE, value);
    }


    /**
     * Status flags are stored here as a plain property, whereas enrollment objects expose them
     * through a dedicated variable type.
     */
    @Override
    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDoubleOutOfRangeNotificationType.STATUS_FLAGS);
        //noinspection ConstantConditions
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * The value type is BACnetStatusFlags, taken from the STATUS_FLAGS constant's declared class.
     */
    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(BACnetDoubleOutOfRangeNotificationType.STATUS_FLAGS);
        //noinspection ConstantConditions
        return propertyValue.orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        setProperty(BACnetDoubleOutOfRangeNotificationType.STATUS_FLAGS, value);
    }

}
