/*
 * Maps the six event states to fixed integer codes so they can be carried as an OPC UA
 * enumeration. getValue gives the code for a constant and from reverses it. The nested Codec hands
 * reading and writing to the decoder's and encoder's enum methods.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetEventState implements UaEnumeration {
  NORMAL(0),
  FAULT(1),
  OFF_NORMAL(2),
  HIGH_LIMIT(3),
  LOW_LIMIT(4),
  LIFE_SAFETY_ALARM(5);

  private final int value;

  BACnetEventState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Any code outside 0 to 5 returns null rather than throwing, so from(6) or from(-1) gives null
   * and callers must check for it.
   */
  @Nullable
  public static BACnetEventState from(int value) {
    switch (value) {
      case 0:
        return NORMAL;
      case 1:
        return FAULT;
      case 2:
        return OFF_NORMAL;
      case 3:
        return HIGH_LIMIT;
      case 4:
        return LOW_LIMIT;
      case 5:
        return LIFE_SAFETY_ALARM;
      default:
        return null;
    }
  }

  public static ExpandedNodeId getTypeId() {
    return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3003");
  }

  public static class Codec extends GenericDataTypeCodec<BACnetEventState> {
    public Class<BACnetEventState> getType() {
      return BACnetEventState.class;
    }

    @Override
    public BACnetEventState decode(SerializationContext context, UaDecoder decoder) {
      // No field name is passed, and the decoder's result is cast back to this enum type.
      return (BACnetEventState) decoder.readEnum(null, BACnetEventState.class);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetEventState value) {
      encoder.writeEnum(null, value);
    }

  }
}
