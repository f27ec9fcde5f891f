/*
 * Pairs six BACnet property-identifier codes, 0 through 5, with enum constants so they can travel
 * as OPC UA enumeration values. from() maps an incoming integer to a constant, and getValue()
 * returns the integer to write. definition() advertises the identical name and value list, and
 * TypeInfo holds the data type id used by getTypeId.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetPropertyIdentifier implements UaEnumeration {

  AckedTransition(0),

  AckRequired(1),

  Action(2),

  ActionNext(3),

  ActiceText(4),

  ActiceVtSessions(5);

  /**
   * Value encoded on the wire. Only the six numbers declared above are defined.
   */
  private final int value;

  BACnetPropertyIdentifier(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
    return TypeInfo.TYPE_ID;
  }

  /**
   * Lookup by explicit case rather than by ordinal, so a constant's number need not match its
   * position. Values outside 0 to 5, such as 6, return null.
   */
  public static @Nullable BACnetPropertyIdentifier from(int value) {
    switch (value) {
      case 0: {
        return AckedTransition;
      }
      case 1: {
        return AckRequired;
      }
      case 2: {
        return Action;
      }
      case 3: {
        return ActionNext;
      }
      case 4: {
        return ActiceText;
      }
      case 5: {
        return ActiceVtSessions;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Name strings are literals, not derived from the constants, so renaming a constant leaves the
   * advertised name unchanged unless this list is edited too. ActiceText, for instance, appears in
   * both places.
   */
  public static EnumDefinition definition() {
    return new EnumDefinition(new EnumField[]{
      new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "AckedTransition"),
      new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "AckRequired"),
      new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Action"),
      new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ActionNext"),
      new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ActiceText"),
      new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ActiceVtSessions")
    });
  }

  public static final class TypeInfo {
    /**
     * Single parsed id shared by all constants through getTypeId.
     */
    public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3046");
  }
}
