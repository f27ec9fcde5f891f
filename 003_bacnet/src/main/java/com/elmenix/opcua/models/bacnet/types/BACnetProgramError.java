/*
 * Maps the five BACnet program error codes, 0 to 4, onto constants for an Eclipse Milo based OPC
 * UA model. from() turns a received code back into a constant, and definition() publishes the same
 * codes under the constant names. This enum implements UaEnumeration, and its data type id is
 * parsed once in the nested TypeInfo holder and shared by every constant.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

@SuppressWarnings("unused")
public enum BACnetProgramError implements UaEnumeration {
  Normal(0),

  LoadFailed(1),

  Internal(2),

  Program(3),

  Other(4);

  private final int value;

  BACnetProgramError(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * For example, from(1) gives LoadFailed, while codes outside 0..4, such as 5 or -1, give null,
   * so callers must check the result.
   */
  public static @Nullable BACnetProgramError from(int value) {
    switch (value) {
      case 0: return Normal;
      case 1: return LoadFailed;
      case 2: return Internal;
      case 3: return Program;
      case 4: return Other;
      default: return null;
    }
  }

  public static EnumDefinition definition() {
    return new EnumDefinition(
        new EnumField[]{
            new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Normal"),
            new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "LoadFailed"),
            new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Internal"),
            new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Program"),
            new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Other")
        }
    );
  }

  public static final class TypeInfo {
    public static final ExpandedNodeId TYPE_ID =
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3032");

  }
}
