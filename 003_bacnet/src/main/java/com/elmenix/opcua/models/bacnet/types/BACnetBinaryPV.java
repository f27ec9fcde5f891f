/*
 * Maps the two-state BACnet binary value to an OPC UA enumeration, with Inactive as 0 and Active
 * as 1. It adds a reverse lookup from the number, an enum definition, and the data type id that
 * getTypeId returns.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetBinaryPV implements UaEnumeration {
    Inactive(0),
    Active(1);

  private final int value;

  BACnetBinaryPV(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

  /**
   * Any number other than 0 or 1 yields null; for example, from(2) returns null rather than
   * throwing, so callers must check the result.
   */
  public static @Nullable BACnetBinaryPV from(int value) {
      switch (value) {
          case 0:
              return Inactive;
          case 1:
              return Active;
          default:
              return null;
      }
  }

  /**
   * Field numbers and names must stay in step with the constructor arguments and with the cases in
   * from.
   */
  public static EnumDefinition definition() {
      return new EnumDefinition(
          new EnumField[] {
          new EnumField(
              0L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Inactive"
          ),
          new EnumField(
              1L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Active"
          )
          }
      );
  }

  public static final class TypeInfo {
      public static final ExpandedNodeId TYPE_ID =
          ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3005");
  }
}
