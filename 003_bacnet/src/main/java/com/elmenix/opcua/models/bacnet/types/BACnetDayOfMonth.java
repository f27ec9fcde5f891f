/*
 * Encodes a day-of-month selector as an OPC UA enumeration. S1 through S31 carry their own day
 * number as the code, and codes 32, 33, 34 and 255 cover the last, odd, even and unspecified
 * cases. `getValue` supplies the code for encoding, `from` maps a decoded integer back to a
 * constant, and `definition` publishes the codes and names as an EnumDefinition. The constants,
 * the switch and the field array are parallel lists that must be changed together.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetDayOfMonth implements UaEnumeration {

  /**
   * The number after the letter prefix equals the code, so S15 encodes as 15 and `from(15)`
   * returns S15.
   */
  S1(1),

  S2(2),

  S3(3),

  S4(4),

  S5(5),

  S6(6),

  S7(7),

  S8(8),

  S9(9),

  S10(10),

  S11(11),

  S12(12),

  S13(13),

  S14(14),

  S15(15),

  S16(16),

  S17(17),

  S18(18),

  S19(19),

  S20(20),

  S21(21),

  S22(22),

  S23(23),

  S24(24),

  S25(25),

  S26(26),

  S27(27),

  S28(28),

  S29(29),

  S30(30),

  S31(31),

  /**
   * Codes 32–34 continue directly after 31, so 1–34 form one contiguous run and only 255 lies
   * outside it.
   */
  LastDayOfMonth(32),

  OddDayOfMonth(33),

  EvenDayOfMonth(34),

  Unspecified(255);

  /**
   * Fixed at construction, and `getValue` returns it unchanged for the encoder.
   */
  private final int value;

  BACnetDayOfMonth(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Every constant reports the same shared TYPE_ID, since the id belongs to the enumeration type,
   * not to a single value.
   */
  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Any integer outside 1–34 other than 255, such as 0, 35 or -1, yields null. A decoded code that
   * is not defined here therefore surfaces as null rather than as an exception.
   */
  public static @Nullable BACnetDayOfMonth from(int value) {
    return switch (value) {
      case 1 -> S1;
      case 2 -> S2;
      case 3 -> S3;
      case 4 -> S4;
      case 5 -> S5;
      case 6 -> S6;
      case 7 -> S7;
      case 8 -> S8;
      case 9 -> S9;
      case 10 -> S10;
      case 11 -> S11;
      case 12 -> S12;
      case 13 -> S13;
      case 14 -> S14;
      case 15 -> S15;
      case 16 -> S16;
      case 17 -> S17;
      case 18 -> S18;
      case 19 -> S19;
      case 20 -> S20;
      case 21 -> S21;
      case 22 -> S22;
      case 23 -> S23;
      case 24 -> S24;
      case 25 -> S25;
      case 26 -> S26;
      case 27 -> S27;
      case 28 -> S28;
      case 29 -> S29;
      case 30 -> S30;
      case 31 -> S31;
      case 32 -> LastDayOfMonth;
      case 33 -> OddDayOfMonth;
      case 34 -> EvenDayOfMonth;
      case 255 -> Unspecified;
      default -> null;
    };
  }

  /**
   * Day codes are named by their bare numbers, e.g. code 7 is named "7", while codes 32–34 and 255
   * get descriptive names. Display name and description stay as LocalizedText.NULL_VALUE, and a
   * fresh definition is built on each call.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "1"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "2"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "3"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "4"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "5"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "6"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "7"),
          new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "8"),
          new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "9"),
          new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "10"),
          new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "11"),
          new EnumField(12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "12"),
          new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "13"),
          new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "14"),
          new EnumField(15L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "15"),
          new EnumField(16L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "16"),
          new EnumField(17L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "17"),
          new EnumField(18L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "18"),
          new EnumField(19L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "19"),
          new EnumField(20L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "20"),
          new EnumField(21L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "21"),
          new EnumField(22L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "22"),
          new EnumField(23L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "23"),
          new EnumField(24L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "24"),
          new EnumField(25L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "25"),
          new EnumField(26L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "26"),
          new EnumField(27L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "27"),
          new EnumField(28L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "28"),
          new EnumField(29L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "29"),
          new EnumField(30L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "30"),
          new EnumField(31L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "31"),
          new EnumField(
              32L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Last day of month"),
          new EnumField(
              33L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Odd day of month"),
          new EnumField(34L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE,
              "Even day of month"),
          new EnumField(255L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Unspecified")
        });
  }

  public static final class TypeInfo {
    /**
     * Uses the same namespace URI as the other BACnet types here, with its own numeric identifier.
     * It is parsed once when TypeInfo is first loaded.
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3025");
  }
}
