/*
 * Wraps a one-byte OPC UA option set whose low three bits flag the to-offnormal, to-fault and
 * to-normal transitions. A parallel validBits mask marks which of those flags carry meaning.
 * Instances come from the Builder, which edits two private one-byte arrays before build wraps
 * them, or from Codec.decode. The per-flag getters then read single bits from byte 0 of either
 * mask. Codec writes and reads the two byte strings in a fixed order, Value then ValidBits.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

/**
 * Equality includes the superclass, so two instances are equal only when both the value and
 * validBits byte strings match.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class BACnetEventTransitionBits extends OptionSet implements UaStructure {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5129");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5130");

  /**
   * Constructs an OptionSet from an encoded bit mask.
   *
   * @param value      The encoded bit mask.
   * @param validBits  The valid bits.
   */
  public BACnetEventTransitionBits(ByteString value, ByteString validBits) {
    super(value, validBits);
  }

  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  /**
   * Expects at least one byte in the value. Bit 0 is to-offnormal, bit 1 to-fault and bit 2
   * to-normal.
   */
  public Boolean getToOffnormal() {
    // The byte is sign-extended into an int, but shifting by 0 to 2 and masking with 1 reads only
    // the low bits, so the sign does not matter. For example, a byte of 0x05 reads as offnormal
    // true, fault false and normal true.
    int octet = getValue().bytesOrEmpty()[0];
    return (octet >> 0 & 1) == 1;
  }

  /**
   * Reports whether bit 0 is marked in the validity mask, independent of the bit's value.
   */
  public Boolean isToOffnormalBitValid() {
    int octet = getValidBits().bytesOrEmpty()[0];
    return (octet >> 0 & 1) == 1;
  }

  public Boolean getToFault() {
    int octet = getValue().bytesOrEmpty()[0];
    return (octet >> 1 & 1) == 1;
  }

  public Boolean isToFaultBitValid() {
    int octet = getValidBits().bytesOrEmpty()[0];
    return (octet >> 1 & 1) == 1;
  }

  public Boolean getToNormal() {
    int octet = getValue().bytesOrEmpty()[0];
    return (octet >> 2 & 1) == 1;
  }

  public Boolean isToNormalBitValid() {
    int octet = getValidBits().bytesOrEmpty()[0];
    return (octet >> 2 & 1) == 1;
  }

  public static final class Builder {
    /**
     * Both masks start at zero, so a flag never set is both false and not valid.
     */
    private final byte[] value = new byte[1];
    private final byte[] validBits = new byte[1];

    public Builder() {
    }

    /**
     * Setting a flag either way also marks it valid, so setToOffnormal(false) records a valid,
     * cleared bit. For example, setToOffnormal(true) followed by setToNormal(false) gives value
     * 0x01 and validBits 0x05.
     */
    public Builder setToOffnormal(boolean b) {
      if (b) {
        value[0] |= 1 << 0;
      } else {
        value[0] &= ~(1 << 0);
      }
      setToOffnormalValid(true);
      return this;
    }

    /**
     * Clearing validity leaves the value bit as it is. Calling setToFault(true) then
     * setToFaultValid(false) keeps value bit 1 set but marks it not valid.
     */
    public Builder setToOffnormalValid(boolean b) {
      if (b) {
        validBits[0] |= 1 << 0;
      } else {
        validBits[0] &= ~(1 << 0);
      }
      return this;
    }

    public Builder setToFault(boolean b) {
      if (b) {
        value[0] |= 1 << 1;
      } else {
        value[0] &= ~(1 << 1);
      }
      setToFaultValid(true);
      return this;
    }

    public Builder setToFaultValid(boolean b) {
      if (b) {
        validBits[0] |= 1 << 1;
      } else {
        validBits[0] &= ~(1 << 1);
      }
      return this;
    }

    public Builder setToNormal(boolean b) {
      if (b) {
        value[0] |= 1 << 2;
      } else {
        value[0] &= ~(1 << 2);
      }
      setToNormalValid(true);
      return this;
    }

    public Builder setToNormalValid(boolean b) {
      if (b) {
        validBits[0] |= 1 << 2;
      } else {
        validBits[0] &= ~(1 << 2);
      }
      return this;
    }

    /**
     * The builder can be reused after build, and its later edits continue from the current masks.
     */
    public BACnetEventTransitionBits build() {
      return new BACnetEventTransitionBits(ByteString.of(value), ByteString.of(validBits));
    }
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetEventTransitionBits> {
    public Class<BACnetEventTransitionBits> getType() {
      return BACnetEventTransitionBits.class;
    }

    @Override
    public BACnetEventTransitionBits decode(SerializationContext context, UaDecoder decoder) {
      // The read order must match encode's write order, Value then ValidBits.
      ByteString value = decoder.readByteString("Value");
      ByteString validBits = decoder.readByteString("ValidBits");
      return new BACnetEventTransitionBits(value, validBits);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetEventTransitionBits value) {
      encoder.writeByteString("Value", value.getValue());
      encoder.writeByteString("ValidBits", value.getValidBits());
    }
  }
}
