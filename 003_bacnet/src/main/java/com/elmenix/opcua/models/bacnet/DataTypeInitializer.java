/*
 * Registers binary and XML codecs for each BACnet type imported here with the caller's Milo
 * DataTypeManager, so that values of those types can be encoded and decoded. initialize is the
 * only public entry point. It calls registerStructCodecs, which resolves each type's stored ids
 * against the given NamespaceTable and hands them to registerType, which makes three registerCodec
 * calls per type. The namespace table must already contain the namespaces these ids refer to
 * before initialize runs, because the first lookup that fails stops the whole sequence. The class
 * keeps no state of its own; everything it registers lands in the DataTypeManager passed in.
 */
package com.elmenix.opcua.models.bacnet;

import com.elmenix.opcua.models.bacnet.types.BACnetActionCommand;
import com.elmenix.opcua.models.bacnet.types.BACnetActionList;
import com.elmenix.opcua.models.bacnet.types.BACnetAddress;
import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;
import com.elmenix.opcua.models.bacnet.types.BACnetBitstring;
import com.elmenix.opcua.models.bacnet.types.BACnetCOVSubscription;
import com.elmenix.opcua.models.bacnet.types.BACnetCalendarEntry;
import com.elmenix.opcua.models.bacnet.types.BACnetClientCOV;
import com.elmenix.opcua.models.bacnet.types.BACnetDailySchedule;
import com.elmenix.opcua.models.bacnet.types.BACnetDate;
import com.elmenix.opcua.models.bacnet.types.BACnetDateRange;
import com.elmenix.opcua.models.bacnet.types.BACnetDateTime;
import com.elmenix.opcua.models.bacnet.types.BACnetDaysOfWeek;
import com.elmenix.opcua.models.bacnet.types.BACnetDestination;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameter;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterBufferReady;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterChangeOfBitstring;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterChangeOfState;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterChangeOfValue;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterChangeOfValueCovCriteria;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterCommandFailure;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterExtended;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterExtendedParameters;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterFloatingLimit;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterOutOfRange;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterUnsignedRange;
import com.elmenix.opcua.models.bacnet.types.BACnetEventTransitionBits;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultParameter;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultParameterFaultCharacterstring;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultParameterFaultLifeSafety;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultParameterFaultState;
import com.elmenix.opcua.models.bacnet.types.BACnetFaultParameterFaultStatusFlags;
import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;
import com.elmenix.opcua.models.bacnet.types.BACnetMessageClass;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParameters;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersBufferReady;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersChangeOfBitstring;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersChangeOfLifeSafety;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersChangeOfState;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersChangeOfValue;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersChangeOfValueNewValue;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersFloatingLimit;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersOutOfRange;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersUnsignedRange;
import com.elmenix.opcua.models.bacnet.types.BACnetObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetObjectTypeSupportedBits;
import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;
import com.elmenix.opcua.models.bacnet.types.BACnetPropertyStates;
import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;
import com.elmenix.opcua.models.bacnet.types.BACnetRecipientProcess;
import com.elmenix.opcua.models.bacnet.types.BACnetServicesSupportedBits;
import com.elmenix.opcua.models.bacnet.types.BACnetSetpointReference;
import com.elmenix.opcua.models.bacnet.types.BACnetSpecialEvent;
import com.elmenix.opcua.models.bacnet.types.BACnetSpecialEventPeriod;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.types.BACnetTime;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeValue;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeValueValue;
import com.elmenix.opcua.models.bacnet.types.BACnetVTSession;
import com.elmenix.opcua.models.bacnet.types.BACnetWeekNDay;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.DataTypeManager;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;

/**
 * Has only static methods and no fields, so it needs no instance and keeps nothing between calls;
 * all registration results live in the supplied DataTypeManager.
 */
public class DataTypeInitializer {

