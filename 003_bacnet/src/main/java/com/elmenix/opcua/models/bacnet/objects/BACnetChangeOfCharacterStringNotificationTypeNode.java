/*
 * Backs the character-string notification accessors with the inherited property storage of an
 * event notification node. Each descriptor gets a node getter, a value getter and a setter. Every
 * call resolves the property again by browse name, so nothing is cached in this class.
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

public class BACnetChangeOfCharacterStringNotificationTypeNode extends BACnetEventNotificationTypeNode implements BACnetChangeOfCharacterStringNotificationType {
    /**
     * The two overloads differ only in whether an eventNotifier byte is forwarded to the
     * superclass.
     */
    public BACnetChangeOfCharacterStringNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetChangeOfCharacterStringNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Null means no AlarmValue property node is attached. A node under that browse name that is
     * not a PropertyTypeNode makes the cast throw ClassCastException.
     */
    public PropertyTypeNode getAlarmValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ALARM_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Unwraps the Optional from getProperty to null, so callers see null for a missing property.
     */
    public String getAlarmValue() {
        Optional<String> propertyValue = getProperty(ALARM_VALUE);
        return propertyValue.orElse(null);
    }

    public void setAlarmValue(String value) {
        setProperty(ALARM_VALUE, value);
    }

    /**
     * Uses CHANGED_VALUE, not ALARM_VALUE. Both descriptors carry the same type, so swapping them
     * would compile and silently read the other property.
     */
    public PropertyTypeNode getChangedValueNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(CHANGED_VALUE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public String getChangedValue() {
        Optional<String> propertyValue = getProperty(CHANGED_VALUE);
        return propertyValue.orElse(null);
    }

    /**
     * Writes through the descriptor; a null value is passed on unchanged to setProperty.
     */
    public void setChangedValue(String value) {
        setProperty(CHANGED_VALUE, value);
    }

    public PropertyTypeNode getStatusFlagsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(STATUS_FLAGS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public BACnetStatusFlags getStatusFlags() {
        Optional<BACnetStatusFlags> propertyValue = getProperty(STATUS_FLAGS);
        return propertyValue.orElse(null);
    }

    public void setStatusFlags(BACnetStatusFlags value) {
        setProperty(STATUS_FLAGS, value);
    }
}
