/*
 * Maps the ten BACnet life safety operation codes, 0 through 9, to enum constants usable as an OPC
 * UA enumerated value. getValue() yields the code stored at construction, getTypeId() the shared
 * type node, from() the constant for a received code, and definition() the code-and-name table for
 * the type.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetLifeSafetyOperation implements UaEnumeratedType {
  None(0),
  Silence(1),
  SilenceAudible(2),
  SilenceVisible(3),
  Reset(4),
  ResetAlarm(5),
  ResetFault(6),
  Unsilence(7),
  UnsilenceAudible(8),
  UnsilenceVisible(9);

  private final int value;

  BACnetLifeSafetyOperation(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Returns null for codes it does not know, for example 10, rather than throwing; a caller
   * decoding input must handle that case.
   */
  public static @Nullable BACnetLifeSafetyOperation from(int value) {
    return switch (value) {
      case 0 -> None;
      case 1 -> Silence;
      case 2 -> SilenceAudible;
      case 3 -> SilenceVisible;
      case 4 -> Reset;
      case 5 -> ResetAlarm;
      case 6 -> ResetFault;
      case 7 -> Unsilence;
      case 8 -> UnsilenceAudible;
      case 9 -> UnsilenceVisible;
      default -> null;
    };
  }

  /**
   * Each field pairs a code with the constant's name, so the codes here, in from() and in the
   * constructor arguments must change together.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "None"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Silence"),
          new EnumField(
              2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "SilenceAudible"),
          new EnumField(
              3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "SilenceVisible"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Reset"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ResetAlarm"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ResetFault"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Unsilence"),
          new EnumField(
              8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnsilenceAudible"),
          new EnumField(
              9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnsilenceVisible")
        });
  }

  public static final class TypeInfo {
    /**
     * All ten constants share this one node id, since getTypeId() reads it from the nested holder
     * rather than per constant.
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3044");
  }
}
