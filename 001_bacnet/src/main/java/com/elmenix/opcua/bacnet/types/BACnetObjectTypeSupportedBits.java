/*
 * Holds an OPC UA option set of 55 boolean flags, packed into a value mask and a matching validity
 * mask, each read one bit at a time. Flag n sits in byte n / 8 at bit n % 8, least significant bit
 * first, so the first flag is bit 0 of byte 0 and the last is bit 6 of byte 6. Getters on the
 * outer type read both masks. The nested Builder fills them from two zeroed 7-byte arrays. The
 * nested Codec writes and reads the two byte strings, Value then ValidBits, through Milo's encoder
 * and decoder. The static definition method describes the same layout field by field and resolves
 * it against a namespace table.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;

/**
 * Each flag comes as a pair, getX and isXBitValid. The getter alone returns false both for a flag
 * that was cleared and for one whose validity bit is clear, so callers who must tell those apart
 * check both. No method in this class changes the two masks after construction.
 */
public class BACnetObjectTypeSupportedBits extends OptionSet {
  /**
   * Parsed from namespace-URI form, so the BACnet namespace is named by URI and has no fixed
   * numeric index until it is resolved against a server's namespace table. getTypeId returns this
   * shared constant.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3063");

  /**
   * definition parses the same namespace URI and number again rather than reusing this constant,
   * so a change to one has to be repeated in the other.
   */
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5133");

  /**
   * Read only by getXmlEncodingId; nothing else in this class refers to it.
   */
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5134");

  /**
   * Passes both masks to OptionSet without checking their length. Getters index up to byte 6 of
   * each mask, so a mask with fewer bytes makes the getters for the missing bytes throw
   * ArrayIndexOutOfBoundsException. Builder always supplies 7 bytes, while the Codec passes on
   * whatever it decoded.
   */
  public BACnetObjectTypeSupportedBits(ByteString value, ByteString validBits) {
    super(value, validBits);
  }

  /**
   * Returns the static constant, so every instance reports the same identifier.
   */
  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  /**
   * Matches the identifier definition parses as the structure's first node id.
   */
  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  /**
   * Flag 0: byte 0 / 8 = 0, bit 0 % 8 = 0. The mask is fetched again on every call, and nothing is
   * cached.
   */
  public boolean getAnalogInput() {
    // bytesOrEmpty gives a zero-length array for a null-valued ByteString, so even byte 0 is then
    // out of range and this line throws. The byte is widened to int with sign extension, so 0x81
    // becomes -127, but bits 0 to 7 keep their values.
    int b = getValue().bytesOrEmpty()[0];
    // Shift binds tighter than &, so this is (b >> 0) & 1. With b = 5 (binary 101) it gives 1, and
    // the flag reads true.
    return (b >> 0 & 1) == 1;
  }

