/*
 * Maps the BACnet event types used by this OPC UA model to fixed integer codes and back, and
 * describes them as an OPC UA enumeration. Each constant carries its code, from(int) reverses it,
 * and definition() repeats the same code-name pairs, so all three lists must change together. The
 * numbering skips 6 and 7.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetEventEnumType implements UaEnumeratedType {
  ChangeOfBitstring(0),

  ChangeOfState(1),

  ChangeOfValue(2),

  CommandFailure(3),

  FloatingLimit(4),

  OutOfRange(5),

  ChangeOfLifeSafety(8),

  Extended(9),

  BufferReady(10),

  UnsignedRange(11);

  /**
   * The code the constant stands for, which differs from the ordinal because the numbering has
   * gaps: ChangeOfLifeSafety is ordinal 6 but code 8.
   */
  private final int value;

  BACnetEventEnumType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Returns null rather than throwing for any code without a constant, including the gap values 6
   * and 7 and every negative number, so callers must check the result.
   */
  public static @Nullable BACnetEventEnumType from(int value) {
    return switch (value) {
      case 0 -> ChangeOfBitstring;
      case 1 -> ChangeOfState;
      case 2 -> ChangeOfValue;
      case 3 -> CommandFailure;
      case 4 -> FloatingLimit;
      case 5 -> OutOfRange;
      case 8 -> ChangeOfLifeSafety;
      case 9 -> Extended;
      case 10 -> BufferReady;
      case 11 -> UnsignedRange;
      default -> null;
    };
  }

  /**
   * Builds a new definition on each call, using long values that match getValue and leaving
   * descriptions and display names as LocalizedText.NULL_VALUE.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ChangeOfBitstring"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ChangeOfState"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ChangeOfValue"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "CommandFailure"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "FloatingLimit"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "OutOfRange"),
          new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ChangeOfLifeSafety"),
          new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Extended"),
          new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "BufferReady"),
          new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnsignedRange")
        }
    );
  }

  /**
   * Holds the single type id that getTypeId returns for every constant.
   */
  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3029");
  }
}
