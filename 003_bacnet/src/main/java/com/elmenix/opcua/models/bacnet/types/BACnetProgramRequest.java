/*
 * Maps the six program-request codes 0 to 5 to enum constants for an OPC UA BACnet data type, and
 * back again. from() turns a decoded integer into a constant, and getValue() gives the integer to
 * encode. definition() describes the same names and numbers to the server, and TypeInfo holds the
 * id that getTypeId returns.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetProgramRequest implements UaEnumeration {

  Ready(0),

  Load(1),

  Run(2),

  Halt(3),

  Restart(4),

  Unload(5);

  /**
   * Integer written on the wire. It happens to equal the ordinal, but from() and definition() rely
   * on these explicit numbers, not ordinal().
   */
  private final int value;

  BACnetProgramRequest(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Returns null instead of throwing for anything outside 0 to 5, such as from(6) or from(-1), so
   * callers must handle a null result.
   */
  public static @Nullable BACnetProgramRequest from(int value) {
    switch (value) {
      case 0: {
        return Ready;
      }
      case 1: {
        return Load;
      }
      case 2: {
        return Run;
      }
      case 3: {
        return Halt;
      }
      case 4: {
        return Restart;
      }
      case 5: {
        return Unload;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Each field's number and name must match a constant above, or the advertised definition and
   * from() would disagree.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(new EnumField[]{
      new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Ready"),
      new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Load"),
      new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Run"),
      new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Halt"),
      new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Restart"),
      new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Unload")
    });
  }

  public static final class TypeInfo {
    /**
     * Parsed once, when TypeInfo is first loaded, and shared by every constant through getTypeId.
     */
    public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3030");
  }
}
