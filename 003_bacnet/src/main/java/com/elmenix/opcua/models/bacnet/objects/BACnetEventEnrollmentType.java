/*
 * Declares the members of a BACnet event-enrollment object. Four scalar properties are defined as
 * QualifiedProperty keys: event state, event type, fault type and object-property reference. Each
 * key gives the BACnet namespace URI, a browse name, a data-type node id, value rank -1 (a scalar
 * in OPC UA) and the Java class used to type reads. Implementations pass these keys to property
 * helpers behind the node, get and set accessors. The event-reporting and fault-evaluation
 * children and the two algorithm-setting methods are exposed only as nodes. Status flags are
 * exposed as a typed variable node with value accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetEventState;
import com.elmenix.opcua.models.bacnet.types.BACnetEventType;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultType;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetEventEnrollmentType extends BACnetObjectType {

    /**
     * Browse name "Event_State" on the BACnet namespace. Reads through this key are typed as
     * BACnetEventState.
     */
    QualifiedProperty<BACnetEventState> EVENT_STATE =
        new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Event_State",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3003"),
            -1,
            BACnetEventState.class
        );

    QualifiedProperty<BACnetEventType> EVENT_TYPE =
        new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Event_Type",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103054"),
            -1,
            BACnetEventType.class
        );

    QualifiedProperty<BACnetFaultType> FAULT_TYPE =
        new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Fault_Type",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103028"),
            -1,
            BACnetFaultType.class
        );

    QualifiedProperty<BACnetDeviceObjectPropertyReference> OBJECT_PROPERTY_REFERENCE =
        new QualifiedProperty<>(
            "http://opcfoundation.org/UA/BACnet/",
            "Object_Property_Reference",
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
            -1,
            BACnetDeviceObjectPropertyReference.class
        );


    /**
     * These accessors pair with EVENT_STATE. The node getter returns the property node itself,
     * while the value pair reads and writes its content.
     */
    PropertyType getEventStateNode();

    BACnetEventState getEventState();

    void setEventState(BACnetEventState value);


    PropertyType getEventTypeNode();

    BACnetEventType getEventType();

    void setEventType(BACnetEventType value);


    PropertyType getFaultTypeNode();

    BACnetFaultType getFaultType();

    void setFaultType(BACnetFaultType value);


    PropertyType getObjectPropertyReferenceNode();

    BACnetDeviceObjectPropertyReference getObjectPropertyReference();

    void setObjectPropertyReference(BACnetDeviceObjectPropertyReference value);


    /**
     * Exposes only the child object node, with no value accessors, so its contents are reached
     * through that node.
     */
    BACnetEventReportingType getEventReportingNode();


    BACnetFaultEvaluationType getFaultEvalutationNode();


    /**
     * Gives the method nodes themselves, which is where their invocation handling is attached.
     */
    UaMethodNode getSetEventAlgorithmMethodNode();


    UaMethodNode getSetFaultAlgorithmMethodNode();


    /**
     * Unlike the four properties above, status flags sit in a BACnetStatusFlagsType variable node
     * rather than a PropertyType, while still offering value get and set.
     */
    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);

}
