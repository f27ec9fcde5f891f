/*
 * Server-side OPC UA object node for the BACnet event-reporting type, giving typed access to the
 * child nodes that hold its event settings and state. Each of the ten property constants it uses
 * gets three methods: a node getter that finds the child linked by HasProperty with the constant's
 * browse name, a value getter that reads and casts that child's value, and a setter that writes
 * it. An absent child or value yields null from the getters. Event_State and EventAlgorithm are
 * found instead as components by namespace URI and browse name. The class keeps no fields of its
 * own, so every read sees whatever was last written to the child nodes.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventState;
import com.elmenix.opcua.models.bacnet.types.BACnetEventTransitionBits;
import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;
import com.elmenix.opcua.models.bacnet.types.BACnetObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetEventReportingTypeNode extends BaseObjectTypeNode implements BACnetEventReportingType {
    /**
     * Passes every attribute unchanged to BaseObjectTypeNode; use this form when the node need not
     * set an EventNotifier.
     */
    public BACnetEventReportingTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor but also sets the EventNotifier byte, which OPC UA uses to
     * flag whether an object emits events or keeps event history.
     */
    public BACnetEventReportingTypeNode(final UaNodeContext context, final NodeId nodeId,
        final QualifiedName browseName, final LocalizedText displayName, final LocalizedText description,
        final UInteger writeMask, final UInteger userWriteMask, final UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * The cast expects the child built for this property to be a PropertyTypeNode; Optional.orElse
     * turns a missing child into null instead of an exception.
     */
    public PropertyTypeNode getAckedTransitionsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ACKED_TRANSITIONS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The value comes back typed by the Java class recorded in the constant, so no cast is needed
     * here; null when the property or its value is absent.
     */
    public BACnetEventTransitionBits getAckedTransitions() {
        Optional<BACnetEventTransitionBits> propertyValue = getProperty(ACKED_TRANSITIONS);
        return propertyValue.orElse(null);
    }

    public void setAckedTransitions(BACnetEventTransitionBits value) {
        setProperty(ACKED_TRANSITIONS, value);
    }

    public PropertyTypeNode getEventAlgorithmInhibitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_ALGORITHM_INHIBIT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * A boxed Boolean is returned so that an unset value shows as null, distinct from false;
     * unboxing it into a boolean without a check throws NullPointerException.
     */
    public Boolean getEventAlgorithmInhibit() {
        Optional<Boolean> propertyValue = getProperty(EVENT_ALGORITHM_INHIBIT);
        return propertyValue.orElse(null);
    }

    public void setEventAlgorithmInhibit(Boolean value) {
        setProperty(EVENT_ALGORITHM_INHIBIT, value);
    }

    public PropertyTypeNode getEventAlgorithmInhibitRefNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_ALGORITHM_INHIBIT_REF);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetObjectPropertyReference getEventAlgorithmInhibitRef() {
        Optional<BACnetObjectPropertyReference> propertyValue = getProperty(EVENT_ALGORITHM_INHIBIT_REF);
        return propertyValue.orElse(null);
    }

    public void setEventAlgorithmInhibitRef(BACnetObjectPropertyReference value) {
        setProperty(EVENT_ALGORITHM_INHIBIT_REF, value);
    }

    public PropertyTypeNode getEventDetectionEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_DETECTION_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Same null rule as the other Boolean getter: null means unset, not disabled.
     */
    public Boolean getEventDetectionEnable() {
        Optional<Boolean> propertyValue = getProperty(EVENT_DETECTION_ENABLE);
        return propertyValue.orElse(null);
    }

    public void setEventDetectionEnable(Boolean value) {
        setProperty(EVENT_DETECTION_ENABLE, value);
    }

    public PropertyTypeNode getEventEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_ENABLE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetEventTransitionBits getEventEnable() {
        Optional<BACnetEventTransitionBits> propertyValue = getProperty(EVENT_ENABLE);
        return propertyValue.orElse(null);
    }

    public void setEventEnable(BACnetEventTransitionBits value) {
        setProperty(EVENT_ENABLE, value);
    }

    public PropertyTypeNode getEventMessageTextsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_MESSAGE_TEXTS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Array-valued property; null, not an empty array, signals that nothing is stored.
     */
    public String[] getEventMessageTexts() {
        Optional<String[]> propertyValue = getProperty(EVENT_MESSAGE_TEXTS);
        return propertyValue.orElse(null);
    }

    public void setEventMessageTexts(String[] value) {
        setProperty(EVENT_MESSAGE_TEXTS, value);
    }

    public PropertyTypeNode getEventMessageTextsConfigNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_MESSAGE_TEXTS_CONFIG);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public String[] getEventMessageTextsConfig() {
        Optional<String[]> propertyValue = getProperty(EVENT_MESSAGE_TEXTS_CONFIG);
        return propertyValue.orElse(null);
    }

    public void setEventMessageTextsConfig(String[] value) {
        setProperty(EVENT_MESSAGE_TEXTS_CONFIG, value);
    }

    public PropertyTypeNode getEventTimeStampsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(EVENT_TIME_STAMPS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Like the message texts, a missing value gives null rather than an empty array, so callers
     * must check before reading its length.
     */
    public BACnetTimeStamp[] getEventTimeStamps() {
        Optional<BACnetTimeStamp[]> propertyValue = getProperty(EVENT_TIME_STAMPS);
        return propertyValue.orElse(null);
    }

    public void setEventTimeStamps(BACnetTimeStamp[] value) {
        setProperty(EVENT_TIME_STAMPS, value);
    }

    public PropertyTypeNode getNotificationClassNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFICATION_CLASS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * UInteger is an unsigned 32-bit wrapper, so values above Integer.MAX_VALUE fit; null when
     * unset.
     */
    public UInteger getNotificationClass() {
        Optional<UInteger> propertyValue = getProperty(NOTIFICATION_CLASS);
        return propertyValue.orElse(null);
    }

    public void setNotificationClass(UInteger value) {
        setProperty(NOTIFICATION_CLASS, value);
    }

    public PropertyTypeNode getNotifyTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFY_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetNotifyType getNotifyType() {
        Optional<BACnetNotifyType> propertyValue = getProperty(NOTIFY_TYPE);
        return propertyValue.orElse(null);
    }

    public void setNotifyType(BACnetNotifyType value) {
        setProperty(NOTIFY_TYPE, value);
    }

    /**
     * Event_State is a variable component, not a property, so it is found by namespace URI and
     * browse name; null if no such component exists.
     */
    public BACnetStatusFlagsTypeNode getEventStateNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Event_State");
        return (BACnetStatusFlagsTypeNode) component.orElse(null);
    }

    public BACnetEventState getEventState() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Event_State");
        // Unwraps three layers: the node's DataValue, its Variant, then the raw object, which must
        // be a BACnetEventState or the cast throws ClassCastException. Example: a Variant holding
        // null makes the lambda return null, map yields an empty Optional, and orElse gives null.
        return (BACnetEventState) component.map(n -> (BACnetEventState) n.getValue().getValue().getValue()).orElse(null);
    }

    public void setEventState(BACnetEventState value) {
        // Wraps the value in a new Variant and DataValue and replaces the component's whole value;
        // if the component is missing, ifPresent makes the call do nothing, with no error.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Event_State")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    /**
     * EventAlgorithm is an object component, looked up the same way as Event_State; null when
     * absent.
     */
    public BACnetEventAlgorithmTypeNode getEventAlgorithmNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventAlgorithm");
        return (BACnetEventAlgorithmTypeNode) component.orElse(null);
    }
}
