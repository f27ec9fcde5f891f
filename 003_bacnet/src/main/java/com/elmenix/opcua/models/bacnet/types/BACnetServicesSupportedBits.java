/*
 * Holds 40 on/off flags as two byte strings, Value and ValidBits, and maps each named flag to one
 * bit in them. Flag number n lives in byte n / 8 at bit n % 8, counting from the least significant
 * bit. Each getter reads a flag from Value, and its matching is...BitValid method reads the same
 * position from ValidBits, so a flag's state means something only alongside its valid bit. The
 * nested Builder fills two five-byte arrays and wraps them in a new instance. The nested Codec
 * moves both byte strings to and from an encoder in a fixed order, and definition describes the
 * structure's fields against a namespace table.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;

@SuppressWarnings("ALL")
public class BACnetServicesSupportedBits extends OptionSet {

    /**
     * Type identifier written as a namespace URI plus a numeric id rather than a namespace index,
     * so it does not depend on where the server places the BACnet namespace; getTypeId returns it
     * for every instance.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3064");

    /**
     * Binary encoding identifier. definition parses the same text again to use as the structure's
     * default encoding, so the two must be changed together.
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5135");

    /**
     * XML encoding identifier, returned unchanged by getXmlEncodingId.
     */
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5136");

    /**
     * Stores both byte strings as given, with no length check. Every getter below indexes directly
     * into them, so a flag in byte k needs at least k + 1 bytes. The five-byte pair that the
     * Builder produces covers all 40 flags.
     */
    public BACnetServicesSupportedBits(ByteString Value, ByteString ValidBits) {
        super(Value, ValidBits);
    }

    /**
     * The three id getters return the static constants, so the reported ids are the same for every
     * instance whatever its bits hold.
     */
    public ExpandedNodeId getTypeId() {return TYPE_ID;}

    public ExpandedNodeId getBinaryEncodingId() {return BINARY_ENCODING_ID;}

    public ExpandedNodeId getXmlEncodingId() {return XML_ENCODING_ID;}

    /**
     * Flag 0 is byte 0, shift 0. A Value whose first byte is 0x05 gives true here, since 0x05 &
     * 0x01 = 1.
     */
    public boolean getAcknowledgeAlarm() {
        // For a null or empty Value, bytesOrEmpty yields an empty array, so index 0 throws
        // ArrayIndexOutOfBoundsException rather than reading false.
        int b = getValue().bytesOrEmpty()[0];
        // Shift binds tighter than &, so this is (b >> 0) & 1. It equals 1 exactly when the bit is
        // set, and any other bits of the byte are ignored.
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Reads the same position from ValidBits. True means bit 0 of Value is to be taken as a real
     * state and not as an unset default.
     */
    public boolean isAcknowledgeAlarmBitValid() {
        // ValidBits is indexed the same way as Value, so an empty ValidBits throws here even when
        // Value is complete.
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Flag 1 is byte 0 with mask 0x02. A first byte of 0x05 (binary 101) gives false here because
     * bit 1 is clear.
     */
    public boolean getConfirmedCovNotification() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Validity of flag 1, read from the same byte and shift in ValidBits.
     */
    public boolean isConfirmedCovNotificationBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Flag 2 is byte 0, bit 2 (mask 0x04). A byte of 0x05 gives true, since (0x05 >> 2) & 1 = 1.
     */
    public boolean getConfirmedEventNotification() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * ValidBits byte 0, bit 2.
     */
    public boolean isConfirmedEventNotificationBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * Flag 3 is byte 0, bit 3 (mask 0x08). A byte of 0x0F gives true, and 0x07 gives false.
     */
    public boolean getGetAlarmSummary() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 3 & 0x01) == 1;
    }

    public boolean isGetAlarmSummaryBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 3 & 0x01) == 1;
    }

    /**
     * Flag 4 is byte 0, bit 4 (mask 0x10).
     */
    public boolean getGetEnrollmentSummary() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 4 & 0x01) == 1;
    }

    public boolean isGetEnrollmentSummaryBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 4 & 0x01) == 1;
    }

    /**
     * Flag 5 is byte 0, bit 5 (mask 0x20). A byte of 0x20 gives true; 0x1F gives false.
     */
    public boolean getSubscribeCov() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 5 & 0x01) == 1;
    }

    public boolean isSubscribeCovBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 5 & 0x01) == 1;
    }

    /**
     * Flag 6 is byte 0, bit 6 (mask 0x40).
     */
    public boolean getAtomicReadFile() {
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 6 & 0x01) == 1;
    }

    public boolean isAtomicReadFileBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 6 & 0x01) == 1;
    }

    /**
     * Flag 7 is the top bit of byte 0 (mask 0x80).
     */
    public boolean getAtomicWriteFile() {
        // The byte is sign-extended when widened to int: 0x80 becomes 0xFFFFFF80, and >> 7 then
        // gives -1. The & 0x01 mask still leaves 1, so the top bit reads correctly despite the
        // sign.
        int b = getValue().bytesOrEmpty()[0];
        return (b >> 7 & 0x01) == 1;
    }

    public boolean isAtomicWriteFileBitValid() {
        // Validity of flag 7, with the same sign-extension reasoning as the Value read.
        int b = getValidBits().bytesOrEmpty()[0];
        return (b >> 7 & 0x01) == 1;
    }

    /**
     * Flag 8 opens byte 1: 8 / 8 = 1 and 8 % 8 = 0. From here on Value must hold at least two
     * bytes.
     */
    public boolean getAddListElement() {
        // A one-byte Value throws ArrayIndexOutOfBoundsException at this index, even though every
        // byte-0 getter works on it.
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 0 & 0x01) == 1;
    }

    public boolean isAddListElementBitValid() {
        // ValidBits byte 1, bit 0. It needs a two-byte ValidBits, independently of Value's length.
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Flag 9 is byte 1, bit 1 (mask 0x02).
     */
    public boolean getRemoveListElement() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 1 & 0x01) == 1;
    }

    public boolean isRemoveListElementBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Flag 10 is byte 1, bit 2 (mask 0x04).
     */
    public boolean getCreateObject() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 2 & 0x01) == 1;
    }

    public boolean isCreateObjectBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * Flag 11 is byte 1, bit 3 (mask 0x08).
     */
    public boolean getDeleteObject() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 3 & 0x01) == 1;
    }

    public boolean isDeleteObjectBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 3 & 0x01) == 1;
    }

    /**
     * Flag 12 is byte 1, bit 4 (mask 0x10).
     */
    public boolean getReadProperty() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 4 & 0x01) == 1;
    }

    public boolean isReadPropertyBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 4 & 0x01) == 1;
    }

    /**
     * UNASSIGNED
     */
    public boolean getUnassigned13() {
        // Flag 13 is byte 1, bit 5 (mask 0x20). It is read and written exactly like the named
        // flags around it.
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 5 & 0x01) == 1;
    }

    public boolean isUnassigned13BitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 5 & 0x01) == 1;
    }

    /**
     * Flag 14 is byte 1, bit 6 (mask 0x40).
     */
    public boolean getReadPropertyMultiple() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 6 & 0x01) == 1;
    }

    public boolean isReadPropertyMultipleBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 6 & 0x01) == 1;
    }

    /**
     * Flag 15 is the top bit of byte 1. It reads correctly through the same sign extension as flag
     * 7.
     */
    public boolean getWriteProperty() {
        int b = getValue().bytesOrEmpty()[1];
        return (b >> 7 & 0x01) == 1;
    }

    public boolean isWritePropertyBitValid() {
        int b = getValidBits().bytesOrEmpty()[1];
        return (b >> 7 & 0x01) == 1;
    }

    /**
     * Flag 16 opens byte 2: 16 / 8 = 2 and 16 % 8 = 0. Value needs three bytes from here.
     */
    public boolean getWritePropertyMultiple() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 0 & 0x01) == 1;
    }

    public boolean isWritePropertyMultipleBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Flag 17 is byte 2, bit 1.
     */
    public boolean getDeviceCommunicationControl() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 1 & 0x01) == 1;
    }

    public boolean isDeviceCommunicationControlBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Flag 18 is byte 2, bit 2.
     */
    public boolean getConfirmedPrivateTransfer() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 2 & 0x01) == 1;
    }

    public boolean isConfirmedPrivateTransferBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * Flag 19 is byte 2, bit 3. A byte of 0x08 gives true.
     */
    public boolean getReinitializeDevice() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 3 & 0x01) == 1;
    }

    public boolean isReinitializeDeviceBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 3 & 0x01) == 1;
    }

    /**
     * Flag 20 is byte 2, bit 4.
     */
    public boolean getVtOpen() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 4 & 0x01) == 1;
    }

    public boolean isVtOpenBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 4 & 0x01) == 1;
    }

    /**
     * Flag 21 is byte 2, bit 5.
     */
    public boolean getVtClose() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 5 & 0x01) == 1;
    }

    public boolean isVtCloseBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 5 & 0x01) == 1;
    }

    /**
     * Flag 22 is byte 2, bit 6.
     */
    public boolean getVtData() {
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 6 & 0x01) == 1;
    }

    public boolean isVtDataBitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 6 & 0x01) == 1;
    }

    /**
     * UNASSIGNED
     */
    public boolean getUnassigned24() {
        // Counting from 0, this is flag index 23: byte 2, bit 7, the top bit of that byte.
        int b = getValue().bytesOrEmpty()[2];
        return (b >> 7 & 0x01) == 1;
    }

    public boolean isUnassigned24BitValid() {
        int b = getValidBits().bytesOrEmpty()[2];
        return (b >> 7 & 0x01) == 1;
    }

    /**
     * UNASSIGNED
     */
    public boolean getUnassigned25() {
        // Flag index 24 opens byte 3: 24 / 8 = 3 and 24 % 8 = 0. Value needs four bytes from here.
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 0 & 0x01) == 1;
    }

    public boolean isUnassigned25BitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Flag 25 is byte 3, bit 1 (mask 0x02).
     */
    public boolean getIAm() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * ValidBits byte 3, bit 1.
     */
    public boolean isIAmBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Flag 26 is byte 3, bit 2 (mask 0x04).
     */
    public boolean getIHave() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 2 & 0x01) == 1;
    }

    public boolean isIHaveBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * Flag 27 is byte 3, bit 3 (mask 0x08).
     */
    public boolean getUnconfirmedCovNotification() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 3 & 0x01) == 1;
    }

    public boolean isUnconfirmedCovNotificationBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 3 & 0x01) == 1;
    }

    /**
     * Flag 28 is byte 3, bit 4 (mask 0x10).
     */
    public boolean getUnconfirmedEventNotification() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 4 & 0x01) == 1;
    }

    public boolean isUnconfirmedEventNotificationBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 4 & 0x01) == 1;
    }

    /**
     * Flag 29 is byte 3, bit 5 (mask 0x20).
     */
    public boolean getUnconfirmedPrivateTransfer() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 5 & 0x01) == 1;
    }

    public boolean isUnconfirmedPrivateTransferBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 5 & 0x01) == 1;
    }

    /**
     * Flag 30 is byte 3, bit 6 (mask 0x40).
     */
    public boolean getUnconfirmedTextMessage() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 6 & 0x01) == 1;
    }

    public boolean isUnconfirmedTextMessageBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 6 & 0x01) == 1;
    }

    /**
     * Flag 31 is the top bit of byte 3, so it ends the fourth byte.
     */
    public boolean getTimeSynchronization() {
        int b = getValue().bytesOrEmpty()[3];
        return (b >> 7 & 0x01) == 1;
    }

    public boolean isTimeSynchronizationBitValid() {
        int b = getValidBits().bytesOrEmpty()[3];
        return (b >> 7 & 0x01) == 1;
    }

    /**
     * Flag 32 opens byte 4, the last one: 32 / 8 = 4 and 32 % 8 = 0. Only a Value of at least five
     * bytes reaches it; a four-byte Value throws here.
     */
    public boolean getWhoHas() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 0 & 0x01) == 1;
    }

    public boolean isWhoHasBitValid() {
        // ValidBits byte 4, bit 0. This and the seven checks after it need a five-byte ValidBits.
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 0 & 0x01) == 1;
    }

    /**
     * Flag 33 is byte 4, bit 1.
     */
    public boolean getWhoIs() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 1 & 0x01) == 1;
    }

    public boolean isWhoIsBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 1 & 0x01) == 1;
    }

    /**
     * Flag 34 is byte 4, bit 2.
     */
    public boolean getReadRange() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 2 & 0x01) == 1;
    }

    public boolean isReadRangeBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 2 & 0x01) == 1;
    }

    /**
     * Flag 35 is byte 4, bit 3.
     */
    public boolean getUtcTimeSynchronization() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 3 & 0x01) == 1;
    }

    public boolean isUtcTimeSynchronizationBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 3 & 0x01) == 1;
    }

    /**
     * Flag 36 is byte 4, bit 4.
     */
    public boolean getLifeSafetyOperation() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 4 & 0x01) == 1;
    }

    public boolean isLifeSafetyOperationBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 4 & 0x01) == 1;
    }

    /**
     * Flag 37 is byte 4, bit 5.
     */
    public boolean getSubscribeCovProperty() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 5 & 0x01) == 1;
    }

    public boolean isSubscribeCovPropertyBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 5 & 0x01) == 1;
    }

    /**
     * Flag 38 is byte 4, bit 6.
     */
    public boolean getGetEventInformation() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 6 & 0x01) == 1;
    }

    public boolean isGetEventInformationBitValid() {
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 6 & 0x01) == 1;
    }

    /**
     * Flag 39 is the last: 39 / 8 = 4 and 39 % 8 = 7, the top bit of the fifth byte.
     */
    public boolean getWriteGroup() {
        int b = getValue().bytesOrEmpty()[4];
        return (b >> 7 & 0x01) == 1;
    }

    public boolean isWriteGroupBitValid() {
        // Highest validity position. A five-byte ValidBits is the smallest that lets it be read.
        int b = getValidBits().bytesOrEmpty()[4];
        return (b >> 7 & 0x01) == 1;
    }

    @Override
    public String toString() {
        // Separator ", ", prefix the simple class name plus "[", suffix "]". The output therefore
        // starts with BACnetServicesSupportedBits[acknowledgeAlarm=... and ends with
        // writeGroup=...].
        final StringJoiner joiner = new StringJoiner(", ", BACnetServicesSupportedBits.class.getSimpleName() + "[", "]");
        joiner.add("acknowledgeAlarm=" + getAcknowledgeAlarm());
        joiner.add("confirmedCovNotification=" + getConfirmedCovNotification());
        joiner.add("confirmedEventNotification=" + getConfirmedEventNotification());
        joiner.add("getAlarmSummary=" + getGetAlarmSummary());
        joiner.add("getEnrollmentSummary=" + getGetEnrollmentSummary());
        joiner.add("subscribeCov=" + getSubscribeCov());
        joiner.add("atomicReadFile=" + getAtomicReadFile());
        joiner.add("atomicWriteFile=" + getAtomicWriteFile());
        joiner.add("addListElement=" + getAddListElement());
        joiner.add("removeListElement=" + getRemoveListElement());
        joiner.add("createObject=" + getCreateObject());
        joiner.add("deleteObject=" + getDeleteObject());
        joiner.add("readProperty=" + getReadProperty());
        // Labels here are camel case and differ in spelling from the field names in definition,
        // for example unassigned13 against UNASSIGNED_13. One cannot be used to look up the other.
        joiner.add("unassigned13=" + getUnassigned13());
        joiner.add("readPropertyMultiple=" + getReadPropertyMultiple());
        joiner.add("writeProperty=" + getWriteProperty());
        joiner.add("writePropertyMultiple=" + getWritePropertyMultiple());
        joiner.add("deviceCommunicationControl=" + getDeviceCommunicationControl());
        joiner.add("confirmedPrivateTransfer=" + getConfirmedPrivateTransfer());
        joiner.add("reinitializeDevice=" + getReinitializeDevice());
        joiner.add("vtOpen=" + getVtOpen());
        joiner.add("vtClose=" + getVtClose());
        joiner.add("vtData=" + getVtData());
        joiner.add("unassigned24=" + getUnassigned24());
        joiner.add("unassigned25=" + getUnassigned25());
        // Printed as iAm, while definition names the same position i-Am.
        joiner.add("iAm=" + getIAm());
        joiner.add("iHave=" + getIHave());
        joiner.add("unconfirmedCovNotification=" + getUnconfirmedCovNotification());
        joiner.add("unconfirmedEventNotification=" + getUnconfirmedEventNotification());
        joiner.add("unconfirmedPrivateTransfer=" + getUnconfirmedPrivateTransfer());
        joiner.add("unconfirmedTextMessage=" + getUnconfirmedTextMessage());
        joiner.add("timeSynchronization=" + getTimeSynchronization());
        joiner.add("whoHas=" + getWhoHas());
        joiner.add("whoIs=" + getWhoIs());
        joiner.add("readRange=" + getReadRange());
        joiner.add("utcTimeSynchronization=" + getUtcTimeSynchronization());
        joiner.add("lifeSafetyOperation=" + getLifeSafetyOperation());
        joiner.add("subscribeCovProperty=" + getSubscribeCovProperty());
        joiner.add("getEventInformation=" + getGetEventInformation());
        joiner.add("writeGroup=" + getWriteGroup());
        return joiner.toString();
    }

    /**
     * Resolves each URI-based id against the given table. toNodeId returns an Optional, and
     * orElseThrow throws NoSuchElementException when the table lacks the URI, so both namespaces
     * must already be registered before this is called.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Arguments in order: default encoding id (the same text as BINARY_ENCODING_ID), base data
        // type id from the core namespace, structure kind, and the field list. Value and ValidBits
        // come first and share one data type id, then one entry per flag in bit order sharing
        // another. Every field is scalar (value rank -1), has no array dimensions, a maximum
        // string length of 0, and is not optional.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5135").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{ 
                new StructureField("Value", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("ValidBits", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("acknowledgeAlarm", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("confirmedCOVNotification", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("confirmedEventNotification", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("getAlarmSummary", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("getEnrollmentSummary", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("subscribeCOV", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("atomicReadFile", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("atomicWriteFile", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("addListElement", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("removeListElement", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("createObject", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("deleteObject", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("readProperty", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("UNASSIGNED_13", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("readPropertyMultiple", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("writeProperty", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("writePropertyMultiple", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("deviceCommunicationControl", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("confirmedPrivateTransfer", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("reinitializeDevice", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("vtOpen", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("vtClose", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("vtData", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("UNASSIGNED_24", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("UNASSIGNED_25", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("i-Am", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("i-Have", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("unconfirmedCOVNotification", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("unconfirmedEventNotification", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("unconfirmedPrivateTransfer", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("unconfirmedTextMessage", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("timeSynchronization", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("who-Has", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("who-Is", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("readRange", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("utcTimeSynchronization", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("lifeSafetyOperation", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("subscribeCOVProperty", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("getEventInformation", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("writeGroup", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * Accumulates flags in two five-byte arrays, using the same byte n / 8, bit n % 8 layout as
     * the getters. Both arrays start at zero, so a flag never set comes out false and not valid.
     * Setters chain and return this builder.
     */
    public static final class Builder {
        /**
         * Five bytes are exactly enough for flag indices 0 to 39, matching the highest byte index
         * 4 used by the getters.
         */
        private final byte[] value = new byte[5];
        /**
         * Parallel to value: bit n here marks bit n of value as valid.
         */
        private final byte[] validBits = new byte[5];


        /**
         * Setting a flag always marks it valid by chaining to setAcknowledgeAlarmValid(true). To
         * end with a value but no validity, call setAcknowledgeAlarmValid(false) afterwards; the
         * value bit stays as it was set.
         */
        public Builder setAcknowledgeAlarm(Boolean acknowledgeAlarm) {
            // Unboxing the Boolean throws NullPointerException for null. true ORs in the mask and
            // false ANDs with its complement: value[0] = 0x05 with false becomes 0x04.
            if (acknowledgeAlarm) { value[0] |= (1 << 0);  } else { value[0] &= ~(1 << 0); }
            return setAcknowledgeAlarmValid(true);
        }

        /**
         * Touches only validBits, so it can mark a flag valid while its value bit stays 0, or
         * clear validity without changing the value bit.
         */
        public Builder setAcknowledgeAlarmValid(Boolean acknowledgeAlarmValid) {
            if (acknowledgeAlarmValid) { validBits[0] |= (1 << 0);  } else { validBits[0] &= ~(1 << 0); }
            return this;
        }


        public Builder setConfirmedCovNotification(Boolean confirmedCovNotification) {
            // Flag 1, mask 0x02 in byte 0. Starting from 0x01, true gives 0x03.
            if (confirmedCovNotification) { value[0] |= (1 << 1);  } else { value[0] &= ~(1 << 1); }
            return setConfirmedCovNotificationValid(true);
        }

        public Builder setConfirmedCovNotificationValid(Boolean confirmedCovNotificationValid) {
            if (confirmedCovNotificationValid) { validBits[0] |= (1 << 1);  } else { validBits[0] &= ~(1 << 1); }
            return this;
        }


        public Builder setConfirmedEventNotification(Boolean confirmedEventNotification) {
            // Flag 2, mask 0x04 in byte 0.
            if (confirmedEventNotification) { value[0] |= (1 << 2);  } else { value[0] &= ~(1 << 2); }
            return setConfirmedEventNotificationValid(true);
        }

        public Builder setConfirmedEventNotificationValid(Boolean confirmedEventNotificationValid) {
            if (confirmedEventNotificationValid) { validBits[0] |= (1 << 2);  } else { validBits[0] &= ~(1 << 2); }
            return this;
        }


        public Builder setGetAlarmSummary(Boolean getAlarmSummary) {
            // Flag 3, mask 0x08 in byte 0.
            if (getAlarmSummary) { value[0] |= (1 << 3);  } else { value[0] &= ~(1 << 3); }
            return setGetAlarmSummaryValid(true);
        }

        public Builder setGetAlarmSummaryValid(Boolean getAlarmSummaryValid) {
            if (getAlarmSummaryValid) { validBits[0] |= (1 << 3);  } else { validBits[0] &= ~(1 << 3); }
            return this;
        }


        public Builder setGetEnrollmentSummary(Boolean getEnrollmentSummary) {
            // Flag 4, mask 0x10 in byte 0.
            if (getEnrollmentSummary) { value[0] |= (1 << 4);  } else { value[0] &= ~(1 << 4); }
            return setGetEnrollmentSummaryValid(true);
        }

        public Builder setGetEnrollmentSummaryValid(Boolean getEnrollmentSummaryValid) {
            if (getEnrollmentSummaryValid) { validBits[0] |= (1 << 4);  } else { validBits[0] &= ~(1 << 4); }
            return this;
        }


        public Builder setSubscribeCov(Boolean subscribeCov) {
            // Flag 5, mask 0x20 in byte 0.
            if (subscribeCov) { value[0] |= (1 << 5);  } else { value[0] &= ~(1 << 5); }
            return setSubscribeCovValid(true);
        }

        public Builder setSubscribeCovValid(Boolean subscribeCovValid) {
            if (subscribeCovValid) { validBits[0] |= (1 << 5);  } else { validBits[0] &= ~(1 << 5); }
            return this;
        }


        public Builder setAtomicReadFile(Boolean atomicReadFile) {
            // Flag 6, mask 0x40 in byte 0.
            if (atomicReadFile) { value[0] |= (1 << 6);  } else { value[0] &= ~(1 << 6); }
            return setAtomicReadFileValid(true);
        }

        public Builder setAtomicReadFileValid(Boolean atomicReadFileValid) {
            if (atomicReadFileValid) { validBits[0] |= (1 << 6);  } else { validBits[0] &= ~(1 << 6); }
            return this;
        }


        public Builder setAtomicWriteFile(Boolean atomicWriteFile) {
            // 1 << 7 is the int 128. The compound |= narrows the result back to byte, so value[0]
            // goes from 0 to 0x80, which is -128 as a signed byte. The getter still reads it as
            // true.
            if (atomicWriteFile) { value[0] |= (1 << 7);  } else { value[0] &= ~(1 << 7); }
            return setAtomicWriteFileValid(true);
        }

        public Builder setAtomicWriteFileValid(Boolean atomicWriteFileValid) {
            if (atomicWriteFileValid) { validBits[0] |= (1 << 7);  } else { validBits[0] &= ~(1 << 7); }
            return this;
        }


        public Builder setAddListElement(Boolean addListElement) {
            // Flag 8 writes into byte 1 at shift 0, the same position getAddListElement reads.
            if (addListElement) { value[1] |= (1 << 0);  } else { value[1] &= ~(1 << 0); }
            return setAddListElementValid(true);
        }

        public Builder setAddListElementValid(Boolean addListElementValid) {
            if (addListElementValid) { validBits[1] |= (1 << 0);  } else { validBits[1] &= ~(1 << 0); }
            return this;
        }


        public Builder setRemoveListElement(Boolean removeListElement) {
            // Flag 9, byte 1, mask 0x02.
            if (removeListElement) { value[1] |= (1 << 1);  } else { value[1] &= ~(1 << 1); }
            return setRemoveListElementValid(true);
        }

        public Builder setRemoveListElementValid(Boolean removeListElementValid) {
            if (removeListElementValid) { validBits[1] |= (1 << 1);  } else { validBits[1] &= ~(1 << 1); }
            return this;
        }


        public Builder setCreateObject(Boolean createObject) {
            // Flag 10, byte 1, mask 0x04.
            if (createObject) { value[1] |= (1 << 2);  } else { value[1] &= ~(1 << 2); }
            return setCreateObjectValid(true);
        }

        public Builder setCreateObjectValid(Boolean createObjectValid) {
            if (createObjectValid) { validBits[1] |= (1 << 2);  } else { validBits[1] &= ~(1 << 2); }
            return this;
        }


        public Builder setDeleteObject(Boolean deleteObject) {
            // Flag 11, byte 1, mask 0x08.
            if (deleteObject) { value[1] |= (1 << 3);  } else { value[1] &= ~(1 << 3); }
            return setDeleteObjectValid(true);
        }

        public Builder setDeleteObjectValid(Boolean deleteObjectValid) {
            if (deleteObjectValid) { validBits[1] |= (1 << 3);  } else { validBits[1] &= ~(1 << 3); }
            return this;
        }


        public Builder setReadProperty(Boolean readProperty) {
            // Flag 12, byte 1, mask 0x10.
            if (readProperty) { value[1] |= (1 << 4);  } else { value[1] &= ~(1 << 4); }
            return setReadPropertyValid(true);
        }

        public Builder setReadPropertyValid(Boolean readPropertyValid) {
            if (readPropertyValid) { validBits[1] |= (1 << 4);  } else { validBits[1] &= ~(1 << 4); }
            return this;
        }


        public Builder setUnassigned13(Boolean unassigned13) {
            // Flag 13, byte 1, mask 0x20, handled the same way as the named flags.
            if (unassigned13) { value[1] |= (1 << 5);  } else { value[1] &= ~(1 << 5); }
            return setUnassigned13Valid(true);
        }

        public Builder setUnassigned13Valid(Boolean unassigned13Valid) {
            if (unassigned13Valid) { validBits[1] |= (1 << 5);  } else { validBits[1] &= ~(1 << 5); }
            return this;
        }


        public Builder setReadPropertyMultiple(Boolean readPropertyMultiple) {
            // Flag 14, byte 1, mask 0x40.
            if (readPropertyMultiple) { value[1] |= (1 << 6);  } else { value[1] &= ~(1 << 6); }
            return setReadPropertyMultipleValid(true);
        }

        public Builder setReadPropertyMultipleValid(Boolean readPropertyMultipleValid) {
            if (readPropertyMultipleValid) { validBits[1] |= (1 << 6);  } else { validBits[1] &= ~(1 << 6); }
            return this;
        }


        public Builder setWriteProperty(Boolean writeProperty) {
            // Flag 15, the top bit of byte 1, with the same narrowing as flag 7.
            if (writeProperty) { value[1] |= (1 << 7);  } else { value[1] &= ~(1 << 7); }
            return setWritePropertyValid(true);
        }

        public Builder setWritePropertyValid(Boolean writePropertyValid) {
            if (writePropertyValid) { validBits[1] |= (1 << 7);  } else { validBits[1] &= ~(1 << 7); }
            return this;
        }


        public Builder setWritePropertyMultiple(Boolean writePropertyMultiple) {
            // Byte 2 starts with flag 16, mask 0x01.
            if (writePropertyMultiple) { value[2] |= (1 << 0);  } else { value[2] &= ~(1 << 0); }
            return setWritePropertyMultipleValid(true);
        }

        public Builder setWritePropertyMultipleValid(Boolean writePropertyMultipleValid) {
            if (writePropertyMultipleValid) { validBits[2] |= (1 << 0);  } else { validBits[2] &= ~(1 << 0); }
            return this;
        }


        public Builder setDeviceCommunicationControl(Boolean deviceCommunicationControl) {
            // Flag 17, byte 2, mask 0x02.
            if (deviceCommunicationControl) { value[2] |= (1 << 1);  } else { value[2] &= ~(1 << 1); }
            return setDeviceCommunicationControlValid(true);
        }

        public Builder setDeviceCommunicationControlValid(Boolean deviceCommunicationControlValid) {
            if (deviceCommunicationControlValid) { validBits[2] |= (1 << 1);  } else { validBits[2] &= ~(1 << 1); }
            return this;
        }


        public Builder setConfirmedPrivateTransfer(Boolean confirmedPrivateTransfer) {
            // Flag 18, byte 2, mask 0x04.
            if (confirmedPrivateTransfer) { value[2] |= (1 << 2);  } else { value[2] &= ~(1 << 2); }
            return setConfirmedPrivateTransferValid(true);
        }

        public Builder setConfirmedPrivateTransferValid(Boolean confirmedPrivateTransferValid) {
            if (confirmedPrivateTransferValid) { validBits[2] |= (1 << 2);  } else { validBits[2] &= ~(1 << 2); }
            return this;
        }


        public Builder setReinitializeDevice(Boolean reinitializeDevice) {
            // Flag 19, byte 2, mask 0x08.
            if (reinitializeDevice) { value[2] |= (1 << 3);  } else { value[2] &= ~(1 << 3); }
            return setReinitializeDeviceValid(true);
        }

        public Builder setReinitializeDeviceValid(Boolean reinitializeDeviceValid) {
            if (reinitializeDeviceValid) { validBits[2] |= (1 << 3);  } else { validBits[2] &= ~(1 << 3); }
            return this;
        }


        public Builder setVtOpen(Boolean vtOpen) {
            // Flag 20, byte 2, mask 0x10.
            if (vtOpen) { value[2] |= (1 << 4);  } else { value[2] &= ~(1 << 4); }
            return setVtOpenValid(true);
        }

        public Builder setVtOpenValid(Boolean vtOpenValid) {
            if (vtOpenValid) { validBits[2] |= (1 << 4);  } else { validBits[2] &= ~(1 << 4); }
            return this;
        }


        public Builder setVtClose(Boolean vtClose) {
            // Flag 21, byte 2, mask 0x20.
            if (vtClose) { value[2] |= (1 << 5);  } else { value[2] &= ~(1 << 5); }
            return setVtCloseValid(true);
        }

        public Builder setVtCloseValid(Boolean vtCloseValid) {
            if (vtCloseValid) { validBits[2] |= (1 << 5);  } else { validBits[2] &= ~(1 << 5); }
            return this;
        }


        public Builder setVtData(Boolean vtData) {
            // Flag 22, byte 2, mask 0x40.
            if (vtData) { value[2] |= (1 << 6);  } else { value[2] &= ~(1 << 6); }
            return setVtDataValid(true);
        }

        public Builder setVtDataValid(Boolean vtDataValid) {
            if (vtDataValid) { validBits[2] |= (1 << 6);  } else { validBits[2] &= ~(1 << 6); }
            return this;
        }


        public Builder setUnassigned24(Boolean unassigned24) {
            // Flag index 23, the top bit of byte 2.
            if (unassigned24) { value[2] |= (1 << 7);  } else { value[2] &= ~(1 << 7); }
            return setUnassigned24Valid(true);
        }

        public Builder setUnassigned24Valid(Boolean unassigned24Valid) {
            if (unassigned24Valid) { validBits[2] |= (1 << 7);  } else { validBits[2] &= ~(1 << 7); }
            return this;
        }


        public Builder setUnassigned25(Boolean unassigned25) {
            // Flag index 24 opens byte 3 at mask 0x01.
            if (unassigned25) { value[3] |= (1 << 0);  } else { value[3] &= ~(1 << 0); }
            return setUnassigned25Valid(true);
        }

        public Builder setUnassigned25Valid(Boolean unassigned25Valid) {
            if (unassigned25Valid) { validBits[3] |= (1 << 0);  } else { validBits[3] &= ~(1 << 0); }
            return this;
        }


        public Builder setIAm(Boolean iAm) {
            // Flag 25, byte 3, mask 0x02.
            if (iAm) { value[3] |= (1 << 1);  } else { value[3] &= ~(1 << 1); }
            return setIAmValid(true);
        }

        public Builder setIAmValid(Boolean iAmValid) {
            if (iAmValid) { validBits[3] |= (1 << 1);  } else { validBits[3] &= ~(1 << 1); }
            return this;
        }


        public Builder setIHave(Boolean iHave) {
            // Flag 26, byte 3, mask 0x04.
            if (iHave) { value[3] |= (1 << 2);  } else { value[3] &= ~(1 << 2); }
            return setIHaveValid(true);
        }

        public Builder setIHaveValid(Boolean iHaveValid) {
            if (iHaveValid) { validBits[3] |= (1 << 2);  } else { validBits[3] &= ~(1 << 2); }
            return this;
        }


        public Builder setUnconfirmedCovNotification(Boolean unconfirmedCovNotification) {
            // Flag 27, byte 3, mask 0x08.
            if (unconfirmedCovNotification) { value[3] |= (1 << 3);  } else { value[3] &= ~(1 << 3); }
            return setUnconfirmedCovNotificationValid(true);
        }

        public Builder setUnconfirmedCovNotificationValid(Boolean unconfirmedCovNotificationValid) {
            if (unconfirmedCovNotificationValid) { validBits[3] |= (1 << 3);  } else { validBits[3] &= ~(1 << 3); }
            return this;
        }


        public Builder setUnconfirmedEventNotification(Boolean unconfirmedEventNotification) {
            // Flag 28, byte 3, mask 0x10.
            if (unconfirmedEventNotification) { value[3] |= (1 << 4);  } else { value[3] &= ~(1 << 4); }
            return setUnconfirmedEventNotificationValid(true);
        }

        public Builder setUnconfirmedEventNotificationValid(Boolean unconfirmedEventNotificationValid) {
            if (unconfirmedEventNotificationValid) { validBits[3] |= (1 << 4);  } else { validBits[3] &= ~(1 << 4); }
            return this;
        }


        public Builder setUnconfirmedPrivateTransfer(Boolean unconfirmedPrivateTransfer) {
            // Flag 29, byte 3, mask 0x20.
            if (unconfirmedPrivateTransfer) { value[3] |= (1 << 5);  } else { value[3] &= ~(1 << 5); }
            return setUnconfirmedPrivateTransferValid(true);
        }

        public Builder setUnconfirmedPrivateTransferValid(Boolean unconfirmedPrivateTransferValid) {
            if (unconfirmedPrivateTransferValid) { validBits[3] |= (1 << 5);  } else { validBits[3] &= ~(1 << 5); }
            return this;
        }


        public Builder setUnconfirmedTextMessage(Boolean unconfirmedTextMessage) {
            // Flag 30, byte 3, mask 0x40.
            if (unconfirmedTextMessage) { value[3] |= (1 << 6);  } else { value[3] &= ~(1 << 6); }
            return setUnconfirmedTextMessageValid(true);
        }

        public Builder setUnconfirmedTextMessageValid(Boolean unconfirmedTextMessageValid) {
            if (unconfirmedTextMessageValid) { validBits[3] |= (1 << 6);  } else { validBits[3] &= ~(1 << 6); }
            return this;
        }


        public Builder setTimeSynchronization(Boolean timeSynchronization) {
            // Flag 31, the top bit of byte 3.
            if (timeSynchronization) { value[3] |= (1 << 7);  } else { value[3] &= ~(1 << 7); }
            return setTimeSynchronizationValid(true);
        }

        public Builder setTimeSynchronizationValid(Boolean timeSynchronizationValid) {
            if (timeSynchronizationValid) { validBits[3] |= (1 << 7);  } else { validBits[3] &= ~(1 << 7); }
            return this;
        }


        public Builder setWhoHas(Boolean whoHas) {
            // Byte 4 holds flags 32 to 39; this writes flag 32 at mask 0x01.
            if (whoHas) { value[4] |= (1 << 0);  } else { value[4] &= ~(1 << 0); }
            return setWhoHasValid(true);
        }

        public Builder setWhoHasValid(Boolean whoHasValid) {
            if (whoHasValid) { validBits[4] |= (1 << 0);  } else { validBits[4] &= ~(1 << 0); }
            return this;
        }


        public Builder setWhoIs(Boolean whoIs) {
            // Flag 33, byte 4, mask 0x02.
            if (whoIs) { value[4] |= (1 << 1);  } else { value[4] &= ~(1 << 1); }
            return setWhoIsValid(true);
        }

        public Builder setWhoIsValid(Boolean whoIsValid) {
            if (whoIsValid) { validBits[4] |= (1 << 1);  } else { validBits[4] &= ~(1 << 1); }
            return this;
        }


        public Builder setReadRange(Boolean readRange) {
            // Flag 34, byte 4, mask 0x04.
            if (readRange) { value[4] |= (1 << 2);  } else { value[4] &= ~(1 << 2); }
            return setReadRangeValid(true);
        }

        public Builder setReadRangeValid(Boolean readRangeValid) {
            if (readRangeValid) { validBits[4] |= (1 << 2);  } else { validBits[4] &= ~(1 << 2); }
            return this;
        }


        public Builder setUtcTimeSynchronization(Boolean utcTimeSynchronization) {
            // Flag 35, byte 4, mask 0x08.
            if (utcTimeSynchronization) { value[4] |= (1 << 3);  } else { value[4] &= ~(1 << 3); }
            return setUtcTimeSynchronizationValid(true);
        }

        public Builder setUtcTimeSynchronizationValid(Boolean utcTimeSynchronizationValid) {
            if (utcTimeSynchronizationValid) { validBits[4] |= (1 << 3);  } else { validBits[4] &= ~(1 << 3); }
            return this;
        }


        public Builder setLifeSafetyOperation(Boolean lifeSafetyOperation) {
            // Flag 36, byte 4, mask 0x10.
            if (lifeSafetyOperation) { value[4] |= (1 << 4);  } else { value[4] &= ~(1 << 4); }
            return setLifeSafetyOperationValid(true);
        }

        public Builder setLifeSafetyOperationValid(Boolean lifeSafetyOperationValid) {
            if (lifeSafetyOperationValid) { validBits[4] |= (1 << 4);  } else { validBits[4] &= ~(1 << 4); }
            return this;
        }


        public Builder setSubscribeCovProperty(Boolean subscribeCovProperty) {
            // Flag 37, byte 4, mask 0x20.
            if (subscribeCovProperty) { value[4] |= (1 << 5);  } else { value[4] &= ~(1 << 5); }
            return setSubscribeCovPropertyValid(true);
        }

        public Builder setSubscribeCovPropertyValid(Boolean subscribeCovPropertyValid) {
            if (subscribeCovPropertyValid) { validBits[4] |= (1 << 5);  } else { validBits[4] &= ~(1 << 5); }
            return this;
        }


        public Builder setGetEventInformation(Boolean getEventInformation) {
            // Flag 38, byte 4, mask 0x40.
            if (getEventInformation) { value[4] |= (1 << 6);  } else { value[4] &= ~(1 << 6); }
            return setGetEventInformationValid(true);
        }

        public Builder setGetEventInformationValid(Boolean getEventInformationValid) {
            if (getEventInformationValid) { validBits[4] |= (1 << 6);  } else { validBits[4] &= ~(1 << 6); }
            return this;
        }


        public Builder setWriteGroup(Boolean writeGroup) {
            // Flag 39, the top bit of the last byte. Clearing uses ~(1 << 7) = 0xFFFFFF7F, which
            // after narrowing acts as the mask 0x7F on value[4].
            if (writeGroup) { value[4] |= (1 << 7);  } else { value[4] &= ~(1 << 7); }
            return setWriteGroupValid(true);
        }

        public Builder setWriteGroupValid(Boolean writeGroupValid) {
            // Last validity bit; after this every position of both arrays has a setter.
            if (writeGroupValid) { validBits[4] |= (1 << 7);  } else { validBits[4] &= ~(1 << 7); }
            return this;
        }

        /**
         * Both byte strings handed over are always five bytes long. On the result, every getter,
         * every validity check and toString can index all the positions they read.
         */
        public BACnetServicesSupportedBits build() {
            return new BACnetServicesSupportedBits(new ByteString(value), new ByteString(validBits));
        }
    }

    /**
     * Serializes only the two byte strings. The per-flag views are computed from them on read, so
     * nothing besides Value and ValidBits is encoded.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetServicesSupportedBits> {
        @Override
        public Class<BACnetServicesSupportedBits> getType() {
            return BACnetServicesSupportedBits.class;
        }

        @Override
        public BACnetServicesSupportedBits decode(SerializationContext context, UaDecoder decoder) {
            ByteString Value = decoder.readByteString("Value");
            ByteString ValidBits = decoder.readByteString("ValidBits");
            return new BACnetServicesSupportedBits(Value, ValidBits);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetServicesSupportedBits value) {
            encoder.writeByteString("Value", value.getValue());
            encoder.writeByteString("ValidBits", value.getValidBits());
        }
    }
}
