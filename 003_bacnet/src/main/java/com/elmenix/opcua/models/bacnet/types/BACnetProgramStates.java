/*
 * Converts between the integer codes 0 to 5 of the BACnet program-state data type and six enum
 * constants. Decoded integers enter through from() and leave through getValue() when encoding.
 * definition() publishes the same name and number pairs, and TypeInfo supplies the shared data
 * type id.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetProgramStates implements UaEnumeration {

  Idle(0),

  Loading(1),

  Running(2),

  Waiting(3),

  Halted(4),

  Unloading(5);

  /**
   * Explicit wire number. Renumbering a constant also requires changing its case in from() and its
   * field in definition().
   */
  private final int value;

  BACnetProgramStates(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Any integer without a case, for example 7, yields null rather than an exception. A decoded
   * structure then holds a null programState.
   */
  public static @Nullable BACnetProgramStates from(int value) {
    switch (value) {
      case 0: {
        return Idle;
      }
      case 1: {
        return Loading;
      }
      case 2: {
        return Running;
      }
      case 3: {
        return Waiting;
      }
      case 4: {
        return Halted;
      }
      case 5: {
        return Unloading;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Lists the six values in ascending order with null display names and descriptions. Only the
   * numeric value and the name string carry information.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(new EnumField[]{
      new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Idle"),
      new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Loading"),
      new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Running"),
      new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Waiting"),
      new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Halted"),
      new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Unloading")
    });
  }

  public static final class TypeInfo {
    /**
     * Resolved lazily with the holder class, and returned unchanged by getTypeId for every
     * constant.
     */
    public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3031");
  }
}
