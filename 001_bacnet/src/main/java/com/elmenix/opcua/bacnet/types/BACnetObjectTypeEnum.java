/*
 * Maps BACnet object type codes 0 through 54 onto Java constants and describes them to an OPC UA
 * stack built on Eclipse Milo. Each constant stores its numeric code. from() turns a received code
 * back into a constant, and definition() builds the EnumDefinition that publishes every code under
 * a hyphenated lowercase name. All constants share one data type node, held in the nested TypeInfo
 * holder, so getTypeId() gives the same id whichever constant it is called on. Nothing derives the
 * constant list, the from() switch or the definition() array from one another, so adding or
 * changing a code means editing all three in the same way.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

@SuppressWarnings("unused")
public enum BACnetObjectTypeEnum implements UaEnumeratedType {
  /**
   * Codes run from 0 to 54 without gaps and in declaration order, so each constant's value also
   * equals its ordinal; inserting a constant out of numeric order would break that match.
   */
  AnalogInput(0),
  AnalogOutput(1),
  AnalogValue(2),
  BinaryInput(3),
  BinaryOutput(4),
  BinaryValue(5),
  Calendar(6),
  Command(7),
  Device(8),
  EventEnrollment(9),
  File(10),
  Group(11),
  Loop(12),
  MultiStateInput(13),
  MultiStateOutput(14),
  NotificationClass(15),
  Programm(16),
  Schedule(17),
  Averaring(18),
  MultiStateValue(19),
  TrendLog(20),
  LifeSafetyPoint(21),
  LifeSafetyZone(22),
  Accumulator(23),
  PulseConverter(24),
  EventLog(25),
  GlobalGroup(26),
  TrendLogMultiple(27),
  LoadControl(28),
  StructuredView(29),
  AccessDoor(30),
  Unasigned(31),
  AccessCredential(32),
  AccessPoint(33),
  AccessRights(34),
  AccessUser(35),
  AccessZone(36),
  CredentionalDataInput(37),
  NetworkSecurity(38),
  BitstringValue(39),
  CharacterstringValue(40),
  DatePatternValue(41),
  DateValue(42),
  DatetimePatternValue(43),
  DatetimeValue(44),
  IntegerValue(45),
  LargeAnalogValue(46),
  OctedstringValue(47),
  PositiveIntegerValue(48),
  TimePatternValue(49),
  TimeValue(50),
  NotificationForwarder(51),
  AltertEnrollment(52),
  Channel(53),
  /**
   * The last code is 54, which is also the highest code that from() accepts.
   */
  LightingOutput(54);

  /**
   * Numeric BACnet code of this constant; it is final, so it is set once per constant and never
   * changes.
   */
  private final int value;

  /**
   * Enum constructors run once per constant when the class is loaded, so this is the only place
   * value is assigned.
   */
  BACnetObjectTypeEnum(int value) {
    this.value = value;
  }

  /**
   * Returns the stored code rather than the ordinal; from() and definition() use the same numbers,
   * so a value read here round-trips through from().
   */
  public int getValue() {
    return value;
  }

  /**
   * Every constant reports the same data type node, i=103053 in the BACnet namespace, held in
   * TypeInfo.
   */
  @Override
  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Reverse lookup by switch, so no array from values() is copied per call. For example, from(8)
   * returns Device and from(54) returns LightingOutput, while any code outside 0..54, such as 55
   * or -1, reaches the default branch. Callers must therefore check for null.
   */
  public static @Nullable BACnetObjectTypeEnum from(int value) {
    switch (value) {
      case 0: return AnalogInput;
      case 1: return AnalogOutput;
      case 2: return AnalogValue;
      case 3: return BinaryInput;
      case 4: return BinaryOutput;
      case 5: return BinaryValue;
      case 6: return Calendar;
      case 7: return Command;
      case 8: return Device;
      case 9: return EventEnrollment;
      case 10: return File;
      case 11: return Group;
      case 12: return Loop;
      case 13: return MultiStateInput;
      case 14: return MultiStateOutput;
      case 15: return NotificationClass;
      case 16: return Programm;
      case 17: return Schedule;
      case 18: return Averaring;
      case 19: return MultiStateValue;
      case 20: return TrendLog;
      case 21: return LifeSafetyPoint;
      case 22: return LifeSafetyZone;
      case 23: return Accumulator;
      case 24: return PulseConverter;
      case 25: return EventLog;
      case 26: return GlobalGroup;
      case 27: return TrendLogMultiple;
      case 28: return LoadControl;
      case 29: return StructuredView;
      case 30: return AccessDoor;
      case 31: return Unasigned;
      case 32: return AccessCredential;
      case 33: return AccessPoint;
      case 34: return AccessRights;
      case 35: return AccessUser;
      case 36: return AccessZone;
      case 37: return CredentionalDataInput;
      case 38: return NetworkSecurity;
      case 39: return BitstringValue;
      case 40: return CharacterstringValue;
      case 41: return DatePatternValue;
      case 42: return DateValue;
      case 43: return DatetimePatternValue;
      case 44: return DatetimeValue;
      case 45: return IntegerValue;
      case 46: return LargeAnalogValue;
      case 47: return OctedstringValue;
      case 48: return PositiveIntegerValue;
      case 49: return TimePatternValue;
      case 50: return TimeValue;
      case 51: return NotificationForwarder;
      case 52: return AltertEnrollment;
      case 53: return Channel;
      case 54: return LightingOutput;
      // An unknown code is not treated as an error; null is the only sign that no constant has
      // that code.
      default: return null;
    }
  }

  /**
   * Builds a new EnumDefinition on each call, with one EnumField per code and only a name, with no
   * display name or description. Each field's number matches the getValue() of the constant in the
   * same position. For example, 20L pairs with TrendLog and is named trend-log, so changing a code
   * in the enum but not here would publish a different number for that name.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[]{
            new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "analog-input"),
            new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "analog-output"),
            new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "analog-value"),
            new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "binary-input"),
            new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "binary-output"),
            new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "binary-value"),
            new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "calendar"),
            new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "command"),
            new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "device"),
            new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "event-enrollment"),
            new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "file"),
            new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "group"),
            new EnumField(12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "loop"),
            new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "multi-state-input"),
            new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "multi-state-output"),
            new EnumField(15L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "notification-class"),
            new EnumField(16L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "programm"),
            new EnumField(17L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "schedule"),
            new EnumField(18L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "averaring"),
            new EnumField(19L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "multi-state-value"),
            new EnumField(20L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "trend-log"),
            new EnumField(21L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "life-safety-point"),
            new EnumField(22L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "life-safety-zone"),
            new EnumField(23L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "accumulator"),
            new EnumField(24L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "pulse-converter"),
            new EnumField(25L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "event-log"),
            new EnumField(26L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "global-group"),
            new EnumField(27L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "trend-log-multiple"),
            new EnumField(28L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "load-control"),
            new EnumField(29L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "structured-view"),
            new EnumField(30L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-door"),
            new EnumField(31L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "unasigned"),
            new EnumField(32L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-credential"),
            new EnumField(33L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-point"),
            new EnumField(34L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-rights"),
            new EnumField(35L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-user"),
            new EnumField(36L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-zone"),
            new EnumField(37L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "credentional-data-input"),
            new EnumField(38L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "network-security"),
            new EnumField(39L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "bitstring-value"),
            new EnumField(40L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "characterstring-value"),
            new EnumField(41L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "date-pattern-value"),
            new EnumField(42L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "date-value"),
            new EnumField(43L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "datetime-pattern-value"),
            new EnumField(44L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "datetime-value"),
            new EnumField(45L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "integer-value"),
            new EnumField(46L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "large-analog-value"),
            new EnumField(47L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "octedstring-value"),
            new EnumField(48L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "positive-integer-value"),
            new EnumField(49L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "time-pattern-value"),
            new EnumField(50L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "time-value"),
            new EnumField(51L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "notification-forwarder"),
            new EnumField(52L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "altert-enrollment"),
            new EnumField(53L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "channel"),
            new EnumField(54L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "lighting-output")
        }
    );
  }

  /**
   * Holds the node id as a nested constant so that getTypeId() does not parse the string on every
   * call.
   */
  public static final class TypeInfo {
    /**
     * Parsed once, when TypeInfo is first loaded. The string names the namespace by URI rather
     * than by index, so it does not depend on the order of any server's namespace table.
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103053");

  }
}
