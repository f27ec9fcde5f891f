/*
 * Maps the seven BACnet virtual-terminal classes to fixed integer codes and back, and describes
 * them as an OPC UA enumeration. from turns a code into a constant, and getValue does the reverse.
 * definition lists each code with its hyphenated name for the type system. All constants report
 * one type id, held in TypeInfo.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Codes are given explicitly rather than taken from ordinals, so reordering or inserting constants
 * changes neither getValue nor from.
 */
public enum BACnetVTClass implements UaEnumeration {
  DefaultTerminal(0),
  AnsiX364(1),
  DecVt52(2),
  DecVt100(3),
  DecVt220(4),
  Hp70094(5),
  Ibm3130(6);

  private final int value;

  BACnetVTClass(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Uses an explicit switch: from(3) returns DecVt100. Any code outside 0 to 6, such as 7 or -1,
   * returns null, so callers must handle an unknown code.
   */
  public static @Nullable BACnetVTClass from(int value) {
    switch (value) {
      case 0: return BACnetVTClass.DefaultTerminal;
      case 1: return BACnetVTClass.AnsiX364;
      case 2: return BACnetVTClass.DecVt52;
      case 3: return BACnetVTClass.DecVt100;
      case 4: return BACnetVTClass.DecVt220;
      case 5: return BACnetVTClass.Hp70094;
      case 6: return BACnetVTClass.Ibm3130;
      default: return null;
    }
  }

  /**
   * Builds a new definition on every call. Each field pairs a code with its hyphenated name, for
   * example 5 with hp-700-94, and leaves the display name and description empty.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(
              0L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "default-terminal"),
          new EnumField(
              1L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "ansi-x3-64"),
          new EnumField(
              2L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "dec-vt52"),
          new EnumField(
              3L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "dec-vt100"),
          new EnumField(
              4L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "dec-vt220"),
          new EnumField(
              5L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "hp-700-94"),
          new EnumField(
              6L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "ibm-3130")
        }
    );
  }

  /**
   * Keeping the id in a nested class lets getTypeId return one shared constant for all seven
   * values.
   */
  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103012");
  }
}
