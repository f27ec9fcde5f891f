/*
 * Maps the two BACnet polarity codes, 0 and 1, onto the constants Normal and Reverse for an
 * Eclipse Milo based OPC UA model. from() converts a code back to a constant, definition()
 * publishes the same two codes under the constant names, and the data type id is parsed once in
 * TypeInfo and shared by both constants.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

@SuppressWarnings("unused")
public enum BACnetPolarity implements UaEnumeratedType {
  Normal(0),
  Reverse(1);

  private final int value;

  BACnetPolarity(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  @Override
  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Only 0 and 1 have constants; from(2) or from(-1) returns null, so callers must check the
   * result.
   */
  public static @Nullable BACnetPolarity from(int value) {
    switch (value) {
      case 0: return Normal;
      case 1: return Reverse;
      default: return null;
    }
  }

  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[]{
            new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Normal"),
            new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Reverse")
        }
    );
  }

  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3007");

  }
}
