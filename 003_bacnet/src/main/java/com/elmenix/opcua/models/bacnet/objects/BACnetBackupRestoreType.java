/*
 * Declares the BACnet backup-and-restore object contract for an Eclipse Milo server. Seven
 * QualifiedProperty keys each tie a browse name in the BACnet namespace to a data type NodeId, a
 * value rank and a Java class. Each key has node, value and setter accessors, and two getters
 * return method nodes. The node class that implements this interface passes these same constants
 * to its lookups. A key's browse name must therefore match the property node in the address space.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetBackupState;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

public interface BACnetBackupRestoreType extends BaseObjectType {
    /**
     * The arguments are namespace URI, browse name, data type NodeId, value rank and Java class.
     * Value rank -1 marks a scalar, which matches the single-value class given last.
     */
    QualifiedProperty<BACnetBackupState> BACKUP_AND_RESTORE_STATE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Backup_And_Restore_State",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103016"),
        -1,
        BACnetBackupState.class
    );


    /**
     * This data type id is in the core OPC UA namespace, not the BACnet one. The other UShort keys
     * below reuse the same id.
     */
    QualifiedProperty<UShort> BACKUP_FAILURE_TIMEOUT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Backup_Failure_Timeout",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"),
        -1,
        UShort.class
    );


    QualifiedProperty<UShort> BACKUP_PREPARATION_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Backup_Preparation_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"),
        -1,
        UShort.class
    );


    /**
     * Value rank 1 marks a one-dimensional array, which is why the Java class is an array type. It
     * is the only key here that is not scalar.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference[]> CONFIGURATION_FILES = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Configuration_Files",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        1,
        BACnetDeviceObjectPropertyReference[].class
    );


    QualifiedProperty<BACnetTimeStamp> LAST_RESTORE_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Last_Restore_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3056"),
        -1,
        BACnetTimeStamp.class
    );


    QualifiedProperty<UShort> RESTORE_PREPARATION_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Restore_Preparation_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"),
        -1,
        UShort.class
    );


    /**
     * Lookups match this browse name string, not the constant's name. Changing the string makes
     * the accessors return null for nodes named the old way.
     */
    QualifiedProperty<UShort> RETORE_COMPLETION_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Retore_Completion_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"),
        -1,
        UShort.class
    );




    PropertyType getBackupAndRestoreStateNode();

    BACnetBackupState getBackupAndRestoreState();

    void setBackupAndRestoreState(BACnetBackupState value);


    PropertyType getBackupFailureTimeoutNode();

    UShort getBackupFailureTimeout();

    void setBackupFailureTimeout(UShort value);


    PropertyType getBackupPreparationTimeNode();

    UShort getBackupPreparationTime();

    void setBackupPreparationTime(UShort value);


    PropertyType getConfigurationFilesNode();

    BACnetDeviceObjectPropertyReference[] getConfigurationFiles();

    void setConfigurationFiles(BACnetDeviceObjectPropertyReference[] value);


    PropertyType getLastRestoreTimeNode();

    BACnetTimeStamp getLastRestoreTime();

    void setLastRestoreTime(BACnetTimeStamp value);


    PropertyType getRestorePreparationTimeNode();

    UShort getRestorePreparationTime();

    void setRestorePreparationTime(UShort value);


    PropertyType getRetoreCompletionTimeNode();

    UShort getRetoreCompletionTime();

    void setRetoreCompletionTime(UShort value);




    /**
     * Methods have no QualifiedProperty key. The implementing class finds them by browse name
     * among HasComponent children.
     */
    UaMethodNode getBACnetBackupMethodNode();

    UaMethodNode getBACnetRestoreMethodNode();
}
