/*
 * Implements the backup-and-restore contract as a Milo object-type node and adds no fields of its
 * own. Every accessor looks up its target again on each call through the inherited node lookups,
 * so values live only in child nodes. Property accessors come in groups of three keyed by the
 * interface constants: a node getter casting to PropertyTypeNode, a value getter unwrapping
 * getProperty to null, and a setter delegating to setProperty. The two method getters search
 * HasComponent references. A missing child gives null rather than an exception, so callers should
 * check results.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetBackupState;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

public class BACnetBackupRestoreTypeNode extends BaseObjectTypeNode implements BACnetBackupRestoreType {
    /**
     * Both constructors only pass their arguments to BaseObjectTypeNode. The second also supplies
     * the EventNotifier attribute value.
     */
    public BACnetBackupRestoreTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetBackupRestoreTypeNode(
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
    public PropertyTypeNode getBackupAndRestoreStateNode() {
        // If the child exists but is not a PropertyTypeNode, this cast throws ClassCastException.
        // A missing child returns null.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.BACKUP_AND_RESTORE_STATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetBackupState getBackupAndRestoreState() {
        // Returns the value typed by the key's BACnetBackupState class, or null when the lookup
        // yields nothing. The value is not checked here.
        Optional<BACnetBackupState> propertyValue = getProperty(BACnetBackupRestoreType.BACKUP_AND_RESTORE_STATE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setBackupAndRestoreState(BACnetBackupState value) {
        // Writes any state the caller passes, null included. This class imposes no order on state
        // changes.
        setProperty(BACnetBackupRestoreType.BACKUP_AND_RESTORE_STATE, value);
    }

    @Override
    public PropertyTypeNode getBackupFailureTimeoutNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.BACKUP_FAILURE_TIMEOUT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UShort getBackupFailureTimeout() {
        // UShort covers the full unsigned 16-bit range, 0 to 65535. A Java short could not hold
        // values above 32767.
        Optional<UShort> propertyValue = getProperty(BACnetBackupRestoreType.BACKUP_FAILURE_TIMEOUT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setBackupFailureTimeout(UShort value) {
        setProperty(BACnetBackupRestoreType.BACKUP_FAILURE_TIMEOUT, value);
    }

    @Override
    public PropertyTypeNode getBackupPreparationTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.BACKUP_PREPARATION_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UShort getBackupPreparationTime() {
        Optional<UShort> propertyValue = getProperty(BACnetBackupRestoreType.BACKUP_PREPARATION_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setBackupPreparationTime(UShort value) {
        setProperty(BACnetBackupRestoreType.BACKUP_PREPARATION_TIME, value);
    }

    @Override
    public PropertyTypeNode getConfigurationFilesNode() {
        // This is the only array-valued key, so its child is the one whose key declares value rank
        // 1.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.CONFIGURATION_FILES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceObjectPropertyReference[] getConfigurationFiles() {
        // Returns the stored array or null. An empty array is a present value, so it is a
        // different result from a missing property.
        Optional<BACnetDeviceObjectPropertyReference[]> propertyValue = getProperty(BACnetBackupRestoreType.CONFIGURATION_FILES);
        return propertyValue.orElse(null);
    }

    @Override
    public void setConfigurationFiles(BACnetDeviceObjectPropertyReference[] value) {
        setProperty(BACnetBackupRestoreType.CONFIGURATION_FILES, value);
    }

    @Override
    public PropertyTypeNode getLastRestoreTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.LAST_RESTORE_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetTimeStamp getLastRestoreTime() {
        Optional<BACnetTimeStamp> propertyValue = getProperty(BACnetBackupRestoreType.LAST_RESTORE_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLastRestoreTime(BACnetTimeStamp value) {
        setProperty(BACnetBackupRestoreType.LAST_RESTORE_TIME, value);
    }

    @Override
    public PropertyTypeNode getRestorePreparationTimeNode() {
        // Backup and restore preparation times are separate keys, so setting one leaves the other
        // unchanged.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.RESTORE_PREPARATION_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UShort getRestorePreparationTime() {
        Optional<UShort> propertyValue = getProperty(BACnetBackupRestoreType.RESTORE_PREPARATION_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRestorePreparationTime(UShort value) {
        setProperty(BACnetBackupRestoreType.RESTORE_PREPARATION_TIME, value);
    }

    @Override
    public PropertyTypeNode getRetoreCompletionTimeNode() {
        // Uses the RETORE_COMPLETION_TIME key as spelled, so it reads the child whose browse name
        // is Retore_Completion_Time.
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetBackupRestoreType.RETORE_COMPLETION_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UShort getRetoreCompletionTime() {
        Optional<UShort> propertyValue = getProperty(BACnetBackupRestoreType.RETORE_COMPLETION_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRetoreCompletionTime(UShort value) {
        setProperty(BACnetBackupRestoreType.RETORE_COMPLETION_TIME, value);
    }

    @Override
    public UaMethodNode getBACnetBackupMethodNode() {
        // Looks among HasComponent children for a UaMethodNode named BACnetBackup in the BACnet
        // namespace. The instanceof filter means the cast always succeeds. No match gives null.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "BACnetBackup", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getBACnetRestoreMethodNode() {
        // Runs the same search for the restore method. It shares nothing with the backup lookup,
        // so either method node may be present without the other.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "BACnetRestore", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }
}
