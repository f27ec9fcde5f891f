/*
 * Holds public constants that identify nodes of the BACnet information model by namespace URI plus
 * numeric identifier, so other code can refer to type properties, method argument lists, schema
 * entries and enum strings by name instead of by raw number. Every constant is built the same way:
 * namespace index 0, the same BACnet namespace URI literal, and a UInteger id. All fields are
 * created once, in declaration order, when the class is initialized; none reads another, so that
 * order carries no dependency. There are no methods and no mutable state, and because the class is
 * abstract its values are reached through the class name or a subclass, never an instance.
 */
package com.elmenix.opcua.models.bacnet;

import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;

// Constant BACnet expanded node identifiers, each built from the BACnet namespace URI and a numeric id.
abstract class BacnetNodeIds0 extends BacnetNodeIdsBase {


    /**
     * Because a namespace URI is supplied, the URI rather than the index 0 names the namespace, so
     * 0 here does not mean the standard OPC UA namespace. To address this node on a given server,
     * the URI has to be mapped through that server's namespace table to its local index, so the
     * resulting NodeId index can differ between servers while this constant stays the same. Its
     * id, 6229, is the lowest in this class.
     */
    static public final ExpandedNodeId BACnetInternetworkType_S_BACnetDeviceName__Database_Revision = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6229));

    /**
     * A node is told apart only by URI plus number, so giving a new constant a number already used
     * here would make both names point at one node. From this point the ids rise by one per
     * declaration: this one is 6230, the next 6231.
     */
    static public final ExpandedNodeId BACnetDeviceType_Object_List_Object_List = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6230));

    static public final ExpandedNodeId BACnetDeviceType_Object_List_BACnetObjectName_Object_Identifier = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6231));

    /**
     * Device-level and internetwork-level versions of the same property get separate ids.
     * Object_List_BACnetObjectName_Object_Identifier is 6231 under the device type and 6232 here
     * under the internetwork type, so the two are not interchangeable even though their names
     * share a suffix.
     */
    static public final ExpandedNodeId BACnetInternetworkType_S_BACnetDeviceName__Object_List_BACnetObjectName_Object_Identifier = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6232));

    static public final ExpandedNodeId BACnetInternetworkType_S_BACnetDeviceName__Object_List_Object_List = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6233));

    /**
     * Schema entries exist as binary and XML forms with distinct ids. Only the XML entry for
     * buffer-ready notification parameters is defined here (6234), while the address entries
     * further down come as a binary and XML pair at 6250 and 6251.
     */
    static public final ExpandedNodeId XmlSchema_BACnet_XmlSchema_BACnetNotificationParametersBufferReady = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6234));

    static public final ExpandedNodeId BACnetDeviceType_Structured_Object_List_Structured_Object_List = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6235));

    /**
     * The structured-view type's Object_Identifier (6236) differs from the device type's
     * structured-list Object_Identifier (6239), even though both names end in
     * BACnetStructuredViewName_Object_Identifier.
     */
    static public final ExpandedNodeId BACnetStructuredViewType_BACnetStructuredViewName_Object_Identifier = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6236));

    static public final ExpandedNodeId BACnetStructuredViewType_BACnetObjectType_Object_Identifier = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6237));

    static public final ExpandedNodeId BACnetStructuredViewType_Node_Subtype = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6238));

    static public final ExpandedNodeId BACnetDeviceType_Structured_Object_List_BACnetStructuredViewName_Object_Identifier = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6239));

    /**
     * The four TimeManagement properties of the device type take the consecutive ids 6240 to 6243,
     * with local date first and daylight savings status last.
     */
    static public final ExpandedNodeId BACnetDeviceType_TimeManagement_Local_Date = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6240));

    static public final ExpandedNodeId BACnetDeviceType_TimeManagement_Local_Time = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6241));

    static public final ExpandedNodeId BACnetDeviceType_TimeManagement_UTC_Offse = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6242));

    static public final ExpandedNodeId BACnetDeviceType_TimeManagement_Daylight_Savings_Status = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6243));

    static public final ExpandedNodeId BACnetInternetworkType_S_BACnetDeviceName__System_Status = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6244));

    /**
     * These ids name the variables that hold a method's argument descriptions, not the methods
     * themselves. TranslateBACnetIds has both an input (6245) and an output (6246) constant, while
     * this class gives GetDeviceIdList only an output constant (6247) and AddDeviceById only an
     * input one (6248).
     */
    static public final ExpandedNodeId BACnetInternetworkType_TranslateBACnetIds_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6245));

    static public final ExpandedNodeId BACnetInternetworkType_TranslateBACnetIds_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6246));

    static public final ExpandedNodeId BACnetInternetworkType_GetDeviceIdList_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6247));

    static public final ExpandedNodeId BACnetInternetworkType_AddDeviceById_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6248));

    /**
     * EngineeringUnits sits under the analog type's Present_Value, so this id names a property of
     * a variable rather than of the type itself.
     */
    static public final ExpandedNodeId BACnetAnalogType_Present_Value_EngineeringUnits = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6249));

    /**
     * The binary and XML schema entries for the address structure are adjacent, 6250 and 6251, and
     * the XML one immediately follows.
     */
    static public final ExpandedNodeId BinarySchema_BACnet_BinarySchema_BACnetAddress = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6250));

    static public final ExpandedNodeId XmlSchema_BACnet_XmlSchema_BACnetAddress = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6251));

    static public final ExpandedNodeId BACnetInternetworkType_AddDeviceByAddress_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6252));

    /**
     * Name grouping does not follow id grouping. Backup_Failure_Timeout is 6253, but the other
     * three BackupRestore constants are 6259 to 6261, and argument and schema constants lie in
     * between. Sorting or searching by number will therefore not keep a name group together.
     */
    static public final ExpandedNodeId BACnetDeviceType_BackupRestore_Backup_Failure_Timeout = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6253));

    static public final ExpandedNodeId BACnetDeviceType_CreateObject_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6254));

    static public final ExpandedNodeId BACnetDeviceType_ReinitializeDevice_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6255));

    static public final ExpandedNodeId BACnetDeviceType_DeleteObject_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6256));

    /**
     * A second binary and XML schema pair, for unsigned-range notification parameters, at 6257 and
     * 6258.
     */
    static public final ExpandedNodeId BinarySchema_BACnet_BinarySchema_BACnetNotificationParametersUnsignedRange = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6257));

    static public final ExpandedNodeId XmlSchema_BACnet_XmlSchema_BACnetNotificationParametersUnsignedRange = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6258));

    static public final ExpandedNodeId BACnetDeviceType_BackupRestore_Backup_Preparation_Time = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6259));

    static public final ExpandedNodeId BACnetDeviceType_BackupRestore_Restore_Preparation_Time = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6260));

    static public final ExpandedNodeId BACnetDeviceType_BackupRestore_Retore_Completion_Time = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6261));

    /**
     * The four MstpMaster properties of the device type use the consecutive ids 6262 to 6265.
     */
    static public final ExpandedNodeId BACnetDeviceType_MstpMaster_Auto_Slave_Discovery = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6262));

    static public final ExpandedNodeId BACnetDeviceType_MstpMaster_Manual_Slave_Address_Binding = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6263));

    static public final ExpandedNodeId BACnetDeviceType_MstpMaster_Slave_Address_Binding = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6264));

    static public final ExpandedNodeId BACnetDeviceType_MstpMaster_Slave_Proxy_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6265));

    /**
     * DeviceCommunicationControl input arguments are 6266 and TextMessage input arguments 6267.
     * These are the last ids before the one break in the sequence.
     */
    static public final ExpandedNodeId BACnetDeviceType_DeviceCommunicationControl_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6266));

    static public final ExpandedNodeId BACnetDeviceType_TextMessage_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6267));

    /**
     * The step from the previous constant is three, 6267 to 6270, so 6268 and 6269 belong to no
     * constant in this class. This is the only place where neighbouring declarations are not one
     * apart.
     */
    static public final ExpandedNodeId BACnetMessagePriority_EnumStrings = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6270));

    /**
     * Add and Remove DeviceAddressBindings each have input and output argument constants, taking
     * 6271 through 6274 in the order add-input, add-output, remove-input, remove-output.
     */
    static public final ExpandedNodeId BACnetDeviceType_AddDeviceAddressBindings_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6271));

    static public final ExpandedNodeId BACnetDeviceType_AddDeviceAddressBindings_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6272));

    static public final ExpandedNodeId BACnetDeviceType_RemoveDeviceAddressBindings_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6273));

    static public final ExpandedNodeId BACnetDeviceType_RemoveDeviceAddressBindings_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6274));

    /**
     * The analog type's EventReporting constants (6275 to 6278) cover a different set of
     * properties from the six-property blocks used by the binary and multi-state types below.
     */
    static public final ExpandedNodeId BACnetAnalogType_EventReporting_Event_Algorithm_Inhibit_Ref = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6275));

    static public final ExpandedNodeId BACnetAnalogType_EventReporting_Event_Detection_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6276));

    static public final ExpandedNodeId BACnetAnalogType_EventReporting_Event_Message_Texts = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6277));

    static public final ExpandedNodeId BACnetAnalogType_EventReporting_Event_Message_Texts_Config = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6278));

    /**
     * Each binary and multi-state type gets a block of six EventReporting ids in a fixed order:
     * Acked_Transitions, Event_Enable, Event_State, Event_Time_Stamps, Notification_Class,
     * Notify_Type. For the binary input type that block is 6279 to 6284, so Notification_Class is
     * the start plus four, 6283.
     */
    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6279));

    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6280));

    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6281));

    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6282));

    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6283));

    static public final ExpandedNodeId BACnetBinaryInputType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6284));

    /**
     * The binary output block runs 6285 to 6290. The output's Feedback_Value then follows at 6291,
     * so an output type takes seven consecutive ids where an input type takes six.
     */
    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6285));

    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6286));

    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6287));

    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6288));

    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6289));

    static public final ExpandedNodeId BACnetBinaryOutputType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6290));

    static public final ExpandedNodeId BACnetBinaryOutputType_Feedback_Value = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6291));

    /**
     * The binary value block is 6292 to 6297 and has no feedback property, so the next block
     * starts directly after it.
     */
    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6292));

    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6293));

    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6294));

    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6295));

    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6296));

    static public final ExpandedNodeId BACnetBinaryValueType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6297));

    /**
     * The multi-state input block is 6298 to 6303, in the same six-property order as the binary
     * types.
     */
    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6298));

    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6299));

    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6300));

    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6301));

    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6302));

    static public final ExpandedNodeId BACnetMultiStateInputType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6303));

    /**
     * These two fault-evaluation constants (6304 and 6305) break up the run of event-reporting
     * blocks. The multi-state output block therefore starts at 6306, not 6304.
     */
    static public final ExpandedNodeId BACnetFaultEvaluationType_Reliability = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6304));

    static public final ExpandedNodeId BACnetFaultEvaluationType_Reliability_Evaluation_Inhibit = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6305));

    /**
     * The multi-state output block is 6306 to 6311, with Feedback_Value following at 6312, the
     * same seven-id layout as the binary output type.
     */
    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6306));

    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6307));

    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6308));

    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6309));

    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6310));

    static public final ExpandedNodeId BACnetMultiStateOutputType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6311));

    static public final ExpandedNodeId BACnetMultiStateOutputType_Feedback_Value = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6312));

    /**
     * The multi-state value block is 6313 to 6318, the last six-property block in this class.
     */
    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Acked_Transitions = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6313));

    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Event_Enable = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6314));

    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Event_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6315));

    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Event_Time_Stamps = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6316));

    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Notification_Class = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6317));

    static public final ExpandedNodeId BACnetMultiStateValueType_EventReporting_Notify_Type = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6318));

    /**
     * The multi-state input and value types each have their own Reliability node (6319 and 6320),
     * distinct from the fault-evaluation type's Reliability at 6304.
     */
    static public final ExpandedNodeId BACnetMultiStateInputType_FaultEvaluation_Reliability = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6319));

    static public final ExpandedNodeId BACnetMultiStateValueType_FaultEvaluation_Reliability = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6320));

    /**
     * Two unrelated single properties follow: the schedule type's default value at 6321 and the
     * notification type's From_State at 6322.
     */
    static public final ExpandedNodeId BACnetScheduleType_Schedule_Default = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6321));

    static public final ExpandedNodeId BACnetNotificationType_From_State = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6322));

    /**
     * The schedule type's Add and Remove ObjectPropertyReferences argument constants take 6323
     * through 6326, in the same input-then-output, add-then-remove order as the address-binding
     * methods.
     */
    static public final ExpandedNodeId BACnetScheduleType_AddObjectPropertyReferences_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6323));

    static public final ExpandedNodeId BACnetScheduleType_AddObjectPropertyReferences_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6324));

    static public final ExpandedNodeId BACnetScheduleType_RemoveObjectPropertyReferences_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6325));

    static public final ExpandedNodeId BACnetScheduleType_RemoveObjectPropertyReferences_OutputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6326));

    /**
     * Present_Value is 6327, and its EURange property is the next id, 6328, which shows how a
     * variable and its child property get separate neighbouring numbers.
     */
    static public final ExpandedNodeId BACnetLoopType_Present_Value = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6327));

    static public final ExpandedNodeId BACnetLoopType_Present_Value_EURange = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6328));

    /**
     * Status_Flags appears under the loop (6329), event enrollment (6330) and log (6333) types
     * with a separate id each, so the type prefix, not the shared suffix, decides which node is
     * meant.
     */
    static public final ExpandedNodeId BACnetLoopType_Status_Flags = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6329));

    static public final ExpandedNodeId BACnetEventEnrollmentType_Status_Flags = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6330));

    /**
     * SetEventAlgorithm and SetFaultAlgorithm input arguments take 6331 and 6332. Neither method
     * has an output-argument constant in this class.
     */
    static public final ExpandedNodeId BACnetEventEnrollmentType_SetEventAlgorithm_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6331));

    static public final ExpandedNodeId BACnetEventEnrollmentType_SetFaultAlgorithm_InputArguments = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6332));

    static public final ExpandedNodeId BACnetLogType_Status_Flags = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6333));

    /**
     * This is the highest id here, 6334. With 6229 as the lowest, the range spans 106 numbers for
     * the 104 constants declared, and the two numbers not used are the 6268 and 6269 break noted
     * above.
     */
    static public final ExpandedNodeId BACnetTrendLogBaseType_Align_Intervals = new ExpandedNodeId(Unsigned.ushort(0), "http://opcfoundation.org/UA/BACnet/", Unsigned.uint(6334));
}
