/*
 * Declares the contract for a schedule object node in the OPC UA address space. Six
 * QualifiedProperty constants describe its properties, and each has a getter, a setter and a node
 * accessor. It also exposes component nodes for the present value, schedule default, status flags,
 * event reporting and fault evaluation. Two method nodes add or remove object property references.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDailySchedule;
import com.elmenix.opcua.models.bacnet.types.BACnetDateRange;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetSpecialEvent;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;

public interface BACnetScheduleType extends BACnetObjectType {
    QualifiedProperty<BACnetDateRange> EFFECTIVE_PERIOD = new QualifiedProperty<BACnetDateRange>("http://opcfoundation.org/UA/BACnet/",
        "Effective_Period",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3009"),
        -1, BACnetDateRange.class
    );

    /**
     * A value rank of 1 declares a one-dimensional array, matching the Java array type. The weekly
     * schedule and the reference list use the same rank, while the scalar properties use -1.
     */
    QualifiedProperty<BACnetSpecialEvent[]> EXCEPTION_SCHEDULE = new QualifiedProperty<BACnetSpecialEvent[]>("http://opcfoundation.org/UA/BACnet/",
        "Exception_Schedule",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103003"),
        1, BACnetSpecialEvent[].class
    );

    QualifiedProperty<BACnetDeviceObjectPropertyReference[]> LIST_OF_OBJECT_PROPERTY_REFERENCES = new QualifiedProperty<BACnetDeviceObjectPropertyReference[]>("http://opcfoundation.org/UA/BACnet/",
        "List_Of_Object_Property_References",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        1, BACnetDeviceObjectPropertyReference[].class
    );

    /**
     * The Boolean and UByte properties use data type nodes from the base OPC UA namespace, while
     * the structured schedule types resolve in the BACnet namespace.
     */
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<Boolean>("http://opcfoundation.org/UA/BACnet/",
        "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1, Boolean.class
    );

    /**
     * The priority is an unsigned byte, so its Java value is a UByte rather than a signed byte or
     * an int.
     */
    QualifiedProperty<UByte> PRIORITY_FOR_WRITING = new QualifiedProperty<UByte>("http://opcfoundation.org/UA/BACnet/",
        "Priority_For_Writing",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=3"),
        -1, UByte.class
    );

    QualifiedProperty<BACnetDailySchedule[]> WEEKLY_SCHEDULE = new QualifiedProperty<BACnetDailySchedule[]>("http://opcfoundation.org/UA/BACnet/",
        "Weekly_Schedule",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103001"),
        1, BACnetDailySchedule[].class
    );

    PropertyType getEffectivePeriodNode();
    BACnetDateRange getEffectivePeriod();
    void setEffectivePeriod(BACnetDateRange value);

    PropertyType getExceptionScheduleNode();
    BACnetSpecialEvent[] getExceptionSchedule();
    void setExceptionSchedule(BACnetSpecialEvent[] value);

    PropertyType getListOfObjectPropertyReferencesNode();
    BACnetDeviceObjectPropertyReference[] getListOfObjectPropertyReferences();
    void setListOfObjectPropertyReferences(BACnetDeviceObjectPropertyReference[] value);

    PropertyType getOutOfServiceNode();
    Boolean getOutOfService();
    void setOutOfService(Boolean value);

    PropertyType getPriorityForWritingNode();
    UByte getPriorityForWriting();
    void setPriorityForWriting(UByte value);

    PropertyType getWeeklyScheduleNode();
    BACnetDailySchedule[] getWeeklySchedule();
    void setWeeklySchedule(BACnetDailySchedule[] value);

    /**
     * This interface gives only the node for the add and remove operations; it declares no direct
     * Java operation for either one.
     */
    UaMethodNode getAddObjectPropertyReferencesMethodNode();

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    /**
     * The present value and schedule default are typed Object and carried on BaseDataVariableType
     * nodes, so callers must check the runtime type before use, since nothing here fixes their
     * data type.
     */
    BaseDataVariableType getPresentValueNode();
    Object getPresentValue();
    void setPresentValue(Object value);

    UaMethodNode getRemoveObjectPropertyReferencesMethodNode();

    BaseDataVariableType getScheduleDefaultNode();
    Object getScheduleDefault();
    void setScheduleDefault(Object value);

    /**
     * Status flags are a typed variable node, not a property, so no QualifiedProperty constant
     * reaches them.
     */
    BACnetStatusFlagsType getStatusFlagsNode();
    BACnetStatusFlags getStatusFlags();
    void setStatusFlags(BACnetStatusFlags value);
}
