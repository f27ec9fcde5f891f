/*
 * Wraps two byte strings as an OPC UA OptionSet structure for a set of object-type flags: the
 * value string holds whether each flag is set, and the validBits string holds whether that flag's
 * value bit carries meaning at all. Each flag at position n lives in byte n / 8 at bit n % 8,
 * counting from the least significant bit. Every getter and every Builder setter hard-codes that
 * byte index and shift rather than computing it. Instances come from the constructor, from
 * Builder.build or from Codec.decode, and Codec.encode writes the same two strings back under the
 * same field names and in the same order. Getters index the underlying byte arrays directly, so a
 * string must be long enough to hold the byte a getter reads.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

/**
 * The class declares no instance fields of its own. All state sits in the value and validBits
 * ByteStrings kept by OptionSet, so equality, hashing and encoding all work only through those two
 * strings.
 */
public class BACnetObjectTypeSupportedBits extends OptionSet implements UaStructure {

    /**
     * Data type node id returned by getTypeId. It is parsed once, when the class initialises, from
     * the namespace-URI form rather than a namespace index, so it does not depend on where that
     * namespace sits in a particular server's namespace table.
     */
    public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3063");

    /**
     * Returned by getBinaryEncodingId. It uses the same namespace-URI form as TYPE_ID and is
     * parsed once for the whole class, so every instance hands back the same object.
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5133");

    /**
     * Returned by getXmlEncodingId. Like the binary encoding id, it is shared by all instances and
     * never changes after class initialisation.
     */
    public static final ExpandedNodeId XML_ENCODING_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5134");

    /**
     * Both strings go straight to OptionSet with no length or content check, and no getter runs
     * here. A string shorter than seven bytes is accepted and only fails later, with
     * ArrayIndexOutOfBoundsException, when a getter reads a byte past its end.
     */
    public BACnetObjectTypeSupportedBits(ByteString value, ByteString validBits) {
        super(value, validBits);
    }

