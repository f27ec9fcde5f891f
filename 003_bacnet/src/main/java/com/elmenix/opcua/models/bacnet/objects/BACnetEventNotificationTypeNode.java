package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;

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
 * Base node of the BACnet event notifications. It adds the Event_Values accessors to the
 * notification node; the per-algorithm notification nodes extend it with their own fields.
 */
public class BACnetEventNotificationTypeNode extends BACnetNotificationTypeNode implements BACnetEventNotificationType {
    /**
     * Both constructors only forward to BACnetNotificationTypeNode. Event_Values is looked up on
     * each accessor call, not stored in a field.
     */
    public BACnetEventNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but also passes the event notifier on.
     */
    public BACnetEventNotificationTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getEventValuesNode() {
        // Null when no Event_Values property exists; a node of another class fails the cast.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetEventNotificationType.EVENT_VALUES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Returns null when Event_Values is absent, so callers must check before using the value.
     */
    @Override
    public BACnetNotifyType getEventValues() {
        Optional<BACnetNotifyType> propertyValue = getProperty(BACnetEventNotificationType.EVENT_VALUES);
        return propertyValue.orElse(null);
    }

    /**
     * Writes through the same EVENT_VALUES constant the getters read, so changing that constant
     * moves the getters and the setter together.
     */
    @Override
    public void setEventValues(BACnetNotifyType value) {
        setProperty(BACnetEventNotificationType.EVENT_VALUES, value);
    }
}
