/*
 * Declares the OPC UA properties of a BACnet automatic time synchronization master and the
 * accessors for them, extending BACnetTimeManagementType. Two interval values use the Number Java
 * type, one flag is a Boolean, and two recipient lists are one-dimensional BACnetRecipient arrays.
 * The interface also exposes the method nodes for adding and removing recipients.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetAutomaticTimeSynchronizationMasterType extends BACnetTimeManagementType {
    QualifiedProperty<Number> INTERVAL_OFFSET = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Interval_Offset",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    QualifiedProperty<Boolean> PROPERTY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Property",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1, Boolean.class
    );

    QualifiedProperty<Number> TIME_SYNCHRONIZATION_INTERVAL = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Time_Synchronization_Interval",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    /**
     * Both recipient constants share data type i=3054 in the BACnet namespace and value rank 1;
     * only their browse names tell them apart.
     */
    QualifiedProperty<BACnetRecipient[]> TIME_SYNCHRONIZATION_RECIPIENTS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Time_Synchronization_Recipients",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3054"),
        1, BACnetRecipient[].class
    );

    QualifiedProperty<BACnetRecipient[]> UTC_TIME_SYNCHRONIZATION_RECIPIENTS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "UTC_Time_Synchronization_Recipients",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3054"),
        1, BACnetRecipient[].class
    );

    PropertyType getIntervalOffsetNode();

    Number getIntervalOffset();

    void setIntervalOffset(Number value);

    /**
     * These no-argument accessors for the Property entry differ by signature from the
     * getPropertyNode(QualifiedProperty) and getProperty(QualifiedProperty) lookups that the node
     * classes in this package call. In the same way, setProperty(Boolean) differs from the
     * two-argument setProperty.
     */
    PropertyType getPropertyNode();

    Boolean getProperty();

    void setProperty(Boolean value);

    PropertyType getTimeSynchronizationIntervalNode();

    Number getTimeSynchronizationInterval();

    void setTimeSynchronizationInterval(Number value);

    PropertyType getTimeSynchronizationRecipientsNode();

    BACnetRecipient[] getTimeSynchronizationRecipients();

    void setTimeSynchronizationRecipients(BACnetRecipient[] value);

    PropertyType getUtcTimeSynchronizationRecipientsNode();

    BACnetRecipient[] getUtcTimeSynchronizationRecipients();

    void setUtcTimeSynchronizationRecipients(BACnetRecipient[] value);

    /**
     * These accessors return the UaMethodNode objects themselves; they do not call the methods.
     */
    UaMethodNode getAddTimeSyncronizationRecipientsMethodNode();

    UaMethodNode getRemoveTimeSyncronizationRecipientsMethodNode();
}
