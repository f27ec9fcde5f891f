/*
 * Maps six named event states to fixed integers for OPC UA encoding. from turns a wire integer
 * back into a constant, definition publishes the same value-to-name pairs, and TypeInfo supplies
 * the type id that getTypeId returns.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetEventState implements UaEnumeratedType {
  Normal(0),
  Fault(1),
  OffNormal(2),
  HighLimit(3),
  LowLimit(4),
  LifeSafetyAlarm(5);

  private final int value;

  private BACnetEventState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Returns null for any integer outside 0 to 5; for example from(2) gives OffNormal and from(6)
   * gives null.
   */
  @Nullable
  public static BACnetEventState from(int value) {
    switch(value) {
      case 0:
        return Normal;
      case 1:
        return Fault;
      case 2:
        return OffNormal;
      case 3:
        return HighLimit;
      case 4:
        return LowLimit;
      case 5:
        return LifeSafetyAlarm;
      default:
        return null;
    }
  }

  /**
   * The values and names here must match the constants above and the cases in from.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(new EnumField[] {new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Normal"), new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Fault"), new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "OffNormal"), new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "HighLimit"), new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "LowLimit"), new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "LifeSafetyAlarm")});
  }

  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3003");
  }
}
