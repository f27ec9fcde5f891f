/*
 * Maps the six integer codes 0 through 5 of a BACnet fault type to enum constants so they can be
 * exchanged as an OPC UA enumerated value. Each constant carries its code, from() turns a received
 * code back into a constant, and definition() lists the same codes with their names for describing
 * the type.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetFaultType implements UaEnumeratedType {
  None(0),
  FaultCharacterstring(1),
  FaultExended(2),
  FaultLifeSafety(3),
  FaultState(4),
  FaultStatusFlags(5);

  private final int value;

  BACnetFaultType(int value) {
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
   * Returns null rather than throwing for any code outside 0 to 5, for example 6 or -1, so callers
   * must check the result.
   */
  public static @Nullable BACnetFaultType from(int value) {
    return switch (value) {
      case 0 -> None;
      case 1 -> FaultCharacterstring;
      case 2 -> FaultExended;
      case 3 -> FaultLifeSafety;
      case 4 -> FaultState;
      case 5 -> FaultStatusFlags;
      default -> null;
    };
  }

  /**
   * Field values here must stay equal to the constructor codes above; the names are lowercase
   * hyphenated forms, not the constant names.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "none"),
          new EnumField(
              1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "fault-characterstring"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "fault-exended"),
          new EnumField(
              3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "fault-life-safety"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "fault-state"),
          new EnumField(
              5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "fault-status-flags")
        });
  }

  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103028");
  }
}
