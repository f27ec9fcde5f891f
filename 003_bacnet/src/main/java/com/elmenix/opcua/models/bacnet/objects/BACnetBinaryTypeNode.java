/*
 * Implements the shared binary accessors by looking up children of this node on each call. The
 * out-of-service flag goes through the property methods keyed by its constant. The four object
 * getters, the present value and the status flags use component lookups by BACnet namespace URI
 * and browse name. Each getter casts the found node to the concrete node class and returns null
 * when no child matches, and the variable setters do nothing when the child is absent. Subclasses
 * such as the binary output node inherit all of this and add their own properties.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.TwoStateDiscreteTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetBinaryTypeNode extends BACnetObjectTypeNode implements BACnetBinaryType {
    /**
     * Constructors only forward to the parent; the second adds the event notifier attribute.
     */
    public BACnetBinaryTypeNode(
        final UaNodeContext context,
        final NodeId nodeId,
        final QualifiedName browseName,
        final LocalizedText displayName,
        final LocalizedText description,
        final UInteger writeMask,
        final UInteger userWriteMask
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetBinaryTypeNode(
        final UaNodeContext context,
        final NodeId nodeId,
        final QualifiedName browseName,
        final LocalizedText displayName,
        final LocalizedText description,
        final UInteger writeMask,
        final UInteger userWriteMask,
        final UByte eventNotifier
    ) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getOutOfServiceNode() {
        // Casting to PropertyTypeNode throws if the child under this browse name is a different
        // variable node class.
        Optional<VariableNode> propertyNode = getPropertyNode(OUT_OF_SERVICE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getOutOfService() {
        Optional<Boolean> propertyValue = getProperty(OUT_OF_SERVICE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setOutOfService(Boolean outOfService) {
        setProperty(OUT_OF_SERVICE, outOfService);
    }

    @Override
    public BACnetChangeOfStateCountTypeNode getChangeOfStateNode() {
        // The lookup matches on browse name only; the class of the found object is checked by the
        // cast, which throws on a mismatch.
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
        // Present_Value is a variable component, not a property, so it is found with
        // getVariableComponent and cast to the two-state discrete node class.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (TwoStateDiscreteTypeNode) component.orElse(null);
    }

    @Override
    public Boolean getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Unwraps DataValue, then Variant, then the raw object; a non-Boolean value throws
        // ClassCastException, and a missing child or a null value both give null.
        return component.map(node -> (Boolean) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPresentValue(Boolean presentValue) {
        // Wraps the value in a new Variant and DataValue, replacing the whole data value; if no
        // Present_Value child exists the call does nothing and raises no error.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(presentValue)));
        });
    }

    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        // Same unwrapping as the present value, but the cast expects a BACnetStatusFlags object in
        // the variant.
        return component.map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setStatusFlags(BACnetStatusFlags statusFlags) {
        // Silently skipped when the Status_Flags child is absent, so a call to this setter does
        // not show that the value was stored.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(statusFlags)));
        });
    }
}