  /**
   * Reads the same bit position from the validity mask instead of the value mask.
   * Builder.setAnalogInput sets this bit as a side effect, whether the value passed was true or
   * false.
   */
  public boolean isAnalogInputBitValid() {
    // Same range rule as the value mask: ValidBits also needs at least byte 0, or this line
    // throws.
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 0 & 1) == 1;
  }

  /**
   * Flag 1. With value byte 0 equal to 6 (binary 110), (6 >> 1) & 1 = 1, so this returns true
   * while getAnalogInput returns false for the same byte.
   */
  public boolean getAnalogOutput() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 1 & 1) == 1;
  }

  public boolean isAnalogOutputBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 1 & 1) == 1;
  }

  /**
   * Flag 2. The same byte 6 gives (6 >> 2) & 1 = 1, so analog value also reads true.
   */
  public boolean getAnalogValue() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 2 & 1) == 1;
  }

  public boolean isAnalogValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 2 & 1) == 1;
  }

  /**
   * Flag 3. Byte 0 equal to 6 gives (6 >> 3) & 1 = 0, so this reads false. A byte of 8 would make
   * it true and clear flags 0 to 2.
   */
  public boolean getBinaryInput() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 3 & 1) == 1;
  }

  public boolean isBinaryInputBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 3 & 1) == 1;
  }

  public boolean getBinaryOutput() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 4 & 1) == 1;
  }

  public boolean isBinaryOutputBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 4 & 1) == 1;
  }

  public boolean getBinaryValue() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 5 & 1) == 1;
  }

  public boolean isBinaryValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 5 & 1) == 1;
  }

  /**
   * Flag 6. A byte 0 of 64 (binary 1000000) sets only this flag among the first eight.
   */
  public boolean getCalendar() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 6 & 1) == 1;
  }

  public boolean isCalendarBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 7, the top bit of byte 0. For a stored byte of 0x80 the widened int is -128. Arithmetic
   * shift gives -128 >> 7 = -1, and -1 & 1 = 1, so the sign extension above still yields true.
   */
  public boolean getCommand() {
    int b = getValue().bytesOrEmpty()[0];
    return (b >> 7 & 1) == 1;
  }

  /**
   * The validity byte is read with the same sign-extending shift, so bit 7 of ValidBits reads
   * correctly when set.
   */
  public boolean isCommandBitValid() {
    int b = getValidBits().bytesOrEmpty()[0];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 8 moves to the next byte: 8 / 8 = byte 1, 8 % 8 = bit 0. From here the byte index rises
   * by one every eight flags.
   */
  public boolean getDevice() {
    // A mask that holds only byte 0 fails here with ArrayIndexOutOfBoundsException, even though
    // all eight getters for byte 0 work on it.
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 0 & 1) == 1;
  }

  /**
   * Checks bit 0 of ValidBits byte 1. The validity mask must reach byte 1 independently of the
   * value mask.
   */
  public boolean isDeviceBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 0 & 1) == 1;
  }

  public boolean getEventEnrollment() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 1 & 1) == 1;
  }

  public boolean isEventEnrollmentBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 1 & 1) == 1;
  }

  /**
   * Flag 10: byte 1, bit 2. Byte 1 equal to 5 (binary 101) makes this and getDevice true and
   * getEventEnrollment false.
   */
  public boolean getFile() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 2 & 1) == 1;
  }

  public boolean isFileBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 2 & 1) == 1;
  }

  public boolean getGroup() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 3 & 1) == 1;
  }

  public boolean isGroupBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 3 & 1) == 1;
  }

  /**
   * Flag 12: byte 1, bit 4, mask value 16 in that byte.
   */
  public boolean getLoop() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 4 & 1) == 1;
  }

  public boolean isLoopBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 4 & 1) == 1;
  }

  public boolean getMultiStateInput() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 5 & 1) == 1;
  }

  public boolean isMultiStateInputBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 5 & 1) == 1;
  }

  public boolean getMultiStateOutput() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 6 & 1) == 1;
  }

  public boolean isMultiStateOutputBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 15, bit 7 of byte 1 and the last flag before byte 2. The sign extension case shown for
   * flag 7 applies here too.
   */
  public boolean getNotificationClass() {
    int b = getValue().bytesOrEmpty()[1];
    return (b >> 7 & 1) == 1;
  }

  public boolean isNotificationClassBitValid() {
    int b = getValidBits().bytesOrEmpty()[1];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 16: 16 / 8 = byte 2, bit 0. Getters from here need the value mask to hold at least 3
   * bytes.
   */
  public boolean getProgram() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 0 & 1) == 1;
  }

  public boolean isProgramBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 0 & 1) == 1;
  }

  public boolean getSchedule() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 1 & 1) == 1;
  }

  public boolean isScheduleBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 1 & 1) == 1;
  }

  public boolean getAveraging() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 2 & 1) == 1;
  }

  public boolean isAveragingBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 2 & 1) == 1;
  }

  /**
   * Flag 19: 19 / 8 = 2 and 19 % 8 = 3, so bit 3 of byte 2.
   */
  public boolean getMultiStateValue() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 3 & 1) == 1;
  }

  public boolean isMultiStateValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 3 & 1) == 1;
  }

  public boolean getTrendLog() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 4 & 1) == 1;
  }

  public boolean isTrendLogBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 4 & 1) == 1;
  }

  public boolean getLifeSafetyPoint() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 5 & 1) == 1;
  }

  public boolean isLifeSafetyPointBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 5 & 1) == 1;
  }

  public boolean getLifeSafetyZone() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 6 & 1) == 1;
  }

  public boolean isLifeSafetyZoneBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 23, the top bit of byte 2, which ends that byte.
   */
  public boolean getAccumulator() {
    int b = getValue().bytesOrEmpty()[2];
    return (b >> 7 & 1) == 1;
  }

  public boolean isAccumulatorBitValid() {
    int b = getValidBits().bytesOrEmpty()[2];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 24: byte 3, bit 0. Needs a 4-byte mask.
   */
  public boolean getPulseConverter() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 0 & 1) == 1;
  }

  public boolean isPulseConverterBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 0 & 1) == 1;
  }

  public boolean getEventLog() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 1 & 1) == 1;
  }

  public boolean isEventLogBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 1 & 1) == 1;
  }

  /**
   * Flag 26: byte 3, bit 2. A byte 3 of 4 sets only this flag in that byte.
   */
  public boolean getGlobalGroup() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 2 & 1) == 1;
  }

  public boolean isGlobalGroupBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 2 & 1) == 1;
  }

  public boolean getTrendLogMultiple() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 3 & 1) == 1;
  }

  public boolean isTrendLogMultipleBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 3 & 1) == 1;
  }

  public boolean getLoadControl() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 4 & 1) == 1;
  }

  public boolean isLoadControlBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 4 & 1) == 1;
  }

  /**
   * Flag 29: 29 / 8 = 3, 29 % 8 = 5, read with mask position 5.
   */
  public boolean getStructuredView() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 5 & 1) == 1;
  }

  public boolean isStructuredViewBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 5 & 1) == 1;
  }

  public boolean getAccessDoor() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 6 & 1) == 1;
  }

  public boolean isAccessDoorBitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 31, the top bit of byte 3, read the same way as the named flags. toString and definition
   * also list it at this position.
   */
  public boolean getUnassigned31() {
    int b = getValue().bytesOrEmpty()[3];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Validity for flag 31 works like every other validity bit. Builder.setUnassigned31 sets it
   * together with the value bit.
   */
  public boolean isUnassigned31BitValid() {
    int b = getValidBits().bytesOrEmpty()[3];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 32: byte 4, bit 0. Needs 5 bytes in the mask.
   */
  public boolean getAccessCredential() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 0 & 1) == 1;
  }

  public boolean isAccessCredentialBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 0 & 1) == 1;
  }

  public boolean getAccessPoint() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 1 & 1) == 1;
  }

  public boolean isAccessPointBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 1 & 1) == 1;
  }

  public boolean getAccessRights() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 2 & 1) == 1;
  }

  public boolean isAccessRightsBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 2 & 1) == 1;
  }

  /**
   * Flag 35: 35 / 8 = 4, 35 % 8 = 3.
   */
  public boolean getAccessUser() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 3 & 1) == 1;
  }

  public boolean isAccessUserBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 3 & 1) == 1;
  }

  public boolean getAccessZone() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 4 & 1) == 1;
  }

  public boolean isAccessZoneBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 4 & 1) == 1;
  }

  public boolean getCredentialDataInput() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 5 & 1) == 1;
  }

  public boolean isCredentialDataInputBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 5 & 1) == 1;
  }

  public boolean getNetworkSecurity() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 6 & 1) == 1;
  }

  public boolean isNetworkSecurityBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 39, the top bit of byte 4.
   */
  public boolean getBitstringValue() {
    int b = getValue().bytesOrEmpty()[4];
    return (b >> 7 & 1) == 1;
  }

  public boolean isBitstringValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[4];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 40: byte 5, bit 0. Needs 6 bytes.
   */
  public boolean getCharacterstringValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 0 & 1) == 1;
  }

  /**
   * The validity bit for flag 40 needs ValidBits to hold 6 bytes as well.
   */
  public boolean isCharacterstringValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 0 & 1) == 1;
  }

  public boolean getDatePatternValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 1 & 1) == 1;
  }

  public boolean isDatePatternValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 1 & 1) == 1;
  }

  public boolean getDateValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 2 & 1) == 1;
  }

  public boolean isDateValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 2 & 1) == 1;
  }

  /**
   * Flag 43: 43 / 8 = 5, 43 % 8 = 3.
   */
  public boolean getDatetimePatternValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 3 & 1) == 1;
  }

  public boolean isDatetimePatternValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 3 & 1) == 1;
  }

  public boolean getDatetimeValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 4 & 1) == 1;
  }

  public boolean isDatetimeValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 4 & 1) == 1;
  }

  public boolean getIntegerValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 5 & 1) == 1;
  }

  public boolean isIntegerValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 5 & 1) == 1;
  }

  public boolean getLargeAnalogValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 6 & 1) == 1;
  }

  public boolean isLargeAnalogValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Flag 47, the top bit of byte 5.
   */
  public boolean getOctetstringValue() {
    int b = getValue().bytesOrEmpty()[5];
    return (b >> 7 & 1) == 1;
  }

  public boolean isOctetstringValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[5];
    return (b >> 7 & 1) == 1;
  }

  /**
   * Flag 48: byte 6, bit 0. From here the full 7-byte mask is required.
   */
  public boolean getPositiveIntegerValue() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 0 & 1) == 1;
  }

  /**
   * Validity for flag 48 needs all 7 bytes of ValidBits.
   */
  public boolean isPositiveIntegerValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 0 & 1) == 1;
  }

  public boolean getTimePatternValue() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 1 & 1) == 1;
  }

  public boolean isTimePatternValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 1 & 1) == 1;
  }

  public boolean getTimeValue() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 2 & 1) == 1;
  }

  public boolean isTimeValueBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 2 & 1) == 1;
  }

  /**
   * Flag 51: 51 / 8 = 6, 51 % 8 = 3.
   */
  public boolean getNotificationForwarder() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 3 & 1) == 1;
  }

  public boolean isNotificationForwarderBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 3 & 1) == 1;
  }

  public boolean getAlertEnrollment() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 4 & 1) == 1;
  }

  public boolean isAlertEnrollmentBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 4 & 1) == 1;
  }

  /**
   * Flag 53: byte 6, bit 5. A byte 6 of 32 sets only this flag.
   */
  public boolean getChannel() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 5 & 1) == 1;
  }

  public boolean isChannelBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 5 & 1) == 1;
  }

  /**
   * Flag 54, the last one: byte 6, bit 6. No getter reads bit 7 of byte 6, so any value stored
   * there does not show through this API or toString.
   */
  public boolean getLightingOutput() {
    int b = getValue().bytesOrEmpty()[6];
    return (b >> 6 & 1) == 1;
  }

  /**
   * Last validity check, at the same byte and bit in ValidBits.
   */
  public boolean isLightingOutputBitValid() {
    int b = getValidBits().bytesOrEmpty()[6];
    return (b >> 6 & 1) == 1;
  }

  @Override
  public String toString() {
    // Produces text such as BACnetObjectTypeSupportedBits[analogInput=true, analogOutput=false,
    // ...] in bit order. It uses the camelCase getter names rather than the hyphenated names from
    // definition. It reports only values and not validity, so a flag never stated prints false.
    StringJoiner joiner = new StringJoiner(", ", BACnetObjectTypeSupportedBits.class.getSimpleName() + "[", "]");
    // Every getter is called, so the whole value mask out to byte 6 must be present. With a
    // shorter mask, toString throws instead of printing. ValidBits is never read here, so its
    // length does not matter for this method.
    joiner.add("analogInput=" + this.getAnalogInput());
    joiner.add("analogOutput=" + this.getAnalogOutput());
    joiner.add("analogValue=" + this.getAnalogValue());
    joiner.add("binaryInput=" + this.getBinaryInput());
    joiner.add("binaryOutput=" + this.getBinaryOutput());
    joiner.add("binaryValue=" + this.getBinaryValue());
    joiner.add("calendar=" + this.getCalendar());
    joiner.add("command=" + this.getCommand());
    joiner.add("device=" + this.getDevice());
    joiner.add("eventEnrollment=" + this.getEventEnrollment());
    joiner.add("file=" + this.getFile());
    joiner.add("group=" + this.getGroup());
    joiner.add("loop=" + this.getLoop());
    joiner.add("multiStateInput=" + this.getMultiStateInput());
    joiner.add("multiStateOutput=" + this.getMultiStateOutput());
    joiner.add("notificationClass=" + this.getNotificationClass());
    joiner.add("program=" + this.getProgram());
    joiner.add("schedule=" + this.getSchedule());
    joiner.add("averaging=" + this.getAveraging());
    joiner.add("multiStateValue=" + this.getMultiStateValue());
    joiner.add("trendLog=" + this.getTrendLog());
    joiner.add("lifeSafetyPoint=" + this.getLifeSafetyPoint());
    joiner.add("lifeSafetyZone=" + this.getLifeSafetyZone());
    joiner.add("accumulator=" + this.getAccumulator());
    joiner.add("pulseConverter=" + this.getPulseConverter());
    joiner.add("eventLog=" + this.getEventLog());
    joiner.add("globalGroup=" + this.getGlobalGroup());
    joiner.add("trendLogMultiple=" + this.getTrendLogMultiple());
    joiner.add("loadControl=" + this.getLoadControl());
    joiner.add("structuredView=" + this.getStructuredView());
    joiner.add("accessDoor=" + this.getAccessDoor());
    // Listed in its bit position like any named flag, keeping the printed order the same as the
    // byte layout.
    joiner.add("unassigned31=" + this.getUnassigned31());
    joiner.add("accessCredential=" + this.getAccessCredential());
    joiner.add("accessPoint=" + this.getAccessPoint());
    joiner.add("accessRights=" + this.getAccessRights());
    joiner.add("accessUser=" + this.getAccessUser());
    joiner.add("accessZone=" + this.getAccessZone());
    joiner.add("credentialDataInput=" + this.getCredentialDataInput());
    joiner.add("networkSecurity=" + this.getNetworkSecurity());
    joiner.add("bitstringValue=" + this.getBitstringValue());
    joiner.add("characterstringValue=" + this.getCharacterstringValue());
    joiner.add("datePatternValue=" + this.getDatePatternValue());
    joiner.add("dateValue=" + this.getDateValue());
    joiner.add("datetimePatternValue=" + this.getDatetimePatternValue());
    joiner.add("datetimeValue=" + this.getDatetimeValue());
    joiner.add("integerValue=" + this.getIntegerValue());
    joiner.add("largeAnalogValue=" + this.getLargeAnalogValue());
    joiner.add("octetstringValue=" + this.getOctetstringValue());
    joiner.add("positiveIntegerValue=" + this.getPositiveIntegerValue());
    joiner.add("timePatternValue=" + this.getTimePatternValue());
    joiner.add("timeValue=" + this.getTimeValue());
    joiner.add("notificationForwarder=" + this.getNotificationForwarder());
    joiner.add("alertEnrollment=" + this.getAlertEnrollment());
    joiner.add("channel=" + this.getChannel());
    // Last entry. The count and order of entries match the getters, from flag 0 to flag 54.
    joiner.add("lightingOutput=" + this.getLightingOutput());
    // The joiner adds separators only between entries and wraps the result in the class-name
    // prefix and the closing bracket.
    return joiner.toString();
  }

  /**
   * Builds the structure description tied to the namespace table given. It has two byte-string
   * fields named Value and ValidBits, the names the Codec uses, followed by one field per flag in
   * bit order. These run from analog-input at flag 0 to lighting-output at flag 54, with
   * UNASSIGNED_31 at flag 31. Every field has value rank -1, which is scalar, no description, and
   * is not optional. A new object is created on each call.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // Both ExpandedNodeIds are resolved through namespaceTable. toNodeId gives an empty Optional
    // when the table has no index for the URI, and the argumentless orElseThrow then throws
    // NoSuchElementException. So both namespace URIs must be registered in the table before this
    // is called.
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5133").toNodeId(namespaceTable).orElseThrow(),

        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755").toNodeId(namespaceTable).orElseThrow(),

        StructureType.Structure,

        new StructureField[] {
            new StructureField(
                "Value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 15),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "ValidBits",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 15),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "analog-input",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "analog-output",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "analog-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "binary-input",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "binary-output",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "binary-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "calendar",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "command",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "device",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "event-enrollment",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "file",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "group",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "loop",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "multi-state-input",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "multi-state-output",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "notification-class",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "program",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "schedule",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "averaging",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "multi-state-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "trend-log",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "life-safety-point",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "life-safety-zone",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "accumulator",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "pulse-converter",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "event-log",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "global-group",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "trend-log-multiple",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "load-control",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "structured-view",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-door",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "UNASSIGNED_31",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-credential",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-point",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-rights",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-user",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "access-zone",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "credential-data-input",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "network-security",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "bitstring-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "characterstring-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "date-pattern-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "date-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "datetime-pattern-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "datetime-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "integer-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "large-analog-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "octetstring-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "positive-integer-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "time-pattern-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "time-value",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "notification-forwarder",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "alert-enrollment",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "channel",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "lighting-output",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 24),
                -1,
                null,
                UInteger.valueOf(0),
                false
            )
        }
    );
  }

  /**
   * Builds an instance from two arrays whose bits start at zero, so every flag starts false and
   * not valid. Only flags passed to a setter end up marked valid, and build can be called at any
   * point. Setters return this, so calls chain.
   */
  public static final class Builder {
    /**
     * Seven bytes hold flags 0 to 54 at byte n / 8 with mask 1 << (n % 8). Bit 7 of byte 6 has no
     * setter and stays zero.
     */
    private final byte[] value = new byte[7];

    /**
     * Has the same layout as value. A set bit here marks the matching bit in value as stated.
     */
    private final byte[] validBits = new byte[7];

    /**
     * Nothing to initialize beyond the two zeroed arrays.
     */
    public Builder() {
    }

    /**
     * Sets or clears bit 0 of value byte 0, then marks the flag valid in either case. Setting
     * false therefore records an explicit false rather than leaving the flag unstated. A null
     * Boolean is unboxed by the if and throws NullPointerException before either mask changes.
     */
    public Builder setAnalogInput(Boolean b) {
      if(b) {
        // OR with 1 turns on only this bit, so other flags in the same byte keep their state.
        value[0] |= 1;
      }
      else {
        // ~1 is all ones except bit 0, so the AND clears just this flag.
        value[0] &= ~1;
      }
      // Delegating here keeps the value and validity bits in step and passes this back for
      // chaining.
      return setAnalogInputValid(true);
    }

    /**
     * Touches only validBits. After setAnalogInput(true), passing false here leaves the value bit
     * set but makes isAnalogInputBitValid report false on the built object. Passing true alone
     * marks a still-zero value as a stated false.
     */
    public Builder setAnalogInputValid(Boolean b) {
      if(b) {
        validBits[0] |= 1;
      }
      else {
        validBits[0] &= ~1;
      }
      return this;
    }

    /**
     * Flag 1 uses mask 2 in byte 0. Every setter for byte 0 uses a power of two from 1 to 128 for
     * its bit.
     */
    public Builder setAnalogOutput(Boolean b) {
      if(b) {
        value[0] |= 2;
      }
      else {
        value[0] &= ~2;
      }
      return setAnalogOutputValid(true);
    }

    public Builder setAnalogOutputValid(Boolean b) {
      if(b) {
        validBits[0] |= 2;
      }
      else {
        validBits[0] &= ~2;
      }
      return this;
    }

    public Builder setAnalogValue(Boolean b) {
      if(b) {
        value[0] |= 4;
      }
      else {
        value[0] &= ~4;
      }
      return setAnalogValueValid(true);
    }

    public Builder setAnalogValueValid(Boolean b) {
      if(b) {
        validBits[0] |= 4;
      }
      else {
        validBits[0] &= ~4;
      }
      return this;
    }

    /**
     * Flag 3, mask 8. After setAnalogInput(true) and setBinaryInput(true) on a new builder,
     * value[0] and validBits[0] are both 9 (binary 1001).
     */
    public Builder setBinaryInput(Boolean b) {
      if(b) {
        value[0] |= 8;
      }
      else {
        value[0] &= ~8;
      }
      return setBinaryInputValid(true);
    }

    public Builder setBinaryInputValid(Boolean b) {
      if(b) {
        validBits[0] |= 8;
      }
      else {
        validBits[0] &= ~8;
      }
      return this;
    }

    public Builder setBinaryOutput(Boolean b) {
      if(b) {
        value[0] |= 16;
      }
      else {
        value[0] &= ~16;
      }
      return setBinaryOutputValid(true);
    }

    public Builder setBinaryOutputValid(Boolean b) {
      if(b) {
        validBits[0] |= 16;
      }
      else {
        validBits[0] &= ~16;
      }
      return this;
    }

    public Builder setBinaryValue(Boolean b) {
      if(b) {
        value[0] |= 32;
      }
      else {
        value[0] &= ~32;
      }
      return setBinaryValueValid(true);
    }

    public Builder setBinaryValueValid(Boolean b) {
      if(b) {
        validBits[0] |= 32;
      }
      else {
        validBits[0] &= ~32;
      }
      return this;
    }

    public Builder setCalendar(Boolean b) {
      if(b) {
        value[0] |= 64;
      }
      else {
        value[0] &= ~64;
      }
      return setCalendarValid(true);
    }

    public Builder setCalendarValid(Boolean b) {
      if(b) {
        validBits[0] |= 64;
      }
      else {
        validBits[0] &= ~64;
      }
      return this;
    }

    /**
     * Bit 7 of byte 0 uses mask 128. The compound assignment narrows the int result back to byte,
     * so with no other bit set value[0] becomes -128. The getter's arithmetic shift still reads
     * that as 1.
     */
    public Builder setCommand(Boolean b) {
      if(b) {
        value[0] |= 128;
      }
      else {
        // ~128 is -129, all ones but bit 7. ANDing the widened byte and narrowing back clears only
        // this bit, so -1 becomes 127.
        value[0] &= ~128;
      }
      return setCommandValid(true);
    }

    public Builder setCommandValid(Boolean b) {
      if(b) {
        validBits[0] |= 128;
      }
      else {
        validBits[0] &= ~128;
      }
      return this;
    }

    /**
     * Flag 8 starts byte 1, so the mask goes back to 1. The same pattern repeats every eight flags
     * with byte index n / 8.
     */
    public Builder setDevice(Boolean b) {
      if(b) {
        value[1] |= 1;
      }
      else {
        value[1] &= ~1;
      }
      return setDeviceValid(true);
    }

    /**
     * The validity setter writes to byte 1 of validBits, matching the index used by
     * isDeviceBitValid.
     */
    public Builder setDeviceValid(Boolean b) {
      if(b) {
        validBits[1] |= 1;
      }
      else {
        validBits[1] &= ~1;
      }
      return this;
    }

    public Builder setEventEnrollment(Boolean b) {
      if(b) {
        value[1] |= 2;
      }
      else {
        value[1] &= ~2;
      }
      return setEventEnrollmentValid(true);
    }

    public Builder setEventEnrollmentValid(Boolean b) {
      if(b) {
        validBits[1] |= 2;
      }
      else {
        validBits[1] &= ~2;
      }
      return this;
    }

    public Builder setFile(Boolean b) {
      if(b) {
        value[1] |= 4;
      }
      else {
        value[1] &= ~4;
      }
      return setFileValid(true);
    }

    public Builder setFileValid(Boolean b) {
      if(b) {
        validBits[1] |= 4;
      }
      else {
        validBits[1] &= ~4;
      }
      return this;
    }

    public Builder setGroup(Boolean b) {
      if(b) {
        value[1] |= 8;
      }
      else {
        value[1] &= ~8;
      }
      return setGroupValid(true);
    }

    public Builder setGroupValid(Boolean b) {
      if(b) {
        validBits[1] |= 8;
      }
      else {
        validBits[1] &= ~8;
      }
      return this;
    }

    public Builder setLoop(Boolean b) {
      if(b) {
        value[1] |= 16;
      }
      else {
        value[1] &= ~16;
      }
      return setLoopValid(true);
    }

    public Builder setLoopValid(Boolean b) {
      if(b) {
        validBits[1] |= 16;
      }
      else {
        validBits[1] &= ~16;
      }
      return this;
    }

    public Builder setMultiStateInput(Boolean b) {
      if(b) {
        value[1] |= 32;
      }
      else {
        value[1] &= ~32;
      }
      return setMultiStateInputValid(true);
    }

    public Builder setMultiStateInputValid(Boolean b) {
      if(b) {
        validBits[1] |= 32;
      }
      else {
        validBits[1] &= ~32;
      }
      return this;
    }

    public Builder setMultiStateOutput(Boolean b) {
      if(b) {
        value[1] |= 64;
      }
      else {
        value[1] &= ~64;
      }
      return setMultiStateOutputValid(true);
    }

    public Builder setMultiStateOutputValid(Boolean b) {
      if(b) {
        validBits[1] |= 64;
      }
      else {
        validBits[1] &= ~64;
      }
      return this;
    }

    /**
     * Flag 15, the top bit of byte 1. The narrowing noted for setCommand applies here too.
     */
    public Builder setNotificationClass(Boolean b) {
      if(b) {
        value[1] |= 128;
      }
      else {
        value[1] &= ~128;
      }
      return setNotificationClassValid(true);
    }

    public Builder setNotificationClassValid(Boolean b) {
      if(b) {
        validBits[1] |= 128;
      }
      else {
        validBits[1] &= ~128;
      }
      return this;
    }

    /**
     * Flag 16 starts byte 2 with mask 1.
     */
    public Builder setProgram(Boolean b) {
      if(b) {
        value[2] |= 1;
      }
      else {
        value[2] &= ~1;
      }
      return setProgramValid(true);
    }

    public Builder setProgramValid(Boolean b) {
      if(b) {
        validBits[2] |= 1;
      }
      else {
        validBits[2] &= ~1;
      }
      return this;
    }

    public Builder setSchedule(Boolean b) {
      if(b) {
        value[2] |= 2;
      }
      else {
        value[2] &= ~2;
      }
      return setScheduleValid(true);
    }

    public Builder setScheduleValid(Boolean b) {
      if(b) {
        validBits[2] |= 2;
      }
      else {
        validBits[2] &= ~2;
      }
      return this;
    }

    public Builder setAveraging(Boolean b) {
      if(b) {
        value[2] |= 4;
      }
      else {
        value[2] &= ~4;
      }
      return setAveragingValid(true);
    }

    public Builder setAveragingValid(Boolean b) {
      if(b) {
        validBits[2] |= 4;
      }
      else {
        validBits[2] &= ~4;
      }
      return this;
    }

    public Builder setMultiStateValue(Boolean b) {
      if(b) {
        value[2] |= 8;
      }
      else {
        value[2] &= ~8;
      }
      return setMultiStateValueValid(true);
    }

    public Builder setMultiStateValueValid(Boolean b) {
      if(b) {
        validBits[2] |= 8;
      }
      else {
        validBits[2] &= ~8;
      }
      return this;
    }

    public Builder setTrendLog(Boolean b) {
      if(b) {
        value[2] |= 16;
      }
      else {
        value[2] &= ~16;
      }
      return setTrendLogValid(true);
    }

    public Builder setTrendLogValid(Boolean b) {
      if(b) {
        validBits[2] |= 16;
      }
      else {
        validBits[2] &= ~16;
      }
      return this;
    }

    public Builder setLifeSafetyPoint(Boolean b) {
      if(b) {
        value[2] |= 32;
      }
      else {
        value[2] &= ~32;
      }
      return setLifeSafetyPointValid(true);
    }

    public Builder setLifeSafetyPointValid(Boolean b) {
      if(b) {
        validBits[2] |= 32;
      }
      else {
        validBits[2] &= ~32;
      }
      return this;
    }

    public Builder setLifeSafetyZone(Boolean b) {
      if(b) {
        value[2] |= 64;
      }
      else {
        value[2] &= ~64;
      }
      return setLifeSafetyZoneValid(true);
    }

    public Builder setLifeSafetyZoneValid(Boolean b) {
      if(b) {
        validBits[2] |= 64;
      }
      else {
        validBits[2] &= ~64;
      }
      return this;
    }

    /**
     * Flag 23, mask 128 in byte 2.
     */
    public Builder setAccumulator(Boolean b) {
      if(b) {
        value[2] |= 128;
      }
      else {
        value[2] &= ~128;
      }
      return setAccumulatorValid(true);
    }

    public Builder setAccumulatorValid(Boolean b) {
      if(b) {
        validBits[2] |= 128;
      }
      else {
        validBits[2] &= ~128;
      }
      return this;
    }

    /**
     * Flag 24 starts byte 3.
     */
    public Builder setPulseConverter(Boolean b) {
      if(b) {
        value[3] |= 1;
      }
      else {
        value[3] &= ~1;
      }
      return setPulseConverterValid(true);
    }

    public Builder setPulseConverterValid(Boolean b) {
      if(b) {
        validBits[3] |= 1;
      }
      else {
        validBits[3] &= ~1;
      }
      return this;
    }

    public Builder setEventLog(Boolean b) {
      if(b) {
        value[3] |= 2;
      }
      else {
        value[3] &= ~2;
      }
      return setEventLogValid(true);
    }

    public Builder setEventLogValid(Boolean b) {
      if(b) {
        validBits[3] |= 2;
      }
      else {
        validBits[3] &= ~2;
      }
      return this;
    }

    public Builder setGlobalGroup(Boolean b) {
      if(b) {
        value[3] |= 4;
      }
      else {
        value[3] &= ~4;
      }
      return setGlobalGroupValid(true);
    }

    public Builder setGlobalGroupValid(Boolean b) {
      if(b) {
        validBits[3] |= 4;
      }
      else {
        validBits[3] &= ~4;
      }
      return this;
    }

    public Builder setTrendLogMultiple(Boolean b) {
      if(b) {
        value[3] |= 8;
      }
      else {
        value[3] &= ~8;
      }
      return setTrendLogMultipleValid(true);
    }

    public Builder setTrendLogMultipleValid(Boolean b) {
      if(b) {
        validBits[3] |= 8;
      }
      else {
        validBits[3] &= ~8;
      }
      return this;
    }

    public Builder setLoadControl(Boolean b) {
      if(b) {
        value[3] |= 16;
      }
      else {
        value[3] &= ~16;
      }
      return setLoadControlValid(true);
    }

    public Builder setLoadControlValid(Boolean b) {
      if(b) {
        validBits[3] |= 16;
      }
      else {
        validBits[3] &= ~16;
      }
      return this;
    }

    public Builder setStructuredView(Boolean b) {
      if(b) {
        value[3] |= 32;
      }
      else {
        value[3] &= ~32;
      }
      return setStructuredViewValid(true);
    }

    public Builder setStructuredViewValid(Boolean b) {
      if(b) {
        validBits[3] |= 32;
      }
      else {
        validBits[3] &= ~32;
      }
      return this;
    }

    public Builder setAccessDoor(Boolean b) {
      if(b) {
        value[3] |= 64;
      }
      else {
        value[3] &= ~64;
      }
      return setAccessDoorValid(true);
    }

    public Builder setAccessDoorValid(Boolean b) {
      if(b) {
        validBits[3] |= 64;
      }
      else {
        validBits[3] &= ~64;
      }
      return this;
    }

    /**
     * Writes bit 7 of byte 3 exactly like the named setters, marking it valid too, so the built
     * object reports it as stated.
     */
    public Builder setUnassigned31(Boolean b) {
      if(b) {
        value[3] |= 128;
      }
      else {
        value[3] &= ~128;
      }
      return setUnassigned31Valid(true);
    }

    public Builder setUnassigned31Valid(Boolean b) {
      if(b) {
        validBits[3] |= 128;
      }
      else {
        validBits[3] &= ~128;
      }
      return this;
    }

    /**
     * Flag 32 starts byte 4.
     */
    public Builder setAccessCredential(Boolean b) {
      if(b) {
        value[4] |= 1;
      }
      else {
        value[4] &= ~1;
      }
      return setAccessCredentialValid(true);
    }

    public Builder setAccessCredentialValid(Boolean b) {
      if(b) {
        validBits[4] |= 1;
      }
      else {
        validBits[4] &= ~1;
      }
      return this;
    }

    public Builder setAccessPoint(Boolean b) {
      if(b) {
        value[4] |= 2;
      }
      else {
        value[4] &= ~2;
      }
      return setAccessPointValid(true);
    }

    public Builder setAccessPointValid(Boolean b) {
      if(b) {
        validBits[4] |= 2;
      }
      else {
        validBits[4] &= ~2;
      }
      return this;
    }

    public Builder setAccessRights(Boolean b) {
      if(b) {
        value[4] |= 4;
      }
      else {
        value[4] &= ~4;
      }
      return setAccessRightsValid(true);
    }

    public Builder setAccessRightsValid(Boolean b) {
      if(b) {
        validBits[4] |= 4;
      }
      else {
        validBits[4] &= ~4;
      }
      return this;
    }

    public Builder setAccessUser(Boolean b) {
      if(b) {
        value[4] |= 8;
      }
      else {
        value[4] &= ~8;
      }
      return setAccessUserValid(true);
    }

    public Builder setAccessUserValid(Boolean b) {
      if(b) {
        validBits[4] |= 8;
      }
      else {
        validBits[4] &= ~8;
      }
      return this;
    }

    public Builder setAccessZone(Boolean b) {
      if(b) {
        value[4] |= 16;
      }
      else {
        value[4] &= ~16;
      }
      return setAccessZoneValid(true);
    }

    public Builder setAccessZoneValid(Boolean b) {
      if(b) {
        validBits[4] |= 16;
      }
      else {
        validBits[4] &= ~16;
      }
      return this;
    }

    public Builder setCredentialDataInput(Boolean b) {
      if(b) {
        value[4] |= 32;
      }
      else {
        value[4] &= ~32;
      }
      return setCredentialDataInputValid(true);
    }

    public Builder setCredentialDataInputValid(Boolean b) {
      if(b) {
        validBits[4] |= 32;
      }
      else {
        validBits[4] &= ~32;
      }
      return this;
    }

    public Builder setNetworkSecurity(Boolean b) {
      if(b) {
        value[4] |= 64;
      }
      else {
        value[4] &= ~64;
      }
      return setNetworkSecurityValid(true);
    }

    public Builder setNetworkSecurityValid(Boolean b) {
      if(b) {
        validBits[4] |= 64;
      }
      else {
        validBits[4] &= ~64;
      }
      return this;
    }

    /**
     * Flag 39, mask 128 in byte 4.
     */
    public Builder setBitstringValue(Boolean b) {
      if(b) {
        value[4] |= 128;
      }
      else {
        value[4] &= ~128;
      }
      return setBitstringValueValid(true);
    }

    public Builder setBitstringValueValid(Boolean b) {
      if(b) {
        validBits[4] |= 128;
      }
      else {
        validBits[4] &= ~128;
      }
      return this;
    }

    /**
     * Flag 40 starts byte 5.
     */
    public Builder setCharacterstringValue(Boolean b) {
      if(b) {
        value[5] |= 1;
      }
      else {
        value[5] &= ~1;
      }
      return setCharacterstringValueValid(true);
    }

    public Builder setCharacterstringValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 1;
      }
      else {
        validBits[5] &= ~1;
      }
      return this;
    }

    public Builder setDatePatternValue(Boolean b) {
      if(b) {
        value[5] |= 2;
      }
      else {
        value[5] &= ~2;
      }
      return setDatePatternValueValid(true);
    }

    public Builder setDatePatternValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 2;
      }
      else {
        validBits[5] &= ~2;
      }
      return this;
    }

    public Builder setDateValue(Boolean b) {
      if(b) {
        value[5] |= 4;
      }
      else {
        value[5] &= ~4;
      }
      return setDateValueValid(true);
    }

    public Builder setDateValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 4;
      }
      else {
        validBits[5] &= ~4;
      }
      return this;
    }

    public Builder setDatetimePatternValue(Boolean b) {
      if(b) {
        value[5] |= 8;
      }
      else {
        value[5] &= ~8;
      }
      return setDatetimePatternValueValid(true);
    }

    public Builder setDatetimePatternValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 8;
      }
      else {
        validBits[5] &= ~8;
      }
      return this;
    }

    public Builder setDatetimeValue(Boolean b) {
      if(b) {
        value[5] |= 16;
      }
      else {
        value[5] &= ~16;
      }
      return setDatetimeValueValid(true);
    }

    public Builder setDatetimeValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 16;
      }
      else {
        validBits[5] &= ~16;
      }
      return this;
    }

    public Builder setIntegerValue(Boolean b) {
      if(b) {
        value[5] |= 32;
      }
      else {
        value[5] &= ~32;
      }
      return setIntegerValueValid(true);
    }

    public Builder setIntegerValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 32;
      }
      else {
        validBits[5] &= ~32;
      }
      return this;
    }

    public Builder setLargeAnalogValue(Boolean b) {
      if(b) {
        value[5] |= 64;
      }
      else {
        value[5] &= ~64;
      }
      return setLargeAnalogValueValid(true);
    }

    public Builder setLargeAnalogValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 64;
      }
      else {
        validBits[5] &= ~64;
      }
      return this;
    }

    public Builder setOctetstringValue(Boolean b) {
      if(b) {
        value[5] |= 128;
      }
      else {
        value[5] &= ~128;
      }
      return setOctetstringValueValid(true);
    }

    public Builder setOctetstringValueValid(Boolean b) {
      if(b) {
        validBits[5] |= 128;
      }
      else {
        validBits[5] &= ~128;
      }
      return this;
    }

    /**
     * Flag 48 starts byte 6, the last byte in both arrays.
     */
    public Builder setPositiveIntegerValue(Boolean b) {
      if(b) {
        value[6] |= 1;
      }
      else {
        value[6] &= ~1;
      }
      return setPositiveIntegerValueValid(true);
    }

    public Builder setPositiveIntegerValueValid(Boolean b) {
      if(b) {
        validBits[6] |= 1;
      }
      else {
        validBits[6] &= ~1;
      }
      return this;
    }

    public Builder setTimePatternValue(Boolean b) {
      if(b) {
        value[6] |= 2;
      }
      else {
        value[6] &= ~2;
      }
      return setTimePatternValueValid(true);
    }

    public Builder setTimePatternValueValid(Boolean b) {
      if(b) {
        validBits[6] |= 2;
      }
      else {
        validBits[6] &= ~2;
      }
      return this;
    }

    public Builder setTimeValue(Boolean b) {
      if(b) {
        value[6] |= 4;
      }
      else {
        value[6] &= ~4;
      }
      return setTimeValueValid(true);
    }

    public Builder setTimeValueValid(Boolean b) {
      if(b) {
        validBits[6] |= 4;
      }
      else {
        validBits[6] &= ~4;
      }
      return this;
    }

    public Builder setNotificationForwarder(Boolean b) {
      if(b) {
        value[6] |= 8;
      }
      else {
        value[6] &= ~8;
      }
      return setNotificationForwarderValid(true);
    }

    public Builder setNotificationForwarderValid(Boolean b) {
      if(b) {
        validBits[6] |= 8;
      }
      else {
        validBits[6] &= ~8;
      }
      return this;
    }

    public Builder setAlertEnrollment(Boolean b) {
      if(b) {
        value[6] |= 16;
      }
      else {
        value[6] &= ~16;
      }
      return setAlertEnrollmentValid(true);
    }

    public Builder setAlertEnrollmentValid(Boolean b) {
      if(b) {
        validBits[6] |= 16;
      }
      else {
        validBits[6] &= ~16;
      }
      return this;
    }

    public Builder setChannel(Boolean b) {
      if(b) {
        value[6] |= 32;
      }
      else {
        value[6] &= ~32;
      }
      return setChannelValid(true);
    }

    public Builder setChannelValid(Boolean b) {
      if(b) {
        validBits[6] |= 32;
      }
      else {
        validBits[6] &= ~32;
      }
      return this;
    }

    /**
     * Last setter, mask 64 in byte 6. The arrays hold one more free bit, at mask 128 of byte 6. A
     * further flag would need both arrays lengthened, plus matching getters and definition
     * entries.
     */
    public Builder setLightingOutput(Boolean b) {
      if(b) {
        value[6] |= 64;
      }
      else {
        value[6] &= ~64;
      }
      return setLightingOutputValid(true);
    }

    /**
     * Clears or sets bit 6 of validBits byte 6 only. The value bit set by setLightingOutput is
     * left as it is.
     */
    public Builder setLightingOutputValid(Boolean b) {
      if(b) {
        validBits[6] |= 64;
      }
      else {
        validBits[6] &= ~64;
      }
      return this;
    }

    /**
     * Wraps the current arrays in ByteStrings, so both masks of the result are always 7 bytes and
     * every getter can index them. Flags never set have value 0 and validity 0. Calling it before
     * any setter gives all flags false and all unstated.
     */
    public BACnetObjectTypeSupportedBits build() {
      return new BACnetObjectTypeSupportedBits(new ByteString(value), new ByteString(validBits));
    }
  }

  /**
   * Converts the type to and from Milo's encoder and decoder by moving only the two masks. The
   * flags are never encoded one at a time.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetObjectTypeSupportedBits> {
    @Override
    public Class<BACnetObjectTypeSupportedBits> getType() {
      // Reports the Java class this codec produces in decodeType and accepts in encodeType.
      return BACnetObjectTypeSupportedBits.class;
    }

    @Override
    public BACnetObjectTypeSupportedBits decodeType(EncodingContext context, UaDecoder decoder) {
      // The fields are read in the same order that encodeType writes them. In an encoding that
      // carries no field names, that order alone keeps the value mask apart from the validity
      // mask.
      ByteString value = decoder.decodeByteString("Value");
      ByteString validBits = decoder.decodeByteString("ValidBits");
      // There is no length check here. A decoded mask shorter than 7 bytes still builds an object,
      // but getters for bytes it lacks throw when called.
      return new BACnetObjectTypeSupportedBits(value, validBits);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetObjectTypeSupportedBits value) {
      // Writes the stored ByteStrings unchanged, so masks of any length go out exactly as they
      // were received or built.
      encoder.encodeByteString("Value", value.getValue());
      // Written second, matching the decode order and the field order in definition.
      encoder.encodeByteString("ValidBits", value.getValidBits());
    }
  }
}
