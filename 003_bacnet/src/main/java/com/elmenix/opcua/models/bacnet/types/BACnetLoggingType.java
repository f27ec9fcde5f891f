/*
 * Maps the three BACnet logging type codes, 0 to 2, to enum constants for an OPC UA enumeration,
 * with from() for the reverse lookup and definition() for the code-to-name table.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetLoggingType implements UaEnumeration {
  Polled(0),
  Cov(1),
  Triggered(2);

  private final int value;

  BACnetLoggingType(int value) {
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
   * Any code other than 0, 1 or 2 returns null.
   */
  public static @Nullable BACnetLoggingType from(int value) {
    return switch (value) {
      case 0 -> Polled;
      case 1 -> Cov;
      case 2 -> Triggered;
      default -> null;
    };
  }

  /**
   * Code 1 is named COV here while its constant is Cov, so a name from this table does not match
   * the constant name for that code.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[] {
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Polled"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "COV"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Triggered")
        });
  }

  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103048");
  }
}
