/*
 * Holds the two BACnet limit enable flags, low and high, as an OPC UA option set made of a value
 * byte string and a valid-bits byte string. Bit 0 of the first byte is the low limit flag and bit
 * 1 the high one, in both strings. Builder assembles those bytes, the getters read them back,
 * Codec moves only the two byte strings on and off the wire, and definition() describes the
 * structure against a given namespace table.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;

/**
 * This structure defines the 2 enable/disable control bits within a BACnet limit enable property.
 */
public class BACnetLimitEnable extends OptionSet {

  /**
   * Identifies the data type; the binary and XML encoding ids that follow are returned by the
   * matching getters below.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3062");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5131");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5132");

  public BACnetLimitEnable(ByteString value, ByteString validBits) {
    super(value, validBits);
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

  public boolean getLowLimitEnable() {
    // Reads the first value byte, which must exist; the byte is sign-extended to int, but shifting
    // and masking with 1 keeps only the wanted bit, so byte 0x03 gives true here and in
    // getHighLimitEnable().
    int b = getValue().bytesOrEmpty()[0];
    return ((b >> 0) & 1) == 1;
  }

  public boolean isLowLimitEnableBitValid() {
    // Tells whether the low flag is meaningful; getLowLimitEnable() does not check this, so
    // callers that care must test both.
    var b = getValidBits().bytesOrEmpty()[0];
    return ((b >> 0) & 1) == 1;
  }

  public boolean getHighLimitEnable() {
    int b = getValue().bytesOrEmpty()[0];
    return ((b >> 1) & 1) == 1;
  }

  public boolean isHighLimitEnableBitValid() {
    var b = getValidBits().bytesOrEmpty()[0];
    return ((b >> 1) & 1) == 1;
  }

  @Override
  public String toString() {
    // Shows only the two flag values, not their valid bits.
    var joiner = new StringJoiner(", ", BACnetLimitEnable.class.getSimpleName() + "[", "]");
    joiner.add("lowLimitEnable=" + getLowLimitEnable());
    joiner.add("highLimitEnable=" + getHighLimitEnable());
    return joiner.toString();
  }

  /**
   * Resolves the binary encoding id and the base type id against the given table; orElseThrow
   * throws if the table lacks either namespace URI. The first two fields stand for the Value and
   * ValidBits strings the codec writes, the last two for the named flags.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        (NodeId)
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5131")
                .toNodeId(namespaceTable)
                .orElseThrow(),
        (NodeId)
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755")
                .toNodeId(namespaceTable)
                .orElseThrow(),
        StructureType.Structure,
        new StructureField[] {
          new StructureField(
              "Value",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 15),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "ValidBits",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 15),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "lowLimitEnable",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 24),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "highLimitEnable",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 24),
              -1,
              null,
              UInteger.valueOf(0),
              false)
        });
  }

  /**
   * Both arrays start as one zero byte, so any flag never set reads as false and is marked
   * invalid.
   */
  public static final class Builder {

    private final byte[] value = new byte[1];
    private final byte[] validBits = new byte[1];

    /**
     * Setting a flag also marks it valid; for example setLowLimitEnable(true) then
     * setHighLimitEnable(false) leaves value 0x01 and validBits 0x03. A null argument fails on
     * unboxing.
     */
    public Builder setLowLimitEnable(Boolean b) {
      if (b) {
        value[0] |= (byte) 0x1;
      } else {
        value[0] &= (byte) ~0x1;
      }
      return setLowLimitEnableValid(true);
    }

    /**
     * Changes only the valid bit, so passing false marks a flag invalid without clearing its value
     * bit.
     */
    public Builder setLowLimitEnableValid(Boolean b) {
      if (b) {
        validBits[0] |= (byte) 0x1;
      } else {
        validBits[0] &= (byte) ~0x1;
      }
      return this;
    }

    public Builder setHighLimitEnable(Boolean b) {
      if (b) {
        value[0] |= (byte) 0x2;
      } else {
        value[0] &= (byte) ~0x2;
      }
      return setHighLimitEnableValid(true);
    }

    public Builder setHighLimitEnableValid(Boolean b) {
      if (b) {
        validBits[0] |= (byte) 0x2;
      } else {
        validBits[0] &= (byte) ~0x2;
      }
      return this;
    }

    public BACnetLimitEnable build() {
      return new BACnetLimitEnable(new ByteString(value), new ByteString(validBits));
    }
  }

  /**
   * Reads and writes Value then ValidBits in the same order; the two flag fields from definition()
   * are not encoded, since they are derived from those bits.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetLimitEnable> {
    @Override
    public Class<BACnetLimitEnable> getType() {
      return BACnetLimitEnable.class;
    }

    @Override
    public BACnetLimitEnable decode(SerializationContext context, UaDecoder decoder) {
      ByteString value = decoder.readByteString("Value");
      ByteString validBits = decoder.readByteString("ValidBits");

      return new BACnetLimitEnable(value, validBits);
    }

    @Override
    public void encode(
        SerializationContext context, UaEncoder encoder, BACnetLimitEnable value) {
      encoder.writeByteString("Value", value.getValue());
      encoder.writeByteString("ValidBits", value.getValidBits());
    }
  }
}
