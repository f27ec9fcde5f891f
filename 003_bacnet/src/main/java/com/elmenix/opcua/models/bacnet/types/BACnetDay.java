/*
 * Maps a set of week-of-month selectors to fixed integer codes for OPC UA serialization. The
 * constants carry the codes, and `from` turns a decoded code back into a constant. `definition`
 * describes the same codes with display names as an OPC UA EnumDefinition. The codes in the
 * constants, the switch in `from` and the fields in `definition` are parallel lists kept in step
 * by hand, so a new code has to be added to all three.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetDay implements UaEnumeration {

  DaysNumbered17(1),

  DaysNumbered814(2),

  DaysNumbered1521(3),

  DaysNumbered2228(4),

  DaysNumbered2931(5),

  Last7DaysOfThisMonth(6),

  /**
   * 255 sits apart from the contiguous 1–6 run, so `from` and `definition` each list it
   * explicitly.
   */
  AnyWeekOfThisMonth(255);

  private final int value;

  BACnetDay(int value) {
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
   * Returns null rather than throwing for any code without a constant, e.g. 0 or 7, so callers
   * must check the result before using it.
   */
  public static @Nullable BACnetDay from(int value) {
    return switch (value) {
      case 1 -> DaysNumbered17;
      case 2 -> DaysNumbered814;
      case 3 -> DaysNumbered1521;
      case 4 -> DaysNumbered2228;
      case 5 -> DaysNumbered2931;
      case 6 -> Last7DaysOfThisMonth;
      case 255 -> AnyWeekOfThisMonth;
      default -> null;
    };
  }

  /**
   * Each EnumField pairs a numeric code with a name, and both LocalizedText slots are left empty.
   * A new definition object is built on every call.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(
              1L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "days numbered 1-7"),
          new EnumField(
              2L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "days numbered 8-14"),
          new EnumField(
              3L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "days numbered 15-21"),
          new EnumField(
              4L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "days numbered 22-28"),
          new EnumField(
              5L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "days numbered 29-31"),
          new EnumField(
              6L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "last 7 days of this month"),
          new EnumField(
              255L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "any week of this month")
        });
  }

  public static final class TypeInfo {
    /**
     * Identified by namespace URI rather than namespace index, so the id does not depend on the
     * index a server assigns to that namespace; it is parsed once when TypeInfo is first loaded.
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3021");
  }
}
