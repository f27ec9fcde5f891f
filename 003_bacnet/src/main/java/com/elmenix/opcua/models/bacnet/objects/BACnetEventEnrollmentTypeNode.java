/*
 * Server-side OPC UA object node for the BACnet event enrollment type, built on the Eclipse Milo
 * SDK. Each accessor finds a child of this object by browse name in the BACnet namespace and
 * either returns that child node or reads or writes its value. Scalar properties go through the
 * inherited qualified-property helpers. The status flags variable, the two child objects and the
 * two methods are looked up as components by namespace URI and browse name. Every getter returns
 * null when the child cannot be found, and the class keeps no fields of its own beyond the node
 * graph.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetEventState;
import com.elmenix.opcua.models.bacnet.types.BACnetEventType;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultType;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetEventEnrollmentTypeNode extends BACnetObjectTypeNode implements BACnetEventEnrollmentType {

    /**
     * Constructor without an event notifier; every argument is passed unchanged to the superclass.
     */
    public BACnetEventEnrollmentTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                         LocalizedText displayName, LocalizedText description,
                                         UInteger writeMask, UInteger userWriteMask) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the event notifier byte, which in OPC UA controls whether clients can
     * subscribe to events from this object.
     */
    public BACnetEventEnrollmentTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
                                         LocalizedText displayName, LocalizedText description,
                                         UInteger writeMask, UInteger userWriteMask,
                                         UByte eventNotifier) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Looks up the property child named by the EVENT_STATE qualified property and casts it to
     * PropertyTypeNode. A missing child yields null, while a child of another node class makes the
     * cast throw ClassCastException.
     */
    @Override
    public PropertyTypeNode getEventStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Reads the typed value of the same property and returns null when no value is found.
     */
    @Override
    public BACnetEventState getEventState() {
        Optional<BACnetEventState> propertyValue = getProperty(EVENT_STATE);
        return propertyValue.orElse(null);
    }

    /**
     * Uses the same EVENT_STATE key as the getters, so the getter and setter always address the
     * same child node.
     */
    @Override
    public void setEventState(BACnetEventState value) {
        setProperty(EVENT_STATE, value);
    }

    /**
     * Same node, value and setter pattern as event state, keyed by EVENT_TYPE.
     */
    @Override
    public PropertyTypeNode getEventTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetEventType getEventType() {
        Optional<BACnetEventType> propertyValue = getProperty(EVENT_TYPE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setEventType(BACnetEventType value) {
        setProperty(EVENT_TYPE, value);
    }

    /**
     * Same pattern, keyed by FAULT_TYPE.
     */
    @Override
    public PropertyTypeNode getFaultTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FAULT_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetFaultType getFaultType() {
        Optional<BACnetFaultType> propertyValue = getProperty(FAULT_TYPE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setFaultType(BACnetFaultType value) {
        setProperty(FAULT_TYPE, value);
    }

    /**
     * Same pattern, keyed by OBJECT_PROPERTY_REFERENCE.
     */
    @Override
    public PropertyTypeNode getObjectPropertyReferenceNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OBJECT_PROPERTY_REFERENCE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference getObjectPropertyReference() {
        Optional<BACnetDeviceObjectPropertyReference> propertyValue = getProperty(OBJECT_PROPERTY_REFERENCE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setObjectPropertyReference(BACnetDeviceObjectPropertyReference value) {
        setProperty(OBJECT_PROPERTY_REFERENCE, value);
    }

    /**
     * Finds a child object by namespace URI and browse name. The cast assumes the child was
     * created as the typed node class, so a plain object node there would throw
     * ClassCastException.
     */
    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    /**
     * Same lookup for the fault evaluation child. The browse name string must match the child's
     * created name character for character, or null is returned.
     */
    @Override
    public BACnetFaultEvaluationTypeNode getFaultEvalutationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvalutation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }

    /**
     * Searches children reached through HasComponent references for this browse name. The node
     * predicate keeps only method nodes, which is why the cast below cannot fail.
     */
    @Override
    public UaMethodNode getSetEventAlgorithmMethodNode() {
        Optional<UaNode> methodNode = findNode(
            "http://opcfoundation.org/UA/BACnet/", "SetEventAlgorithm",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Same search for the fault algorithm method.
     */
    @Override
    public UaMethodNode getSetFaultAlgorithmMethodNode() {
        Optional<UaNode> methodNode = findNode(
            "http://opcfoundation.org/UA/BACnet/", "SetFaultAlgorithm",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Status flags is a variable component rather than a property, so it is found with
     * getVariableComponent instead of getPropertyNode.
     */
    @Override
    public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    /**
     * Unwraps the DataValue, then the Variant, then the raw object, and casts it to
     * BACnetStatusFlags. A null value maps to an empty Optional and so to null; a value of another
     * class throws ClassCastException.
     */
    @Override
    public BACnetStatusFlags getStatusFlags() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
        return component
            .map(n -> (BACnetStatusFlags) n.getValue().getValue().getValue())
            .orElse(null);
    }

    /**
     * Wraps the value in a Variant and a DataValue and sets it on the same component. When the
     * component is absent, nothing happens and no error is raised.
     */
    @Override
    public void setStatusFlags(BACnetStatusFlags value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

}
