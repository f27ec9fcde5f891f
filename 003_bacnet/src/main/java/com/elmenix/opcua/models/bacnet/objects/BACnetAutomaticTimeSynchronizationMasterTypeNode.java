/*
 * Exposes the properties and methods of a BACnet automatic time synchronization master object as
 * an Eclipse Milo server node, on top of the time management node it extends. Each property has
 * three accessors keyed by the interface's QualifiedProperty constants: a node getter that casts
 * the found child to PropertyTypeNode, a value getter that unwraps getProperty to null, and a
 * setter that passes the value to setProperty. The two method getters instead search HasComponent
 * children for a UaMethodNode by browse name.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetAutomaticTimeSynchronizationMasterTypeNode extends BACnetTimeManagementTypeNode implements BACnetAutomaticTimeSynchronizationMasterType {
    /**
     * Both constructors only forward their arguments to the superclass. Nothing here creates the
     * property or method children that the getters look up.
     */
    public BACnetAutomaticTimeSynchronizationMasterTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetAutomaticTimeSynchronizationMasterTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getIntervalOffsetNode() {
        // If the child is a VariableNode but not a PropertyTypeNode, the cast below throws
        // ClassCastException. If there is no child, the method returns null.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAutomaticTimeSynchronizationMasterType.INTERVAL_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getIntervalOffset() {
        Optional<Number> propertyValue = getProperty(BACnetAutomaticTimeSynchronizationMasterType.INTERVAL_OFFSET);
        return propertyValue.orElse(null);
    }

    @Override
    public void setIntervalOffset(Number value) {
        setProperty(BACnetAutomaticTimeSynchronizationMasterType.INTERVAL_OFFSET, value);
    }

    @Override
    public PropertyTypeNode getPropertyNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAutomaticTimeSynchronizationMasterType.PROPERTY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getProperty() {
        // The same overload rule applies here. getProperty(PROPERTY) takes one argument, so it
        // reaches the inherited keyed getter and not this no-argument method.
        Optional<Boolean> propertyValue = getProperty(BACnetAutomaticTimeSynchronizationMasterType.PROPERTY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setProperty(Boolean value) {
        setProperty(BACnetAutomaticTimeSynchronizationMasterType.PROPERTY, value);
    }

    @Override
    public PropertyTypeNode getTimeSynchronizationIntervalNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_INTERVAL);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getTimeSynchronizationInterval() {
        Optional<Number> propertyValue = getProperty(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_INTERVAL);
        return propertyValue.orElse(null);
    }

    @Override
    public void setTimeSynchronizationInterval(Number value) {
        setProperty(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_INTERVAL, value);
    }

    @Override
    public PropertyTypeNode getTimeSynchronizationRecipientsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_RECIPIENTS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetRecipient[] getTimeSynchronizationRecipients() {
        // This property holds an array, so the whole recipient list is read in one call. The
        // result is null when the lookup finds nothing.
        Optional<BACnetRecipient[]> propertyValue = getProperty(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_RECIPIENTS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setTimeSynchronizationRecipients(BACnetRecipient[] value) {
        setProperty(BACnetAutomaticTimeSynchronizationMasterType.TIME_SYNCHRONIZATION_RECIPIENTS, value);
    }

    @Override
    public PropertyTypeNode getUtcTimeSynchronizationRecipientsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetAutomaticTimeSynchronizationMasterType.UTC_TIME_SYNCHRONIZATION_RECIPIENTS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetRecipient[] getUtcTimeSynchronizationRecipients() {
        Optional<BACnetRecipient[]> propertyValue = getProperty(BACnetAutomaticTimeSynchronizationMasterType.UTC_TIME_SYNCHRONIZATION_RECIPIENTS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setUtcTimeSynchronizationRecipients(BACnetRecipient[] value) {
        setProperty(BACnetAutomaticTimeSynchronizationMasterType.UTC_TIME_SYNCHRONIZATION_RECIPIENTS, value);
    }

    @Override
    public UaMethodNode getAddTimeSyncronizationRecipientsMethodNode() {
        // Searches this node's HasComponent references for a node in the BACnet namespace with
        // this browse name. The instanceof filter means any match is a UaMethodNode, so the cast
        // cannot fail. No match yields null.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "AddTimeSyncronizationRecipients", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getRemoveTimeSyncronizationRecipientsMethodNode() {
        // Same lookup as above with only the browse name changed. The string must match the method
        // node's browse name exactly, spelling included.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "RemoveTimeSyncronizationRecipients", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }
}
