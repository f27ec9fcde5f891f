/*
 * Implements the device-restart contract on a Milo object node by reading and writing its three
 * properties and locating its two recipient method nodes. Property accessors pass the
 * QualifiedProperty constants from BACnetDeviceRestartType to the inherited getPropertyNode,
 * getProperty and setProperty, so the browse name, data type and value rank are defined in one
 * place. Method lookups search the node's HasComponent children for a UaMethodNode with a given
 * browse name. Each getter returns null when the node or value is absent, and nothing is cached
 * between calls.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;
import com.elmenix.opcua.models.bacnet.types.BACnetRestartReason;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Unlike BACnetCommandTypeNode, this class extends BaseObjectTypeNode directly rather than
 * BACnetObjectTypeNode.
 */
public class BACnetDeviceRestartTypeNode extends BaseObjectTypeNode implements BACnetDeviceRestartType {
    public BACnetDeviceRestartTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask
    ) {super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);}

    public BACnetDeviceRestartTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        UByte eventNotifier
    ) {super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);}

    @Override
    public PropertyTypeNode getLastRestartReasonNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDeviceRestartType.LAST_RESTART_REASON);
        // A missing property node gives null, while a node of a class other than PropertyTypeNode
        // makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetRestartReason getLastRestartReason() {
        Optional<BACnetRestartReason> propertyValue = getProperty(BACnetDeviceRestartType.LAST_RESTART_REASON);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLastRestartReason(BACnetRestartReason value) {
        setProperty(BACnetDeviceRestartType.LAST_RESTART_REASON, value);
    }

    @Override
    public PropertyTypeNode getRestartNotificationRecipientsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDeviceRestartType.RESTART_NOTIFICATION_RECIPIENTS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetRecipient[] getRestartNotificationRecipients() {
        Optional<BACnetRecipient[]> propertyValue = getProperty(BACnetDeviceRestartType.RESTART_NOTIFICATION_RECIPIENTS);
        // Callers must handle null here whenever the property yields no value.
        return propertyValue.orElse(null);
    }

    @Override
    public void setRestartNotificationRecipients(BACnetRecipient[] value) {
        // The whole array is replaced. Adding one recipient through this setter means reading the
        // current array, building a longer one and passing that in.
        setProperty(BACnetDeviceRestartType.RESTART_NOTIFICATION_RECIPIENTS, value);
    }

    @Override
    public PropertyTypeNode getTimeOfDeviceRestartNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetDeviceRestartType.TIME_OF_DEVICE_RESTART);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetTimeStamp getTimeOfDeviceRestart() {
        Optional<BACnetTimeStamp> propertyValue = getProperty(BACnetDeviceRestartType.TIME_OF_DEVICE_RESTART);
        return propertyValue.orElse(null);
    }

    @Override
    public void setTimeOfDeviceRestart(BACnetTimeStamp value) {
        setProperty(BACnetDeviceRestartType.TIME_OF_DEVICE_RESTART, value);
    }

    @Override
    public UaMethodNode getAddRestartRecipientsMethodNode() {
        // The search follows only HasComponent references and keeps only method nodes, so a
        // property or variable with the same browse name is skipped; null is returned when nothing
        // matches.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "AddRestartRecipients", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getRemoveRestartRecipientsMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "RemoveRestartRecipients", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        // The cast cannot fail, because the predicate already admitted only UaMethodNode
        // instances.
        return (UaMethodNode) methodNode.orElse(null);
    }
}