    /**
     * Returns the shared constant and ignores instance state, so two instances with different
     * flags report the same type id.
     */
    public ExpandedNodeId getTypeId() {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId() {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    /**
     * Reads position 0, which is byte 0, bit 0, of the value string. bytesOrEmpty yields an empty
     * array when the ByteString holds no bytes, so an empty or null-content value makes index 0
     * throw ArrayIndexOutOfBoundsException here. The byte is sign-extended when it widens to int
     * before the shift and mask.
     */
    public Boolean getAnalogInput() {
        int byteValue = getValue().bytesOrEmpty()[0];

        // With byte 0x05 (binary 00000101), a shift of zero leaves 5, and 5 & 1 = 1, so the result
        // is true. With 0x04 the result is 4 & 1 = 0, so it is false. The primitive result is
        // autoboxed, so the Boolean returned is never null.
        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Reads the same byte and bit as getAnalogInput, but from validBits. The two strings are read
     * independently, so a validBits string shorter than the value string can throw here while the
     * value getter succeeds.
     */
    public Boolean isAnalogInputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 1 is byte 0, bit 1. A shift by one moves that bit to the lowest place before the
     * mask: byte 0x02 gives 2 >> 1 = 1, so the result is true, while 0x01 gives 0, so it is false.
     */
    public Boolean getAnalogOutput() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Validity of position 1. A true here with getAnalogOutput false records an explicit "not
     * set"; both false means the value bit says nothing, whatever it holds.
     */
    public Boolean isAnalogOutputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 2, byte 0, bit 2. For byte 0x06 (00000110), 6 >> 2 = 1 and 1 & 1 = 1, so the result
     * is true even though bit 1 is also set. The mask keeps neighbouring bits from leaking into
     * the result.
     */
    public Boolean getAnalogValue() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isAnalogValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 3, byte 0, bit 3. For byte 0x0F, 15 >> 3 = 1, so the result is true. For 0x07, 7 >>
     * 3 = 0, so it is false, because the bits below the shift are discarded.
     */
    public Boolean getBinaryInput() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isBinaryInputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 4, byte 0, bit 4. For byte 0x30, 48 >> 4 = 3 and 3 & 1 = 1, so the result is true.
     * Without the mask the value 3 would fail the comparison with 1.
     */
    public Boolean getBinaryOutput() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isBinaryOutputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 5, byte 0, bit 5. For byte 0x20, 32 >> 5 = 1, so the result is true.
     */
    public Boolean getBinaryValue() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isBinaryValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 6, byte 0, bit 6. For byte 0x40, 64 >> 6 = 1, so the result is true. This is the
     * highest bit of byte 0 that stays positive when the byte widens to int.
     */
    public Boolean getCalendar() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isCalendarBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 7 is the sign bit of byte 0. For byte 0x80 (-128), widening gives int 0xFFFFFF80,
     * and the arithmetic shift by 7 gives -1, which is all ones. Masking with 1 then gives 1, so
     * the result is true. Without the mask, -1 would fail the comparison with 1.
     */
    public Boolean getCommand() {
        int byteValue = getValue().bytesOrEmpty()[0];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Validity of position 7. The same sign-extension path as getCommand applies to validBits, and
     * the mask keeps the result correct when this bit is set.
     */
    public Boolean isCommandBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[0];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 8 moves to the next byte: 8 / 8 = 1 and 8 % 8 = 0, so this reads byte 1, bit 0. A
     * one-byte value string still works for every byte-0 getter but throws here.
     */
    public Boolean getDevice() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Reads validBits byte 1, so validBits must hold at least two bytes, independently of the
     * value string's length.
     */
    public Boolean isDeviceBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 9 is byte 1, bit 1. For byte 1 = 0x03, 3 >> 1 = 1, so the result is true.
     */
    public Boolean getEventEnrollment() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isEventEnrollmentBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 10 is byte 1, bit 2.
     */
    public Boolean getFile() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isFileBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 11 is byte 1, bit 3. For byte 1 = 0x08, 8 >> 3 = 1, so the result is true.
     */
    public Boolean getGroup() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isGroupBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 12 is byte 1, bit 4.
     */
    public Boolean getLoop() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isLoopBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 13 is byte 1, bit 5. For byte 1 = 0x20, 32 >> 5 = 1, so the result is true.
     */
    public Boolean getMultiStateInput() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isMultiStateInputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 14 is byte 1, bit 6.
     */
    public Boolean getMultiStateOutput() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isMultiStateOutputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 15 is the sign bit of byte 1 and is read the same way as getCommand. For byte 1 =
     * 0xFF (-1), the shift by 7 still gives -1, and -1 & 1 = 1.
     */
    public Boolean getNotificationClass() {
        int byteValue = getValue().bytesOrEmpty()[1];

        return ((byteValue >> 7) & 1) == 1;
    }

    public Boolean isNotificationClassBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[1];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 16 starts byte 2: 16 / 8 = 2 and 16 % 8 = 0. From here on the value string needs at
     * least three bytes.
     */
    public Boolean getProgram() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 0) & 1) == 1;
    }

    public Boolean isProgramBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 17 is byte 2, bit 1.
     */
    public Boolean getSchedule() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isScheduleBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 18 is byte 2, bit 2. For byte 2 = 0x04, the result is true. For 0x03, 3 >> 2 = 0,
     * so it is false.
     */
    public Boolean getAveraging() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isAveragingBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 19 is byte 2, bit 3.
     */
    public Boolean getMultiStateValue() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isMultiStateValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 20 is byte 2, bit 4.
     */
    public Boolean getTrendLog() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isTrendLogBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 21 is byte 2, bit 5.
     */
    public Boolean getLifeSafetyPoint() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isLifeSafetyPointBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 22 is byte 2, bit 6.
     */
    public Boolean getLifeSafetyZone() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isLifeSafetyZoneBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 23 is the sign bit of byte 2, and the mask handles the sign-extended value as in
     * getCommand.
     */
    public Boolean getAccumulator() {
        int byteValue = getValue().bytesOrEmpty()[2];

        return ((byteValue >> 7) & 1) == 1;
    }

    public Boolean isAccumulatorBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[2];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 24 starts byte 3: 24 / 8 = 3 and 24 % 8 = 0. The value string needs at least four
     * bytes here.
     */
    public Boolean getPulseConverter() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 0) & 1) == 1;
    }

    public Boolean isPulseConverterBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 25 is byte 3, bit 1.
     */
    public Boolean getEventLog() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isEventLogBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 26 is byte 3, bit 2.
     */
    public Boolean getGlobalGroup() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isGlobalGroupBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 27 is byte 3, bit 3.
     */
    public Boolean getTrendLogMultiple() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isTrendLogMultipleBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 28 is byte 3, bit 4.
     */
    public Boolean getLoadControl() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isLoadControlBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 29 is byte 3, bit 5.
     */
    public Boolean getStructuredView() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isStructuredViewBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 30 is byte 3, bit 6.
     */
    public Boolean getAccessDoor() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isAccessDoorBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 31 is byte 3, bit 7, the sign bit of that byte. It is read the same way as every
     * other position, with the mask absorbing sign extension. The name is used as it stands.
     */
    public Boolean getUnassigned31() {
        int byteValue = getValue().bytesOrEmpty()[3];

        return ((byteValue >> 7) & 1) == 1;
    }

    public Boolean isUnassigned31BitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[3];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 32 starts byte 4: 32 / 8 = 4 and 32 % 8 = 0. The value string needs at least five
     * bytes.
     */
    public Boolean getAccessCredential() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 0) & 1) == 1;
    }

    public Boolean isAccessCredentialBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 33 is byte 4, bit 1.
     */
    public Boolean getAccessPoint() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isAccessPointBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 34 is byte 4, bit 2.
     */
    public Boolean getAccessRights() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isAccessRightsBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 35 is byte 4, bit 3.
     */
    public Boolean getAccessUser() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isAccessUserBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 36 is byte 4, bit 4.
     */
    public Boolean getAccessZone() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isAccessZoneBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 37 is byte 4, bit 5.
     */
    public Boolean getCredentialDataInput() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isCredentialDataInputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 38 is byte 4, bit 6.
     */
    public Boolean getNetworkSecurity() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isNetworkSecurityBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 39 is the sign bit of byte 4.
     */
    public Boolean getBitstringValue() {
        int byteValue = getValue().bytesOrEmpty()[4];

        return ((byteValue >> 7) & 1) == 1;
    }

    public Boolean isBitstringValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[4];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 40 starts byte 5: 40 / 8 = 5 and 40 % 8 = 0. The value string needs at least six
     * bytes.
     */
    public Boolean getCharacterstringValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 0) & 1) == 1;
    }

    public Boolean isCharacterstringValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 41 is byte 5, bit 1.
     */
    public Boolean getDatePatternValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isDatePatternValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 42 is byte 5, bit 2.
     */
    public Boolean getDateValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isDateValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 43 is byte 5, bit 3.
     */
    public Boolean getDatetimePatternValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isDatetimePatternValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 44 is byte 5, bit 4.
     */
    public Boolean getDatetimeValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isDatetimeValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 45 is byte 5, bit 5.
     */
    public Boolean getIntegerValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isIntegerValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 46 is byte 5, bit 6.
     */
    public Boolean getLargeAnalogValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isLargeAnalogValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 6) & 1) == 1;
    }

    /**
     * Position 47 is the sign bit of byte 5.
     */
    public Boolean getOctetstringValue() {
        int byteValue = getValue().bytesOrEmpty()[5];

        return ((byteValue >> 7) & 1) == 1;
    }

    public Boolean isOctetstringValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[5];

        return ((byteValue >> 7) & 1) == 1;
    }

    /**
     * Position 48 starts byte 6: 48 / 8 = 6 and 48 % 8 = 0. This and every later getter need a
     * string of at least seven bytes, which is exactly what Builder.build produces.
     */
    public Boolean getPositiveIntegerValue() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 0) & 1) == 1;
    }

    public Boolean isPositiveIntegerValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 0) & 1) == 1;
    }

    /**
     * Position 49 is byte 6, bit 1.
     */
    public Boolean getTimePatternValue() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 1) & 1) == 1;
    }

    public Boolean isTimePatternValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 1) & 1) == 1;
    }

    /**
     * Position 50 is byte 6, bit 2.
     */
    public Boolean getTimeValue() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 2) & 1) == 1;
    }

    public Boolean isTimeValueBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 2) & 1) == 1;
    }

    /**
     * Position 51 is byte 6, bit 3.
     */
    public Boolean getNotificationForwarder() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 3) & 1) == 1;
    }

    public Boolean isNotificationForwarderBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 3) & 1) == 1;
    }

    /**
     * Position 52 is byte 6, bit 4.
     */
    public Boolean getAlertEnrollment() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 4) & 1) == 1;
    }

    public Boolean isAlertEnrollmentBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 4) & 1) == 1;
    }

    /**
     * Position 53 is byte 6, bit 5.
     */
    public Boolean getChannel() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 5) & 1) == 1;
    }

    public Boolean isChannelBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 5) & 1) == 1;
    }

    /**
     * Position 54 is byte 6, bit 6, the last position with an accessor. No getter or Builder
     * setter in this class touches bit 7 of byte 6, so a Builder-made instance leaves that bit
     * zero.
     */
    public Boolean getLightingOutput() {
        int byteValue = getValue().bytesOrEmpty()[6];

        return ((byteValue >> 6) & 1) == 1;
    }

    public Boolean isLightingOutputBitValid() {
        int byteValue = getValidBits().bytesOrEmpty()[6];

        return ((byteValue >> 6) & 1) == 1;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the type checks and the OptionSet comparison when an object
        // is compared with itself.
        if (o == this) return true;
        // instanceof is false for null, so this line also returns false for a null argument before
        // any cast.
        if (!(o instanceof BACnetObjectTypeSupportedBits)) return false;
        BACnetObjectTypeSupportedBits other = (BACnetObjectTypeSupportedBits) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality with a plain instance. That keeps a.equals(b) and b.equals(a)
        // in agreement.
        if (!other.canEqual(this)) return false;
        // The content comparison is left to OptionSet because this class adds no state beyond the
        // two strings held there.
        if (!super.equals(o)) return false;
        return true;
    }

    /**
     * Subclasses that add state would override this to accept only their own type, which equals
     * consults from the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BACnetObjectTypeSupportedBits;
    }

    @Override
    public int hashCode() {
        // Uses only OptionSet's hash because equals checks nothing beyond super.equals, so objects
        // that compare equal here also hash equally.
        int result = super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Returns fixed text with no flag values, so logs show only the type name. To see which
        // bits are set or valid, read getValue and getValidBits.
        return "BACnetObjectTypeSupportedBits()";
    }

    /**
     * Collects flags in two zero-filled arrays and wraps them on build. A flag never set through
     * the builder ends up with both its value bit and its validity bit cleared. Every setter
     * returns the same builder, so calls can be chained.
     */
    public static final class Builder {
        /**
         * Seven bytes cover positions 0 to 55, and each setter's array index is fixed at 0 to 6.
         * That means no setter can index out of range, unlike a getter reading a short decoded
         * string.
         */
        private final byte[] value = new byte[7];
        /**
         * Parallel to value: the same byte index and bit mean the same flag, but here a set bit
         * marks that flag's value as meaningful.
         */
        private final byte[] validBits = new byte[7];

        /**
         * Sets or clears position 0 and then always marks it valid. Calling it with false
         * therefore records an explicit "not set", which differs from never calling it at all. A
         * later setAnalogInputValid(false) hides the flag again, while a
         * setAnalogInputValid(false) made before this call is overwritten.
         */
        public Builder setAnalogInput(boolean enabled) {
            if (enabled) {
                // OR with 1 << 0 = 1 sets bit 0 and leaves the other bits alone. For example,
                // value[0] = 0x04 becomes 0x05.
                value[0] |= (1 << 0);
            } else {
                // AND with the complement clears only bit 0. ~1 is int 0xFFFFFFFE, and the
                // compound assignment narrows it back to a byte, so 0x05 becomes 0x04.
                value[0] &= ~(1 << 0);
            }
            // This runs after the value bit is updated. Removing it would leave the new value bit
            // marked invalid unless the caller also set validity.
            setAnalogInputValid(true);
            return this;
        }

        /**
         * Touches only validBits. Clearing validity leaves the value bit as it was, so build can
         * still carry a set value bit that readers are told to ignore.
         */
        public Builder setAnalogInputValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 0);
            } else {
                validBits[0] &= ~(1 << 0);
            }

            return this;
        }

        /**
         * Position 1, byte 0, bit 1. Setting it on value[0] = 0x01 gives 0x03, and the call then
         * marks position 1 valid.
         */
        public Builder setAnalogOutput(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 1);
            } else {
                value[0] &= ~(1 << 1);
            }
            setAnalogOutputValid(true);
            return this;
        }

        public Builder setAnalogOutputValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 1);
            } else {
                validBits[0] &= ~(1 << 1);
            }

            return this;
        }

        /**
         * Position 2, byte 0, bit 2. Clearing it on 0x07 ANDs with ~4 and gives 0x03.
         */
        public Builder setAnalogValue(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 2);
            } else {
                value[0] &= ~(1 << 2);
            }
            setAnalogValueValid(true);
            return this;
        }

        public Builder setAnalogValueValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 2);
            } else {
                validBits[0] &= ~(1 << 2);
            }

            return this;
        }

        /**
         * Position 3, byte 0, bit 3.
         */
        public Builder setBinaryInput(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 3);
            } else {
                value[0] &= ~(1 << 3);
            }
            setBinaryInputValid(true);
            return this;
        }

        public Builder setBinaryInputValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 3);
            } else {
                validBits[0] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setBinaryOutput(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 4);
            } else {
                value[0] &= ~(1 << 4);
            }
            setBinaryOutputValid(true);
            return this;
        }

        public Builder setBinaryOutputValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 4);
            } else {
                validBits[0] &= ~(1 << 4);
            }

            return this;
        }

        /**
         * Position 5, byte 0, bit 5. Setting it on 0x00 gives 0x20.
         */
        public Builder setBinaryValue(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 5);
            } else {
                value[0] &= ~(1 << 5);
            }
            setBinaryValueValid(true);
            return this;
        }

        public Builder setBinaryValueValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 5);
            } else {
                validBits[0] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setCalendar(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 6);
            } else {
                value[0] &= ~(1 << 6);
            }
            setCalendarValid(true);
            return this;
        }

        public Builder setCalendarValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 6);
            } else {
                validBits[0] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 7: 1 << 7 is int 128, outside byte range, but |= narrows it implicitly, so 0x00
         * becomes (byte) 0x80, which is -128. Clearing ANDs with ~128 = 0xFFFFFF7F, narrowed to
         * 0x7F, so a byte of 0xFF (-1) becomes 127.
         */
        public Builder setCommand(boolean enabled) {
            if (enabled) {
                value[0] |= (1 << 7);
            } else {
                value[0] &= ~(1 << 7);
            }
            setCommandValid(true);
            return this;
        }

        public Builder setCommandValid(boolean enabled) {
            if (enabled) {
                validBits[0] |= (1 << 7);
            } else {
                validBits[0] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 8 moves to array index 1, bit 0. Bits in byte 0 are not affected.
         */
        public Builder setDevice(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 0);
            } else {
                value[1] &= ~(1 << 0);
            }
            setDeviceValid(true);
            return this;
        }

        public Builder setDeviceValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 0);
            } else {
                validBits[1] &= ~(1 << 0);
            }

            return this;
        }

        /**
         * Position 9 is byte 1, bit 1.
         */
        public Builder setEventEnrollment(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 1);
            } else {
                value[1] &= ~(1 << 1);
            }
            setEventEnrollmentValid(true);
            return this;
        }

        public Builder setEventEnrollmentValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 1);
            } else {
                validBits[1] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setFile(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 2);
            } else {
                value[1] &= ~(1 << 2);
            }
            setFileValid(true);
            return this;
        }

        public Builder setFileValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 2);
            } else {
                validBits[1] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setGroup(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 3);
            } else {
                value[1] &= ~(1 << 3);
            }
            setGroupValid(true);
            return this;
        }

        public Builder setGroupValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 3);
            } else {
                validBits[1] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setLoop(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 4);
            } else {
                value[1] &= ~(1 << 4);
            }
            setLoopValid(true);
            return this;
        }

        public Builder setLoopValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 4);
            } else {
                validBits[1] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setMultiStateInput(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 5);
            } else {
                value[1] &= ~(1 << 5);
            }
            setMultiStateInputValid(true);
            return this;
        }

        public Builder setMultiStateInputValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 5);
            } else {
                validBits[1] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setMultiStateOutput(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 6);
            } else {
                value[1] &= ~(1 << 6);
            }
            setMultiStateOutputValid(true);
            return this;
        }

        public Builder setMultiStateOutputValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 6);
            } else {
                validBits[1] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 15 is the sign bit of byte 1, set and cleared through implicit narrowing as in
         * setCommand.
         */
        public Builder setNotificationClass(boolean enabled) {
            if (enabled) {
                value[1] |= (1 << 7);
            } else {
                value[1] &= ~(1 << 7);
            }
            setNotificationClassValid(true);
            return this;
        }

        public Builder setNotificationClassValid(boolean enabled) {
            if (enabled) {
                validBits[1] |= (1 << 7);
            } else {
                validBits[1] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 16 is byte 2, bit 0.
         */
        public Builder setProgram(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 0);
            } else {
                value[2] &= ~(1 << 0);
            }
            setProgramValid(true);
            return this;
        }

        public Builder setProgramValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 0);
            } else {
                validBits[2] &= ~(1 << 0);
            }

            return this;
        }

        public Builder setSchedule(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 1);
            } else {
                value[2] &= ~(1 << 1);
            }
            setScheduleValid(true);
            return this;
        }

        public Builder setScheduleValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 1);
            } else {
                validBits[2] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setAveraging(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 2);
            } else {
                value[2] &= ~(1 << 2);
            }
            setAveragingValid(true);
            return this;
        }

        public Builder setAveragingValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 2);
            } else {
                validBits[2] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setMultiStateValue(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 3);
            } else {
                value[2] &= ~(1 << 3);
            }
            setMultiStateValueValid(true);
            return this;
        }

        public Builder setMultiStateValueValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 3);
            } else {
                validBits[2] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setTrendLog(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 4);
            } else {
                value[2] &= ~(1 << 4);
            }
            setTrendLogValid(true);
            return this;
        }

        public Builder setTrendLogValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 4);
            } else {
                validBits[2] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setLifeSafetyPoint(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 5);
            } else {
                value[2] &= ~(1 << 5);
            }
            setLifeSafetyPointValid(true);
            return this;
        }

        public Builder setLifeSafetyPointValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 5);
            } else {
                validBits[2] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setLifeSafetyZone(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 6);
            } else {
                value[2] &= ~(1 << 6);
            }
            setLifeSafetyZoneValid(true);
            return this;
        }

        public Builder setLifeSafetyZoneValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 6);
            } else {
                validBits[2] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 23 is the sign bit of byte 2.
         */
        public Builder setAccumulator(boolean enabled) {
            if (enabled) {
                value[2] |= (1 << 7);
            } else {
                value[2] &= ~(1 << 7);
            }
            setAccumulatorValid(true);
            return this;
        }

        public Builder setAccumulatorValid(boolean enabled) {
            if (enabled) {
                validBits[2] |= (1 << 7);
            } else {
                validBits[2] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 24 is byte 3, bit 0.
         */
        public Builder setPulseConverter(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 0);
            } else {
                value[3] &= ~(1 << 0);
            }
            setPulseConverterValid(true);
            return this;
        }

        public Builder setPulseConverterValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 0);
            } else {
                validBits[3] &= ~(1 << 0);
            }

            return this;
        }

        public Builder setEventLog(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 1);
            } else {
                value[3] &= ~(1 << 1);
            }
            setEventLogValid(true);
            return this;
        }

        public Builder setEventLogValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 1);
            } else {
                validBits[3] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setGlobalGroup(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 2);
            } else {
                value[3] &= ~(1 << 2);
            }
            setGlobalGroupValid(true);
            return this;
        }

        public Builder setGlobalGroupValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 2);
            } else {
                validBits[3] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setTrendLogMultiple(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 3);
            } else {
                value[3] &= ~(1 << 3);
            }
            setTrendLogMultipleValid(true);
            return this;
        }

        public Builder setTrendLogMultipleValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 3);
            } else {
                validBits[3] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setLoadControl(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 4);
            } else {
                value[3] &= ~(1 << 4);
            }
            setLoadControlValid(true);
            return this;
        }

        public Builder setLoadControlValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 4);
            } else {
                validBits[3] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setStructuredView(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 5);
            } else {
                value[3] &= ~(1 << 5);
            }
            setStructuredViewValid(true);
            return this;
        }

        public Builder setStructuredViewValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 5);
            } else {
                validBits[3] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setAccessDoor(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 6);
            } else {
                value[3] &= ~(1 << 6);
            }
            setAccessDoorValid(true);
            return this;
        }

        public Builder setAccessDoorValid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 6);
            } else {
                validBits[3] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 31 is the sign bit of byte 3. Like every other setter here, it also marks its
         * validity bit.
         */
        public Builder setUnassigned31(boolean enabled) {
            if (enabled) {
                value[3] |= (1 << 7);
            } else {
                value[3] &= ~(1 << 7);
            }
            setUnassigned31Valid(true);
            return this;
        }

        public Builder setUnassigned31Valid(boolean enabled) {
            if (enabled) {
                validBits[3] |= (1 << 7);
            } else {
                validBits[3] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 32 is byte 4, bit 0.
         */
        public Builder setAccessCredential(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 0);
            } else {
                value[4] &= ~(1 << 0);
            }
            setAccessCredentialValid(true);
            return this;
        }

        public Builder setAccessCredentialValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 0);
            } else {
                validBits[4] &= ~(1 << 0);
            }

            return this;
        }

        public Builder setAccessPoint(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 1);
            } else {
                value[4] &= ~(1 << 1);
            }
            setAccessPointValid(true);
            return this;
        }

        public Builder setAccessPointValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 1);
            } else {
                validBits[4] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setAccessRights(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 2);
            } else {
                value[4] &= ~(1 << 2);
            }
            setAccessRightsValid(true);
            return this;
        }

        public Builder setAccessRightsValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 2);
            } else {
                validBits[4] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setAccessUser(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 3);
            } else {
                value[4] &= ~(1 << 3);
            }
            setAccessUserValid(true);
            return this;
        }

        public Builder setAccessUserValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 3);
            } else {
                validBits[4] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setAccessZone(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 4);
            } else {
                value[4] &= ~(1 << 4);
            }
            setAccessZoneValid(true);
            return this;
        }

        public Builder setAccessZoneValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 4);
            } else {
                validBits[4] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setCredentialDataInput(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 5);
            } else {
                value[4] &= ~(1 << 5);
            }
            setCredentialDataInputValid(true);
            return this;
        }

        public Builder setCredentialDataInputValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 5);
            } else {
                validBits[4] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setNetworkSecurity(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 6);
            } else {
                value[4] &= ~(1 << 6);
            }
            setNetworkSecurityValid(true);
            return this;
        }

        public Builder setNetworkSecurityValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 6);
            } else {
                validBits[4] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 39 is the sign bit of byte 4.
         */
        public Builder setBitstringValue(boolean enabled) {
            if (enabled) {
                value[4] |= (1 << 7);
            } else {
                value[4] &= ~(1 << 7);
            }
            setBitstringValueValid(true);
            return this;
        }

        public Builder setBitstringValueValid(boolean enabled) {
            if (enabled) {
                validBits[4] |= (1 << 7);
            } else {
                validBits[4] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 40 is byte 5, bit 0.
         */
        public Builder setCharacterstringValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 0);
            } else {
                value[5] &= ~(1 << 0);
            }
            setCharacterstringValueValid(true);
            return this;
        }

        public Builder setCharacterstringValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 0);
            } else {
                validBits[5] &= ~(1 << 0);
            }

            return this;
        }

        public Builder setDatePatternValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 1);
            } else {
                value[5] &= ~(1 << 1);
            }
            setDatePatternValueValid(true);
            return this;
        }

        public Builder setDatePatternValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 1);
            } else {
                validBits[5] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setDateValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 2);
            } else {
                value[5] &= ~(1 << 2);
            }
            setDateValueValid(true);
            return this;
        }

        public Builder setDateValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 2);
            } else {
                validBits[5] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setDatetimePatternValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 3);
            } else {
                value[5] &= ~(1 << 3);
            }
            setDatetimePatternValueValid(true);
            return this;
        }

        public Builder setDatetimePatternValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 3);
            } else {
                validBits[5] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setDatetimeValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 4);
            } else {
                value[5] &= ~(1 << 4);
            }
            setDatetimeValueValid(true);
            return this;
        }

        public Builder setDatetimeValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 4);
            } else {
                validBits[5] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setIntegerValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 5);
            } else {
                value[5] &= ~(1 << 5);
            }
            setIntegerValueValid(true);
            return this;
        }

        public Builder setIntegerValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 5);
            } else {
                validBits[5] &= ~(1 << 5);
            }

            return this;
        }

        public Builder setLargeAnalogValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 6);
            } else {
                value[5] &= ~(1 << 6);
            }
            setLargeAnalogValueValid(true);
            return this;
        }

        public Builder setLargeAnalogValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 6);
            } else {
                validBits[5] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Position 47 is the sign bit of byte 5.
         */
        public Builder setOctetstringValue(boolean enabled) {
            if (enabled) {
                value[5] |= (1 << 7);
            } else {
                value[5] &= ~(1 << 7);
            }
            setOctetstringValueValid(true);
            return this;
        }

        public Builder setOctetstringValueValid(boolean enabled) {
            if (enabled) {
                validBits[5] |= (1 << 7);
            } else {
                validBits[5] &= ~(1 << 7);
            }

            return this;
        }

        /**
         * Position 48 is byte 6, bit 0, the first flag in the last array slot.
         */
        public Builder setPositiveIntegerValue(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 0);
            } else {
                value[6] &= ~(1 << 0);
            }
            setPositiveIntegerValueValid(true);
            return this;
        }

        public Builder setPositiveIntegerValueValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 0);
            } else {
                validBits[6] &= ~(1 << 0);
            }

            return this;
        }

        public Builder setTimePatternValue(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 1);
            } else {
                value[6] &= ~(1 << 1);
            }
            setTimePatternValueValid(true);
            return this;
        }

        public Builder setTimePatternValueValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 1);
            } else {
                validBits[6] &= ~(1 << 1);
            }

            return this;
        }

        public Builder setTimeValue(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 2);
            } else {
                value[6] &= ~(1 << 2);
            }
            setTimeValueValid(true);
            return this;
        }

        public Builder setTimeValueValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 2);
            } else {
                validBits[6] &= ~(1 << 2);
            }

            return this;
        }

        public Builder setNotificationForwarder(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 3);
            } else {
                value[6] &= ~(1 << 3);
            }
            setNotificationForwarderValid(true);
            return this;
        }

        public Builder setNotificationForwarderValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 3);
            } else {
                validBits[6] &= ~(1 << 3);
            }

            return this;
        }

        public Builder setAlertEnrollment(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 4);
            } else {
                value[6] &= ~(1 << 4);
            }
            setAlertEnrollmentValid(true);
            return this;
        }

        public Builder setAlertEnrollmentValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 4);
            } else {
                validBits[6] &= ~(1 << 4);
            }

            return this;
        }

        public Builder setChannel(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 5);
            } else {
                value[6] &= ~(1 << 5);
            }
            setChannelValid(true);
            return this;
        }

        public Builder setChannelValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 5);
            } else {
                validBits[6] &= ~(1 << 5);
            }

            return this;
        }

        /**
         * Position 54 is byte 6, bit 6, the highest position any setter writes, so bit 7 of byte 6
         * always stays zero in both arrays.
         */
        public Builder setLightingOutput(boolean enabled) {
            if (enabled) {
                value[6] |= (1 << 6);
            } else {
                value[6] &= ~(1 << 6);
            }
            setLightingOutputValid(true);
            return this;
        }

        /**
         * Like every Valid setter, this changes only the validity array and returns the builder
         * for chaining.
         */
        public Builder setLightingOutputValid(boolean enabled) {
            if (enabled) {
                validBits[6] |= (1 << 6);
            } else {
                validBits[6] &= ~(1 << 6);
            }

            return this;
        }

        /**
         * Wraps the two arrays as they stand when called. Each resulting string has exactly seven
         * bytes, so every getter on a built instance reads in range.
         */
        public BACnetObjectTypeSupportedBits build() {
            return new BACnetObjectTypeSupportedBits(ByteString.of(value), ByteString.of(validBits));
        }
    }

    /**
     * Converts the structure to and from an encoder or decoder stream as two named byte-string
     * fields, Value and then ValidBits. The context parameter is not used by either method.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetObjectTypeSupportedBits> {
        /**
         * Identifies the Java class this codec handles, so a lookup by type can find it.
         */
        public Class<BACnetObjectTypeSupportedBits> getType() {
            return BACnetObjectTypeSupportedBits.class;
        }

        @Override
        public BACnetObjectTypeSupportedBits decode(SerializationContext context, UaDecoder decoder) {
            // Reads Value before ValidBits. A binary stream carries no field names, so this order
            // must match encode, or the two strings would be swapped.
            ByteString value = decoder.readByteString("Value");
            ByteString validBits = decoder.readByteString("ValidBits");

            // The decoded strings are passed on unchanged, whatever their length. A string too
            // short for some position only fails when the matching getter runs.
            return new BACnetObjectTypeSupportedBits(value, validBits);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetObjectTypeSupportedBits value) {
            // Writes the strings OptionSet holds under the same names and in the same order that
            // decode reads them, so a round trip restores both strings.
            encoder.writeByteString("Value", value.getValue());
            encoder.writeByteString("ValidBits", value.getValidBits());
        }
    }
}
