/*
 * Maps the BACnet event types to their integer codes for OPC UA enumeration encoding. getValue
 * gives the code and from turns a code back into a constant. The nested Codec hands reading and
 * writing to the decoder's and encoder's enum methods. The codes are not contiguous and the
 * declaration order does not follow them.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetEventType implements UaEnumeration {
  CHANGE_OF_BITSTRING(0),
  CHANGE_OF_STATE(1),
  CHANGE_OF_VALUE(2),
  COMMAND_FAILURE(3),
  /**
   * OUT_OF_RANGE (5) is declared before FLOATING_LIMIT (4), so ordinal() differs from getValue()
   * for these and later constants. Only getValue and from give the integer codes.
   */
  OUT_OF_RANGE(5),
  CHANGE_OF_LIFE_SAFETY(8),
  FLOATING_LIMIT(4),
  EXTENDED(9),
  BUFFER_READY(10),
  UNSIGNED_RANGE(11),
  ACCESS_EVENT(13),
  DOUBLE_OUT_OF_RANGE(14),
  SIGNED_OUT_OF_RANGE(15),
  UNSIGNED_OUT_OF_RANGE(16),
  CHANGE_OF_CHARACTERSTRING(17),
  CHANGE_OF_STATUS_FLAGS(18);

  private final int value;

  BACnetEventType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  @Nullable
  public static BACnetEventType from(int value) {
    switch (value) {
      case 0:
        return CHANGE_OF_BITSTRING;
      case 1:
        return CHANGE_OF_STATE;
      case 2:
        return CHANGE_OF_VALUE;
      case 3:
        return COMMAND_FAILURE;
      case 4:
        return FLOATING_LIMIT;
      case 5:
        return OUT_OF_RANGE;
      case 8:
        return CHANGE_OF_LIFE_SAFETY;
      case 9:
        return EXTENDED;
      case 10:
        return BUFFER_READY;
      case 11:
        return UNSIGNED_RANGE;
      case 13:
        return ACCESS_EVENT;
      case 14:
        return DOUBLE_OUT_OF_RANGE;
      case 15:
        return SIGNED_OUT_OF_RANGE;
      case 16:
        return UNSIGNED_OUT_OF_RANGE;
      case 17:
        return CHANGE_OF_CHARACTERSTRING;
      case 18:
        return CHANGE_OF_STATUS_FLAGS;
      default:
        return null;
    }
  }

  public static ExpandedNodeId getTypeId() {
    return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103054");
  }

  public static class Codec extends GenericDataTypeCodec<BACnetEventType> {
    public Class<BACnetEventType> getType() {
      return BACnetEventType.class;
    }

    @Override
    public BACnetEventType decode(SerializationContext context, UaDecoder decoder) {
      // No field name is passed, and the decoder's result is cast back to this enum type.
      return (BACnetEventType) decoder.readEnum(null, BACnetEventType.class);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetEventType value) {
      encoder.writeEnum(null, value);
    }

  }
}
