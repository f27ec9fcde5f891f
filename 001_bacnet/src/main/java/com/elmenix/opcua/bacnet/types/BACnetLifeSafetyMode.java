/*
 * Maps the fifteen BACnet life safety mode codes, 0 through 14, to enum constants exposed as an
 * OPC UA enumerated type. A constant's code comes from its constructor argument and is returned by
 * getValue(); from() does the reverse lookup with an explicit switch, and definition() describes
 * the same code-to-name pairs for the type's EnumDefinition. Adding a mode means adding it in all
 * three places with the same number.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetLifeSafetyMode implements UaEnumeratedType {
  Off(0),
  On(1),
  Test(2),
  Manned(3),
  UnManned(4),
  Armed(5),
  Disarmed(6),
  Prearmed(7),
  Slow(8),
  Fast(9),
  Disconnected(10),
  Enabled(11),
  Disabled(12),
  AutomaticReleaseDisabled(13),
  Default(14);

  /**
   * The wire code, set once per constant; it matches the declaration order here but is stored
   * explicitly, so getValue() does not depend on ordinal().
   */
  private final int value;

  BACnetLifeSafetyMode(int value) {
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
   * Unknown codes give null, so 15 or any negative number yields no constant, while 14 maps to
   * Default.
   */
  public static @Nullable BACnetLifeSafetyMode from(int value) {
    return switch (value) {
      case 0 -> Off;
      case 1 -> On;
      case 2 -> Test;
      case 3 -> Manned;
      case 4 -> UnManned;
      case 5 -> Armed;
      case 6 -> Disarmed;
      case 7 -> Prearmed;
      case 8 -> Slow;
      case 9 -> Fast;
      case 10 -> Disconnected;
      case 11 -> Enabled;
      case 12 -> Disabled;
      case 13 -> AutomaticReleaseDisabled;
      case 14 -> Default;
      default -> null;
    };
  }

  /**
   * Names here match the constant names exactly, so a name read from this definition can be
   * matched to a constant with valueOf.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Off"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "On"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Test"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Manned"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnManned"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Armed"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Disarmed"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Prearmed"),
          new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Slow"),
          new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Fast"),
          new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Disconnected"),
          new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Enabled"),
          new EnumField(12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Disabled"),
          new EnumField(
              13L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "AutomaticReleaseDisabled"),
          new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Default")
        });
  }

  public static final class TypeInfo {
    /**
     * Identifies the type by its namespace URI rather than a namespace index, so it does not
     * depend on which index that namespace is given.
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3035");
  }
}
