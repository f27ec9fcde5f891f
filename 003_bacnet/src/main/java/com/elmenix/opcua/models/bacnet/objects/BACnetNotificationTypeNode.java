/*
 * Implements the BACnet notification properties on top of Milo's alarm condition node.
 * AlarmConditionTypeNode supplies the condition behaviour, and this class handles only the four
 * extra properties. Every accessor resolves its property by descriptor through the inherited
 * helpers: node getters cast the variable node they find, value getters unwrap the typed Optional,
 * and setters hand the value to setProperty. A missing property reads as null rather than
 * throwing.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.AlarmConditionTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetNotificationTypeNode extends AlarmConditionTypeNode implements BACnetNotificationType {
    /**
     * Both constructors pass their arguments through unchanged; the longer one also supplies the
     * EventNotifier byte.
     */
    public BACnetNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getFromStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FROM_STATE);
        // orElse(null) runs before the cast, so an absent node yields null, while a present node
        // of another VariableNode class throws ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getFromState() {
        Optional<Object> propertyValue = getProperty(FROM_STATE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setFromState(Object value) {
        // Any Object is accepted, because From_State is declared with Object as its value class.
        setProperty(FROM_STATE, value);
    }

    @Override
    public PropertyTypeNode getNotificationClassNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFICATION_CLASS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getNotificationClass() {
        Optional<UInteger> propertyValue = getProperty(NOTIFICATION_CLASS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setNotificationClass(UInteger value) {
        setProperty(NOTIFICATION_CLASS, value);
    }

    @Override
    public PropertyTypeNode getNotifyTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NOTIFY_TYPE);
        // Uses the Notify_Type descriptor, whose data type id is in the BACnet namespace rather
        // than the base OPC UA namespace.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetNotifyType getNotifyType() {
        Optional<BACnetNotifyType> propertyValue = getProperty(NOTIFY_TYPE);
        // The value class in NOTIFY_TYPE lets getProperty return a BACnetNotifyType without a cast
        // here.
        return propertyValue.orElse(null);
    }

    @Override
    public void setNotifyType(BACnetNotifyType value) {
        setProperty(NOTIFY_TYPE, value);
    }

    @Override
    public PropertyTypeNode getToStateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(TO_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Object getToState() {
        Optional<Object> propertyValue = getProperty(TO_STATE);
        // Returns null when getProperty yields an empty Optional; otherwise it returns the stored
        // Object unchanged.
        return propertyValue.orElse(null);
    }

    @Override
    public void setToState(Object value) {
        setProperty(TO_STATE, value);
    }
}
