/*
 * Represents a BACnet recipient as an OPC UA union holding either nothing, a device number or a
 * BACnetAddress, with the Type enum recording which. The constructor is private, so instances come
 * only from ofNull, ofDevice and ofAddress, each pairing its tag with a matching value. The Codec
 * writes the Type ordinal as the switch field and then the selected member, and decode reverses
 * this. The accessors cast value without looking at the tag, so callers check isDevice or
 * isAddress first.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetRecipient extends Union implements UaStructure {

  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=3054");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=5032");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=5033");

  /**
   * Tag that says what value holds; value is null in the NULL state built by ofNull.
   */
  private final Type type;
  private final Object value;

  private BACnetRecipient(Type type, Object value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  @Override
  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  @Override
  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  /**
   * Same cast as getDevice; on an address recipient it throws ClassCastException, and in the NULL
   * state it returns null.
   */
  public UInteger asDevice() {
    return (UInteger) value;
  }

  public BACnetAddress asAddress() {
    return (BACnetAddress) value;
  }

  public UInteger getDevice() {
    return (UInteger) value;
  }

  public BACnetAddress getAddress() {
    return (BACnetAddress) value;
  }

  /**
   * Returns a boxed Boolean that is never null, because it comes from an == comparison.
   */
  public Boolean isDevice() {
    return this.type == Type.DEVICE;
  }

  public Boolean isAddress() {
    return this.type == Type.ADDRESS;
  }

  /**
   * Create a new {@link BACnetRecipient} in the "null" state.
   *
   * @return a new {@link BACnetRecipient} in the "null" state.
   */
  public static BACnetRecipient ofNull() {
    return new BACnetRecipient(Type.NULL, null);
  }

  public static BACnetRecipient ofDevice(UInteger value) {
    return new BACnetRecipient(Type.DEVICE, value);
  }

  public static BACnetRecipient ofAddress(BACnetAddress value) {
    return new BACnetRecipient(Type.ADDRESS, value);
  }

  /**
   * Compares tags first and then values with null-safe equals; canEqual lets a subclass refuse
   * equality with this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BACnetRecipient)) return false;
    final BACnetRecipient other = (BACnetRecipient) o;
    if (!other.canEqual(this)) return false;
    final Object this$type = this.type;
    final Object other$type = other.type;
    if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
    final Object this$value = this.value;
    final Object other$value = other.value;
    if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof BACnetRecipient;
  }

  @Override
  public int hashCode() {
    // Worked example: for ofNull with a type hash t, the result is (1*59 + t)*59 + 43, where 43
    // stands in for the null value.
    final int PRIME = 59;
    int result = 1;
    final Object $type = this.type;
    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
    final Object $value = this.value;
    result = result * PRIME + ($value == null ? 43 : $value.hashCode());
    return result;
  }

  public String toString() {
    return "BACnetRecipient(type=" + this.type + ", value=" + this.value + ")";
  }

  /**
   * Ordinals double as wire switch values (NULL 0, DEVICE 1, ADDRESS 2), so reordering the
   * constants changes the encoding and breaks its match with the cases in decode.
   */
  enum Type {
    NULL, DEVICE, ADDRESS
  }

  public static class Codec extends GenericDataTypeCodec<BACnetRecipient> {
    @Override
    public Class<BACnetRecipient> getType() {
      return BACnetRecipient.class;
    }

    @Override
    public BACnetRecipient decode(SerializationContext context, UaDecoder decoder) {
      // The switch value is read before any member. A UInteger above Integer.MAX_VALUE gives a
      // negative intValue, which falls to the default case.
      UInteger switchValue = decoder.readUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0:
          return BACnetRecipient.ofNull();
        case 1: {
          UInteger device = decoder.readUInt32("device");
          return BACnetRecipient.ofDevice(device);
        }
        case 2: {
          BACnetAddress address = (BACnetAddress) decoder.readStruct("address", BACnetAddress.TYPE_ID);
          return BACnetRecipient.ofAddress(address);
        }
        default:
          // Any tag outside 0 to 2, for example 3, stops decoding here rather than leaving the
          // remaining bytes unread.
          throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetRecipient: " + switchValue);
      }
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetRecipient value) {
      // Example: ofDevice(uint(7)) writes switch 1 and then 7 as "device", which decode turns back
      // into an equal recipient.
      encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
      switch (value.type) {
        // The NULL state has no member, so only the switch field is written.
        case NULL:
          //nop
          break;
        case DEVICE:
          encoder.writeUInt32("device", value.getDevice());
          break;
        case ADDRESS:
          encoder.writeStruct("address", value.getAddress(), BACnetAddress.TYPE_ID);
          break;
        default:
          break;
      }
    }
  }
}
