/*
 * Maps the twenty-four BACnet life safety state codes, 0 through 23, to enum constants exposed as
 * an OPC UA enumerated type. Values come in through from(), which turns a code into a constant,
 * and go out through getValue(), which returns the code the constant was built with. definition()
 * lists the same code-to-name pairs for the type's EnumDefinition, and getTypeId() points every
 * constant at the one TYPE_ID in TypeInfo. The three lists are kept in step by hand, so a new
 * state needs its code in the constant list, the switch and the field array.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Constants are declared in code order, but each code is still passed explicitly to the
 * constructor.
 */
public enum BACnetLifeSafetyState implements UaEnumeratedType {
  Quiet(0),
  PreAlarm(1),
  Alarm(2),
  Fault(3),
  FaultPreAlarm(4),
  FaultAlarm(5),
  NotReady(6),
  Active(7),
  Tamper(8),
  TestAlarm(9),
  TestActive(10),
  TestFault(11),
  TestFaultAlarm(12),
  Holdup(13),
  Duress(14),
  TamperAlarm(15),
  Abnormal(16),
  EmergencyPower(17),
  Delayed(18),
  Blocked(19),
  LocalAlarm(20),
  GeneralAlarm(21),
  Supervisory(22),
  TestSupervisory(23);

  /**
   * Holds the code passed to the constructor; getValue() returns this instead of ordinal(), so
   * reordering constants would not change the codes.
   */
  private final int value;

  BACnetLifeSafetyState(int value) {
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
   * Looks the code up with one switch arm per constant; for example 13 gives Holdup and 23 gives
   * TestSupervisory, while 24 or -1 fall to the default arm and yield null.
   */
  public static @Nullable BACnetLifeSafetyState from(int value) {
    return switch (value) {
      case 0 -> Quiet;
      case 1 -> PreAlarm;
      case 2 -> Alarm;
      case 3 -> Fault;
      case 4 -> FaultPreAlarm;
      case 5 -> FaultAlarm;
      case 6 -> NotReady;
      case 7 -> Active;
      case 8 -> Tamper;
      case 9 -> TestAlarm;
      case 10 -> TestActive;
      case 11 -> TestFault;
      case 12 -> TestFaultAlarm;
      case 13 -> Holdup;
      case 14 -> Duress;
      case 15 -> TamperAlarm;
      case 16 -> Abnormal;
      case 17 -> EmergencyPower;
      case 18 -> Delayed;
      case 19 -> Blocked;
      case 20 -> LocalAlarm;
      case 21 -> GeneralAlarm;
      case 22 -> Supervisory;
      case 23 -> TestSupervisory;
      default -> null;
    };
  }

  /**
   * Builds a new array and definition on each call; field names equal the constant names and each
   * code is written as a long.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Quiet"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "PreAlarm"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Alarm"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Fault"),
          new EnumField(
              4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "FaultPreAlarm"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "FaultAlarm"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "NotReady"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Active"),
          new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Tamper"),
          new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TestAlarm"),
          new EnumField(
              10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TestActive"),
          new EnumField(
              11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TestFault"),
          new EnumField(
              12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TestFaultAlarm"),
          new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Holdup"),
          new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Duress"),
          new EnumField(
              15L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TamperAlarm"),
          new EnumField(16L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Abnormal"),
          new EnumField(
              17L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "EmergencyPower"),
          new EnumField(18L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Delayed"),
          new EnumField(19L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Blocked"),
          new EnumField(
              20L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "LocalAlarm"),
          new EnumField(
              21L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "GeneralAlarm"),
          new EnumField(
              22L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Supervisory"),
          new EnumField(
              23L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "TestSupervisory")
        });
  }

  public static final class TypeInfo {
    /**
     * Parsed once when TypeInfo is first loaded, then shared by every constant through
     * getTypeId().
     */
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036");
  }
}
