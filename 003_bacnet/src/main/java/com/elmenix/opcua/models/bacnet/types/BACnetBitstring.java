/*
 * Holds a BACnet bit string as an OPC UA structure: a count of bits used and a nullable array of
 * unsigned bytes. The codec writes the count as a Byte and the bytes as a Byte array, then reads
 * them back in the same order. equals and hashCode compare and hash the array by content, and
 * toString prints it through Arrays.toString. definition describes the count as a scalar and the
 * bytes as a one-dimensional array of open length.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.Arrays;
import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetBitstring extends Structure implements UaStructure {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3041");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5057");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5058");

  private final UByte bitsUsed;

  /**
   * May be null, which is distinct from an empty array. getValue hands out this same array, so
   * changes made through it show up in equals, hashCode and later encoding.
   */
  private final UByte @Nullable [] value;

  public BACnetBitstring(UByte bitsUsed, UByte @Nullable [] value) {
    this.bitsUsed = bitsUsed;
    this.value = value;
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

  public UByte getBitsUsed() {
    return bitsUsed;
  }

  public UByte @Nullable [] getValue() {
    return value;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetBitstring that = (BACnetBitstring) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getBitsUsed(), that.getBitsUsed());
    // EqualsBuilder compares arrays element by element, so two instances with separate arrays of
    // equal bytes are equal; a null array only equals another null.
    eqb.append(getValue(), that.getValue());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getBitsUsed());
    // HashCodeBuilder also walks the array's elements, which keeps the hash consistent with
    // equals.
    hcb.append(getValue());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetBitstring.class.getSimpleName() + "[", "]");
    joiner.add("bitsUsed=" + getBitsUsed());
    // Arrays.toString prints null for a null array and, for example, [1, 255] for a two-byte
    // array.
    joiner.add("value=" + Arrays.toString(getValue()));
    return joiner.toString();
  }

  /**
   * Both fields use the built-in Byte type (i=3). Value has value rank 1 with array dimension 0,
   * meaning a one-dimensional array of unspecified length, while BitsUsed is a scalar. Each
   * orElseThrow fails with NoSuchElementException if the BACnet namespace is not in the table.
   */
  public static StructureDefinition definition(final NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5057").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            // BitsUsed
            new StructureField("BitsUsed", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false),
            // Value
            new StructureField("Value", LocalizedText.NULL_VALUE, new NodeId(0, 3), 1, new UInteger[]{UInteger.valueOf(0)}, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetBitstring> {
    @Override
    public Class<BACnetBitstring> getType() {
      return BACnetBitstring.class;
    }

    @Override
    public BACnetBitstring decode(SerializationContext context, UaDecoder decoder) {
      // Read order must match encode: the count first, then the array.
      var bitsUsed = decoder.readByte("BitsUsed");
      var value = decoder.readByteArray("Value");
      return new BACnetBitstring(bitsUsed, value);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetBitstring value) {
      encoder.writeByte("BitsUsed", value.getBitsUsed());
      encoder.writeByteArray("Value", value.getValue());
    }
  }
}
