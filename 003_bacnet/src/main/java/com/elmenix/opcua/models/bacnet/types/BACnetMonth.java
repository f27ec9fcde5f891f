/*
 * Maps month constants to numeric codes: 1–12 for the calendar months, 13 and 14 for Odd and Even,
 * and 255 for Unspecified. getValue returns the code, from looks a code up, and definition lists
 * the same codes with their names for type discovery.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetMonth implements UaEnumeration {

  /**
   * Codes are explicit, not ordinals. Each ordinal is one less than its code up to Even (ordinal
   * 13, code 14), but Unspecified has ordinal 14 and code 255. Since from(14) gives Even,
   * ordinal() cannot stand in for getValue.
   */
  January(1),
  February(2),
  March(3),
  April(4),
  May(5),
  June(6),
  July(7),
  August(8),
  September(9),
  October(10),
  November(11),
  December(12),
  Odd(13),
  Even(14),
  Unspecified(255);

  private final int value;

  BACnetMonth(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Codes outside the table, such as 0 or anything from 15 to 254, return null; from(255) returns
   * Unspecified.
   */
  public static @Nullable BACnetMonth from(int value) {
    return switch (value) {
      case 1 -> January;
      case 2 -> February;
      case 3 -> March;
      case 4 -> April;
      case 5 -> May;
      case 6 -> June;
      case 7 -> July;
      case 8 -> August;
      case 9 -> September;
      case 10 -> October;
      case 11 -> November;
      case 12 -> December;
      case 13 -> Odd;
      case 14 -> Even;
      case 255 -> Unspecified;
      default -> null;
    };
  }

  /**
   * Each EnumField pairs a code with the constant's name, in constant order. A new constant needs
   * an entry here and a case in from.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[]{
            new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "January"),
            new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "February"),
            new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "March"),
            new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "April"),
            new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "May"),
            new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "June"),
            new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "July"),
            new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "August"),
            new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "September"),
            new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "October"),
            new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "November"),
            new EnumField(12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "December"),
            new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Odd"),
            new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Even"),
            new EnumField(255L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Unspecified")
        }
    );
  }

  public static final class TypeInfo {

    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3014");
  }
}
