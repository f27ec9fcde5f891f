/*
 * Declares the typed contract for a BACnet device-restart object node. It has three properties,
 * each with a node getter, a value getter and a setter, plus lookups for two method nodes that add
 * and remove restart recipients. The QualifiedProperty constants carry the namespace, browse name,
 * data type id, value rank and Java class that implementing nodes use to find and convert each
 * property.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;
import com.elmenix.opcua.models.bacnet.types.BACnetRestartReason;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetDeviceRestartType extends BaseObjectType {
    /**
     * A value rank of -1 marks a scalar value, matching the single BACnetRestartReason class given
     * last.
     */
    QualifiedProperty<BACnetRestartReason> LAST_RESTART_REASON = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Last_Restart_Reason",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103019"), -1, BACnetRestartReason.class);
    /**
     * Value rank 1 declares a one-dimensional array, which is why the Java class here is the array
     * type BACnetRecipient[].
     */
    QualifiedProperty<BACnetRecipient[]> RESTART_NOTIFICATION_RECIPIENTS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Restart_Notification_Recipients",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3054"), 1, BACnetRecipient[].class);
    /**
     * Like the restart reason, this property is declared scalar with rank -1 and holds a single
     * BACnetTimeStamp.
     */
    QualifiedProperty<BACnetTimeStamp> TIME_OF_DEVICE_RESTART = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Time_Of_Device_Restart",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3056"), -1, BACnetTimeStamp.class);

    PropertyType getLastRestartReasonNode();

    BACnetRestartReason getLastRestartReason();

    void setLastRestartReason(BACnetRestartReason value);

    PropertyType getRestartNotificationRecipientsNode();

    BACnetRecipient[] getRestartNotificationRecipients();

    void setRestartNotificationRecipients(BACnetRecipient[] value);

    PropertyType getTimeOfDeviceRestartNode();

    BACnetTimeStamp getTimeOfDeviceRestart();

    void setTimeOfDeviceRestart(BACnetTimeStamp value);

    /**
     * These two getters return method nodes rather than values; everything else in the interface
     * deals with properties.
     */
    UaMethodNode getAddRestartRecipientsMethodNode();

    UaMethodNode getRemoveRestartRecipientsMethodNode();
}