    /**
     * Both arguments come from the caller, and the codecs are added to the given manager in place;
     * the table is only read, to turn each type's ids into NodeIds.
     */
    public static void initialize(NamespaceTable namespaceTable, DataTypeManager dataTypeManager) {
        // registerStructCodecs declares throws Exception, so the checked failures from id
        // resolution have to be caught here for initialize to need no throws clause.
        try {
            // Runs the whole fixed sequence of registrations in one call; there is no per-type
            // selection or retry.
            registerStructCodecs(namespaceTable, dataTypeManager);
        } catch (Exception e) {
            // Any Exception is rewrapped under this message with the original kept as the cause,
            // including a RuntimeException thrown inside registerCodec; types registered before
            // the failure are not removed.
            throw new RuntimeException("DataType initialization failed", e);
        }
    }

    /**
     * Each step makes one registerType call with four resolved ids: the data type id, a new codec
     * instance, the binary encoding id and the XML encoding id. The last argument is null in
     * every call here. Java evaluates all arguments before the call, so a missing namespace throws
     * before that type is registered. The types are handled strictly in the order written, and the
     * first throw stops the rest. For example, if the eleventh lookup fails, ten types stay
     * registered and none after them are added.
     */
    private static void registerStructCodecs(NamespaceTable namespaceTable,
                                     DataTypeManager dataTypeManager) throws Exception {
        // First registration, so a failed lookup here leaves nothing registered; arguments resolve
        // left to right: type id first, then the new codec, then the binary and XML ids.
        registerType(dataTypeManager,
                BACnetCalendarEntry.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetCalendarEntry.Codec(),
                BACnetCalendarEntry.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetCalendarEntry.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Second call; a failure in any of its lookups leaves only BACnetCalendarEntry registered,
        // and the BACnetClientCOV codec already built is never registered.
        registerType(dataTypeManager,
                BACnetClientCOV.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetClientCOV.Codec(),
                BACnetClientCOV.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetClientCOV.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameter is registered long before its variant types such as
        // BACnetEventParameterBufferReady, so a failure in between leaves the parent registered
        // without them.
        registerType(dataTypeManager,
                BACnetEventParameter.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameter.Codec(),
                BACnetEventParameter.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameter.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Likewise, BACnetFaultParameter comes well ahead of the BACnetFaultParameterFault types
        // registered further down.
        registerType(dataTypeManager,
                BACnetFaultParameter.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetFaultParameter.Codec(),
                BACnetFaultParameter.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetFaultParameter.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fifth call; a lookup failure here leaves exactly the four types above registered.
        registerType(dataTypeManager,
                BACnetMessageClass.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetMessageClass.Codec(),
                BACnetMessageClass.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetMessageClass.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Every call passes a freshly constructed Codec, so no codec object is shared between two
        // types.
        registerType(dataTypeManager,
                BACnetPriorityValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetPriorityValue.Codec(),
                BACnetPriorityValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetPriorityValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetRecipient and BACnetRecipientProcess are registered far apart, each with its own
        // three ids resolved separately.
        registerType(dataTypeManager,
                BACnetRecipient.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetRecipient.Codec(),
                BACnetRecipient.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetRecipient.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetSpecialEventPeriod is placed here, well ahead of BACnetSpecialEvent, so a failure
        // between them can leave this type registered while BACnetSpecialEvent is not.
        registerType(dataTypeManager,
                BACnetSpecialEventPeriod.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetSpecialEventPeriod.Codec(),
                BACnetSpecialEventPeriod.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetSpecialEventPeriod.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Ninth call; if its XML id fails to resolve, eight types stay registered and the new
        // BACnetTimeStamp codec is never registered.
        registerType(dataTypeManager,
                BACnetTimeStamp.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetTimeStamp.Codec(),
                BACnetTimeStamp.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetTimeStamp.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Tenth call; BACnetDaysOfWeek opens a run of names ending in Bits, Enable or Flags, which
        // go through the same three registerCodec calls as every other type.
        registerType(dataTypeManager,
                BACnetDaysOfWeek.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDaysOfWeek.Codec(),
                BACnetDaysOfWeek.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDaysOfWeek.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventTransitionBits follows the same pattern; its type id is resolved before its
        // codec is created.
        registerType(dataTypeManager,
                BACnetEventTransitionBits.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventTransitionBits.Codec(),
                BACnetEventTransitionBits.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventTransitionBits.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twelfth call; all three ids come from static fields on BACnetLimitEnable and are
        // resolved against the same namespaceTable.
        registerType(dataTypeManager,
                BACnetLimitEnable.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetLimitEnable.Codec(),
                BACnetLimitEnable.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetLimitEnable.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetObjectTypeSupportedBits: a missing namespace for any of its ids ends the method
        // before BACnetServicesSupportedBits is reached.
        registerType(dataTypeManager,
                BACnetObjectTypeSupportedBits.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetObjectTypeSupportedBits.Codec(),
                BACnetObjectTypeSupportedBits.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetObjectTypeSupportedBits.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fourteenth call; its binary and XML ids are resolved only after its codec is
        // constructed, because they are later arguments.
        registerType(dataTypeManager,
                BACnetServicesSupportedBits.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetServicesSupportedBits.Codec(),
                BACnetServicesSupportedBits.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetServicesSupportedBits.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetStatusFlags closes the run that began with BACnetDaysOfWeek; fifteen types are
        // registered once this call returns.
        registerType(dataTypeManager,
                BACnetStatusFlags.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetStatusFlags.Codec(),
                BACnetStatusFlags.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetStatusFlags.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Sixteenth call; BACnetActionCommand is registered before BACnetActionList, so a failure
        // in the next call still leaves this one in place.
        registerType(dataTypeManager,
                BACnetActionCommand.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetActionCommand.Codec(),
                BACnetActionCommand.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetActionCommand.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetActionList goes through the same three-way registration; its ids must resolve on
        // their own, apart from BACnetActionCommand's.
        registerType(dataTypeManager,
                BACnetActionList.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetActionList.Codec(),
                BACnetActionList.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetActionList.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Eighteenth call; a failure here leaves seventeen types registered, and
        // BACnetAddressBinding, which comes next, is never attempted.
        registerType(dataTypeManager,
                BACnetAddress.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetAddress.Codec(),
                BACnetAddress.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetAddress.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetAddressBinding is registered directly after BACnetAddress, with its own codec
        // instance.
        registerType(dataTypeManager,
                BACnetAddressBinding.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetAddressBinding.Codec(),
                BACnetAddressBinding.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetAddressBinding.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twentieth call; BACnetBitstring is handled here, after the Bits and Flags types
        // registered earlier in the sequence.
        registerType(dataTypeManager,
                BACnetBitstring.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetBitstring.Codec(),
                BACnetBitstring.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetBitstring.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetCOVSubscription: once this returns, twenty-one types have codecs under their
        // binary, XML and Default Binary keys.
        registerType(dataTypeManager,
                BACnetCOVSubscription.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetCOVSubscription.Codec(),
                BACnetCOVSubscription.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetCOVSubscription.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twenty-second call; a lookup that throws here reaches initialize and becomes the cause
        // of its RuntimeException.
        registerType(dataTypeManager,
                BACnetDailySchedule.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDailySchedule.Codec(),
                BACnetDailySchedule.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDailySchedule.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetDate, BACnetDateRange and BACnetDateTime are registered in three consecutive calls
        // starting here.
        registerType(dataTypeManager,
                BACnetDate.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDate.Codec(),
                BACnetDate.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDate.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twenty-fourth call; BACnetDateRange needs its own ids resolved even though BACnetDate
        // was just registered.
        registerType(dataTypeManager,
                BACnetDateRange.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDateRange.Codec(),
                BACnetDateRange.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDateRange.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetDateTime completes the date group; a failure here leaves BACnetDate and
        // BACnetDateRange registered, but not this type.
        registerType(dataTypeManager,
                BACnetDateTime.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDateTime.Codec(),
                BACnetDateTime.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDateTime.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twenty-sixth call; BACnetDestination uses the same argument order as every other call:
        // type id, codec, binary id, XML id, null.
        registerType(dataTypeManager,
                BACnetDestination.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDestination.Codec(),
                BACnetDestination.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDestination.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetDeviceObjectPropertyReference: twenty-seven types are registered once this call
        // completes.
        registerType(dataTypeManager,
                BACnetDeviceObjectPropertyReference.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetDeviceObjectPropertyReference.Codec(),
                BACnetDeviceObjectPropertyReference.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetDeviceObjectPropertyReference.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // The BACnetEventParameter variant types start here and run through
        // BACnetEventParameterUnsignedRange, eleven calls in all.
        registerType(dataTypeManager,
                BACnetEventParameterBufferReady.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterBufferReady.Codec(),
                BACnetEventParameterBufferReady.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterBufferReady.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Twenty-ninth call; BACnetEventParameterChangeOfBitstring's ids are resolved from its own
        // static fields, apart from the parent type's.
        registerType(dataTypeManager,
                BACnetEventParameterChangeOfBitstring.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterChangeOfBitstring.Codec(),
                BACnetEventParameterChangeOfBitstring.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterChangeOfBitstring.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameterChangeOfState: a failure here stops the variants after it, leaving
        // the parent and two variants registered.
        registerType(dataTypeManager,
                BACnetEventParameterChangeOfState.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterChangeOfState.Codec(),
                BACnetEventParameterChangeOfState.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterChangeOfState.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Thirty-first call; BACnetEventParameterChangeOfValue is registered just before
        // BACnetEventParameterChangeOfValueCovCriteria in the next call.
        registerType(dataTypeManager,
                BACnetEventParameterChangeOfValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterChangeOfValue.Codec(),
                BACnetEventParameterChangeOfValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterChangeOfValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameterChangeOfValueCovCriteria has its own type id, codec and encoding
        // ids, so it gets entries separate from ChangeOfValue's.
        registerType(dataTypeManager,
                BACnetEventParameterChangeOfValueCovCriteria.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterChangeOfValueCovCriteria.Codec(),
                BACnetEventParameterChangeOfValueCovCriteria.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterChangeOfValueCovCriteria.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Thirty-third call; BACnetEventParameterCommandFailure continues the event-parameter
        // variant run.
        registerType(dataTypeManager,
                BACnetEventParameterCommandFailure.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterCommandFailure.Codec(),
                BACnetEventParameterCommandFailure.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterCommandFailure.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameterExtended is registered just before
        // BACnetEventParameterExtendedParameters, in the same pairing as the ChangeOfValue types
        // above.
        registerType(dataTypeManager,
                BACnetEventParameterExtended.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterExtended.Codec(),
                BACnetEventParameterExtended.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterExtended.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Thirty-fifth call; BACnetEventParameterExtendedParameters completes the Extended pair.
        registerType(dataTypeManager,
                BACnetEventParameterExtendedParameters.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterExtendedParameters.Codec(),
                BACnetEventParameterExtendedParameters.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterExtendedParameters.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameterFloatingLimit: thirty-six types are registered after this call
        // returns.
        registerType(dataTypeManager,
                BACnetEventParameterFloatingLimit.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterFloatingLimit.Codec(),
                BACnetEventParameterFloatingLimit.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterFloatingLimit.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Thirty-seventh call; BACnetEventParameterOutOfRange comes just before the last variant
        // of the run.
        registerType(dataTypeManager,
                BACnetEventParameterOutOfRange.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterOutOfRange.Codec(),
                BACnetEventParameterOutOfRange.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterOutOfRange.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetEventParameterUnsignedRange ends the BACnetEventParameter variants; a failure here
        // leaves the other ten variants registered.
        registerType(dataTypeManager,
                BACnetEventParameterUnsignedRange.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetEventParameterUnsignedRange.Codec(),
                BACnetEventParameterUnsignedRange.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetEventParameterUnsignedRange.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // The four BACnetFaultParameterFault types run from here through
        // BACnetFaultParameterFaultStatusFlags.
        registerType(dataTypeManager,
                BACnetFaultParameterFaultCharacterstring.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetFaultParameterFaultCharacterstring.Codec(),
                BACnetFaultParameterFaultCharacterstring.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetFaultParameterFaultCharacterstring.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fortieth call; BACnetFaultParameterFaultLifeSafety is registered with its own codec and
        // ids.
        registerType(dataTypeManager,
                BACnetFaultParameterFaultLifeSafety.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetFaultParameterFaultLifeSafety.Codec(),
                BACnetFaultParameterFaultLifeSafety.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetFaultParameterFaultLifeSafety.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetFaultParameterFaultState: a lookup failure here leaves two of the four fault types
        // registered.
        registerType(dataTypeManager,
                BACnetFaultParameterFaultState.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetFaultParameterFaultState.Codec(),
                BACnetFaultParameterFaultState.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetFaultParameterFaultState.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Forty-second call; BACnetFaultParameterFaultStatusFlags ends the fault group.
        registerType(dataTypeManager,
                BACnetFaultParameterFaultStatusFlags.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetFaultParameterFaultStatusFlags.Codec(),
                BACnetFaultParameterFaultStatusFlags.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetFaultParameterFaultStatusFlags.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetNotificationParameters is registered just before its variant types, so unlike the
        // event and fault parent types it sits next to them in the sequence.
        registerType(dataTypeManager,
                BACnetNotificationParameters.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParameters.Codec(),
                BACnetNotificationParameters.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParameters.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Forty-fourth call; BACnetNotificationParametersBufferReady begins the notification
        // variants, nine calls through BACnetNotificationParametersUnsignedRange.
        registerType(dataTypeManager,
                BACnetNotificationParametersBufferReady.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersBufferReady.Codec(),
                BACnetNotificationParametersBufferReady.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersBufferReady.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetNotificationParametersChangeOfBitstring: its three ids are resolved from its own
        // static fields.
        registerType(dataTypeManager,
                BACnetNotificationParametersChangeOfBitstring.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersChangeOfBitstring.Codec(),
                BACnetNotificationParametersChangeOfBitstring.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersChangeOfBitstring.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Forty-sixth call; BACnetNotificationParametersChangeOfLifeSafety has no event-parameter
        // counterpart in this sequence.
        registerType(dataTypeManager,
                BACnetNotificationParametersChangeOfLifeSafety.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersChangeOfLifeSafety.Codec(),
                BACnetNotificationParametersChangeOfLifeSafety.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersChangeOfLifeSafety.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetNotificationParametersChangeOfState: forty-seven types are registered once it
        // returns.
        registerType(dataTypeManager,
                BACnetNotificationParametersChangeOfState.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersChangeOfState.Codec(),
                BACnetNotificationParametersChangeOfState.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersChangeOfState.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Forty-eighth call; BACnetNotificationParametersChangeOfValue comes directly before its
        // NewValue type.
        registerType(dataTypeManager,
                BACnetNotificationParametersChangeOfValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersChangeOfValue.Codec(),
                BACnetNotificationParametersChangeOfValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersChangeOfValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetNotificationParametersChangeOfValueNewValue is a separate registration, so a
        // failure here leaves ChangeOfValue registered without it.
        registerType(dataTypeManager,
                BACnetNotificationParametersChangeOfValueNewValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersChangeOfValueNewValue.Codec(),
                BACnetNotificationParametersChangeOfValueNewValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersChangeOfValueNewValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fiftieth call; BACnetNotificationParametersFloatingLimit goes through the same three-key
        // registration.
        registerType(dataTypeManager,
                BACnetNotificationParametersFloatingLimit.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersFloatingLimit.Codec(),
                BACnetNotificationParametersFloatingLimit.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersFloatingLimit.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetNotificationParametersOutOfRange: a failure here leaves fifty types registered.
        registerType(dataTypeManager,
                BACnetNotificationParametersOutOfRange.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersOutOfRange.Codec(),
                BACnetNotificationParametersOutOfRange.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersOutOfRange.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fifty-second call; BACnetNotificationParametersUnsignedRange closes the notification
        // variants.
        registerType(dataTypeManager,
                BACnetNotificationParametersUnsignedRange.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetNotificationParametersUnsignedRange.Codec(),
                BACnetNotificationParametersUnsignedRange.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetNotificationParametersUnsignedRange.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetObjectPropertyReference is registered well after
        // BACnetDeviceObjectPropertyReference, and each has its ids resolved separately.
        registerType(dataTypeManager,
                BACnetObjectPropertyReference.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetObjectPropertyReference.Codec(),
                BACnetObjectPropertyReference.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetObjectPropertyReference.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fifty-fourth call; BACnetPropertyStates gets its codec under its binary, XML and Default
        // Binary entries.
        registerType(dataTypeManager,
                BACnetPropertyStates.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetPropertyStates.Codec(),
                BACnetPropertyStates.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetPropertyStates.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetRecipientProcess: fifty-five types are registered once this call completes.
        registerType(dataTypeManager,
                BACnetRecipientProcess.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetRecipientProcess.Codec(),
                BACnetRecipientProcess.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetRecipientProcess.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fifty-sixth call; BACnetSetpointReference uses the same argument order as the rest.
        registerType(dataTypeManager,
                BACnetSetpointReference.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetSetpointReference.Codec(),
                BACnetSetpointReference.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetSetpointReference.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetSpecialEvent is registered long after BACnetSpecialEventPeriod, so a failure
        // before this point leaves the period type registered without it.
        registerType(dataTypeManager,
                BACnetSpecialEvent.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetSpecialEvent.Codec(),
                BACnetSpecialEvent.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetSpecialEvent.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Fifty-eighth call; BACnetTime is registered separately from BACnetDate and
        // BACnetDateTime above.
        registerType(dataTypeManager,
                BACnetTime.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetTime.Codec(),
                BACnetTime.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetTime.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetTimeValue and BACnetTimeValueValue are registered in consecutive calls, each with
        // its own codec.
        registerType(dataTypeManager,
                BACnetTimeValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetTimeValue.Codec(),
                BACnetTimeValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetTimeValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Sixtieth call; a failure on BACnetTimeValueValue's ids leaves BACnetTimeValue registered
        // without it.
        registerType(dataTypeManager,
                BACnetTimeValueValue.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetTimeValueValue.Codec(),
                BACnetTimeValueValue.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetTimeValueValue.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // BACnetVTSession is the second-to-last registration; sixty-one types are in place after
        // it returns.
        registerType(dataTypeManager,
                BACnetVTSession.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetVTSession.Codec(),
                BACnetVTSession.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetVTSession.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);

        // Last registration: only when this returns has every type in the sequence been
        // registered, and initialize then returns normally.
        registerType(dataTypeManager,
                BACnetWeekNDay.TYPE_ID.toNodeIdOrThrow(namespaceTable),
                new BACnetWeekNDay.Codec(),
                BACnetWeekNDay.BINARY_ENCODING_ID.toNodeIdOrThrow(namespaceTable),
                BACnetWeekNDay.XML_ENCODING_ID.toNodeIdOrThrow(namespaceTable), null);
    }

    /**
     * The codec is found by its binary and XML encoding ids when a value is decoded, and by the
     * data type id under the Default Binary encoding name when a value is encoded by type.
     */
    private static void registerType(DataTypeManager dataTypeManager, NodeId typeId, GenericDataTypeCodec<?> codec,
                                     NodeId binaryEncodingId, NodeId xmlEncodingId,
                                     StructureDefinition definition) {
        // Keyed by the binary encoding id, which an encoded extension object carries, so binary
        // decoding can find this codec from that id alone.
        dataTypeManager.registerCodec(binaryEncodingId, codec.asBinaryCodec());
        // Gets its own entry because the XML encoding id differs from the binary one; without this
        // line, no codec would be registered under the XML id.
        dataTypeManager.registerCodec(xmlEncodingId, codec.asXmlCodec());
        // Namespace index 0 is the standard OPC UA namespace, where Default Binary names the
        // binary encoding; asBinaryCodec is called again here, and no XML codec is registered by
        // name.
        dataTypeManager.registerCodec(new QualifiedName(0, "Default Binary"), typeId, codec.asBinaryCodec());
    }

}
