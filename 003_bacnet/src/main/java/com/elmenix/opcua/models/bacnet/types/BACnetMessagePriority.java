/*
 * Two priority levels with explicit wire values 0 and 1. from maps a received integer back to a
 * constant, and definition publishes the same numbers with their names.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetMessagePriority implements UaEnumeration {

  Normal(0),
  Urgent(1);

  private final int value;

  BACnetMessagePriority(int value) {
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
   * Any other value, for example 2 or -1, yields null instead of throwing, so callers must check
   * the result.
   */
  public static @Nullable BACnetMessagePriority from(int value) {
    return switch (value) {
      case 0 -> Normal;
      case 1 -> Urgent;
      default -> null;
    };
  }

  /**
   * These numbers must stay in step with the constructor values and with from.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(new EnumField[]{
        new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "normal"),
        new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "urgent")
    });
  }

  public static final class TypeInfo {

    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3057");
  }
}
