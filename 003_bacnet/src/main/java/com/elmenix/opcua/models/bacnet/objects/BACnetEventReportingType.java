/*
 * Describes the OPC UA view of the BACnet event reporting object. It declares a set of qualified
 * properties, each giving a browse name in the BACnet namespace, a data type node id, a value rank
 * and the Java class used when reading or writing the value. For each property it also declares
 * node, getter and setter signatures. Implementations key their lookups on these constants, so the
 * browse name and Java class here decide which node is found and how its value is cast. It also
 * exposes an event state and an event algorithm child object.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventState;
import com.elmenix.opcua.models.bacnet.types.BACnetEventTransitionBits;
import com.elmenix.opcua.models.bacnet.types.BACnetNotifyType;
import com.elmenix.opcua.models.bacnet.types.BACnetObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetEventReportingType extends BaseObjectType {

    /**
     * Value rank -1 marks a scalar. Acked_Transitions and Event_Enable share the same data type id
     * and Java class, so both hold transition bit sets of one structure.
     */
    QualifiedProperty<BACnetEventTransitionBits> ACKED_TRANSITIONS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Acked_Transitions",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061"),
        -1,
        BACnetEventTransitionBits.class
    );

    /**
     * Typed with the built-in OPC UA Boolean data type from the standard namespace, which matches
     * Boolean.class.
     */
    QualifiedProperty<Boolean> EVENT_ALGORITHM_INHIBIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Algorithm_Inhibit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    /**
     * Scalar reference to an object property, typed from the BACnet namespace.
     */
    QualifiedProperty<BACnetObjectPropertyReference> EVENT_ALGORITHM_INHIBIT_REF = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Algorithm_Inhibit_Ref",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3045"),
        -1,
        BACnetObjectPropertyReference.class
    );

    /**
     * Boolean scalar typed the same way as Event_Algorithm_Inhibit.
     */
    QualifiedProperty<Boolean> EVENT_DETECTION_ENABLE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Detection_Enable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    QualifiedProperty<BACnetEventTransitionBits> EVENT_ENABLE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Enable",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061"),
        -1,
        BACnetEventTransitionBits.class
    );

    /**
     * Value rank 1 makes this a one-dimensional array, matching String[].class. The data type is
     * the built-in OPC UA String.
     */
    QualifiedProperty<String[]> EVENT_MESSAGE_TEXTS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Message_Texts",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        1,
        String[].class
    );

    /**
     * Same array shape and String type as Event_Message_Texts.
     */
    QualifiedProperty<String[]> EVENT_MESSAGE_TEXTS_CONFIG = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Message_Texts_Config",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        1,
        String[].class
    );

    /**
     * One-dimensional array of BACnet time stamps; the value rank 1 and the array class must stay
     * in step.
     */
    QualifiedProperty<BACnetTimeStamp[]> EVENT_TIME_STAMPS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Event_Time_Stamps",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3056"),
        1,
        BACnetTimeStamp[].class
    );

    /**
     * Uses the built-in OPC UA UInt32 type, held in Java as UInteger because Java has no unsigned
     * int.
     */
    QualifiedProperty<UInteger> NOTIFICATION_CLASS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Notification_Class",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7"),
        -1,
        UInteger.class
    );

    /**
     * Same data type id and Java class as Event_Values on the event notification type.
     */
    QualifiedProperty<BACnetNotifyType> NOTIFY_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Notify_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002"),
        -1,
        BACnetNotifyType.class
    );

    /**
     * Each property gets three members: its node, for metadata or subscriptions, a typed value
     * getter and a setter.
     */
    PropertyType getAckedTransitionsNode();

    BACnetEventTransitionBits getAckedTransitions();

    void setAckedTransitions(BACnetEventTransitionBits value);

    PropertyType getEventAlgorithmInhibitNode();

    Boolean getEventAlgorithmInhibit();

    void setEventAlgorithmInhibit(Boolean value);

    PropertyType getEventAlgorithmInhibitRefNode();

    BACnetObjectPropertyReference getEventAlgorithmInhibitRef();

    void setEventAlgorithmInhibitRef(BACnetObjectPropertyReference value);

    PropertyType getEventDetectionEnableNode();

    Boolean getEventDetectionEnable();

    void setEventDetectionEnable(Boolean value);

    PropertyType getEventEnableNode();

    BACnetEventTransitionBits getEventEnable();

    void setEventEnable(BACnetEventTransitionBits value);

    PropertyType getEventMessageTextsNode();

    String[] getEventMessageTexts();

    void setEventMessageTexts(String[] value);

    PropertyType getEventMessageTextsConfigNode();

    String[] getEventMessageTextsConfig();

    void setEventMessageTextsConfig(String[] value);

    PropertyType getEventTimeStampsNode();

    BACnetTimeStamp[] getEventTimeStamps();

    void setEventTimeStamps(BACnetTimeStamp[] value);

    PropertyType getNotificationClassNode();

    UInteger getNotificationClass();

    void setNotificationClass(UInteger value);

    PropertyType getNotifyTypeNode();

    BACnetNotifyType getNotifyType();

    void setNotifyType(BACnetNotifyType value);

    BACnetStatusFlagsType getEventStateNode();

    BACnetEventState getEventState();

    void setEventState(BACnetEventState value);

    /**
     * Returns the event algorithm child object. It has no getter or setter pair because it is an
     * object rather than a value.
     */
    BACnetEventAlgorithmType getEventAlgorithmNode();

}
