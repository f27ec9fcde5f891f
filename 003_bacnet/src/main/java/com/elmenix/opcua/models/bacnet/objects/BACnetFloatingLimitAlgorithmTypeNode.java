/*
 * Backs the floating-limit algorithm parameters on a server node: three Float values for the
 * deadband and the high and low difference limits, plus a device-object-property reference for the
 * setpoint. Each parameter has a node getter, a value getter and a setter. All of them pass to the
 * inherited getPropertyNode, getProperty and setProperty with descriptors from the implemented
 * interface. The class keeps no fields of its own, so the values live in the property child nodes.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetFloatingLimitAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetFloatingLimitAlgorithmType {
    public BACnetFloatingLimitAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                                LocalizedText displayName, LocalizedText description, UInteger writeMask,
                                                UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * This variant also passes an event-notifier byte to BACnetEventAlgorithmTypeNode. The shorter
     * constructor omits that byte and leaves it to the superclass.
     */
    public BACnetFloatingLimitAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                                LocalizedText displayName, LocalizedText description, UInteger writeMask,
                                                UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        // A missing P_DEADBAND child gives null. A child that is not a PropertyTypeNode makes the
        // cast fail with ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getPDeadband() {
        Optional<Float> propertyValue = getProperty(P_DEADBAND);
        // Returns a boxed Float so that an absent value can be reported as null. Callers that
        // unbox it into a float must check for null first, or they get a NullPointerException.
        return propertyValue.orElse(null);
    }

    @Override
    public void setPDeadband(Float value) {
        // A null argument goes straight to setProperty. Nothing here checks the deadband's sign or
        // range.
        setProperty(P_DEADBAND, value);
    }

    @Override
    public PropertyTypeNode getPHighDiffLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_DIFF_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getPHighDiffLimit() {
        Optional<Float> propertyValue = getProperty(P_HIGH_DIFF_LIMIT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPHighDiffLimit(Float value) {
        // No ordering against the low limit is enforced here. The high and low limits are stored
        // independently, so a high limit below the low one is accepted as written.
        setProperty(P_HIGH_DIFF_LIMIT, value);
    }

    @Override
    public PropertyTypeNode getPLowDiffLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LOW_DIFF_LIMIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Float getPLowDiffLimit() {
        Optional<Float> propertyValue = getProperty(P_LOW_DIFF_LIMIT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPLowDiffLimit(Float value) {
        setProperty(P_LOW_DIFF_LIMIT, value);
    }

    @Override
    public PropertyTypeNode getPSetpointReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_SETPOINT_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getPSetpointReference() {
        // The value type comes from the P_SETPOINT_REFERENCE descriptor, so no cast is needed
        // here. The result is null when the property holds nothing.
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(P_SETPOINT_REFERENCE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPSetpointReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(P_SETPOINT_REFERENCE, value);
    }
}
