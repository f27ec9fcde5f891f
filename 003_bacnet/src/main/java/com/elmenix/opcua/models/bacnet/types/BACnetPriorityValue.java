/*
 * Holds a BACnet priority value as an OPC UA union: one of six typed alternatives, or no value at
 * all, tagged by the nested Type enum. The static of...() factories are the only way to build an
 * instance, and the tag decides which accessor may be used. The nested Codec writes the tag as a
 * UInt32 switch field taken from the Type ordinal, then writes the one matching field, and reads
 * it back the same way, so the order of the Type constants is part of the wire format.
 * definition() describes the same six fields in the same order for the server's type system.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetPriorityValue extends Union {
  /**
   * Data type, binary encoding and XML encoding ids all name the namespace by URI; definition()
   * converts the encoding id against a namespace table itself.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3053");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5030");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5031");

  /**
   * Tag recording which alternative value holds; NULL means no alternative is set, and value is
   * then null.
   */
  private final Type type;

  /**
   * Payload, boxed as Float, Integer, ULong, Boolean, Long or Double according to type; the
   * factories do not reject null, so it can also be null under a non-NULL tag.
   */
  private final Object value;

  /**
   * Private, so a tag and its payload can only be paired through the typed factories, which keeps
   * the payload's class consistent with the tag.
   */
  private BACnetPriorityValue(Type type, Object value) {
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
   * Casts without checking the tag. On a union holding another alternative it throws
   * ClassCastException, and on a NULL union it returns null, so check the matching isX() first.
   */
  public Float asReal() {
    return (Float) value;
  }

  public Integer asEnumerated() {
    return (Integer) value;
  }

  public ULong asUnsigned() {
    return (ULong) value;
  }

  public Boolean asBoolean() {
    return (Boolean) value;
  }

  public Long asSigned() {
    return (Long) value;
  }

  public Double asDouble() {
    return (Double) value;
  }

  /**
   * The getX() accessors behave exactly like the asX() ones; toString() and Codec.encode() go
   * through these.
   */
  public Float getReal() {
    return (Float) value;
  }

  public Integer getEnumerated() {
    return (Integer) value;
  }

  public ULong getUnsigned() {
    return (ULong) value;
  }

  public Boolean getBoolean() {
    return (Boolean) value;
  }

  public Long getSigned() {
    return (Long) value;
  }

  public Double getDouble() {
    return (Double) value;
  }

  /**
   * Tests only the tag, so ofReal(null) still reports isReal() as true while getReal() returns
   * null.
   */
  public boolean isReal() {
    return type == Type.Real;
  }

  public boolean isEnumerated() {
    return type == Type.Enumerated;
  }

  public boolean isUnsigned() {
    return type == Type.Unsigned;
  }

  public boolean isBoolean() {
    return type == Type.Boolean;
  }

  public boolean isSigned() {
    return type == Type.Signed;
  }

  public boolean isDouble() {
    return type == Type.Double;
  }

  /**
   * Prints all six fields, showing null for each field other than the one set. A NULL union
   * therefore prints null for every field.
   */
  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetPriorityValue.class.getSimpleName() + "[", "]");
    joiner.add("real=" + (isReal() ? getReal() : null));
    joiner.add("enumerated=" + (isEnumerated() ? getEnumerated() : null));
    joiner.add("unsigned=" + (isUnsigned() ? getUnsigned() : null));
    joiner.add("_boolean=" + (isBoolean() ? getBoolean() : null));
    joiner.add("signed=" + (isSigned() ? getSigned() : null));
    joiner.add("_double=" + (isDouble() ? getDouble() : null));
    return joiner.toString();
  }

  /**
   * Type.NULL has ordinal 0, so this union is encoded as a switch value of 0 with no field after
   * it.
   */
  public static BACnetPriorityValue ofNull() {
    return new BACnetPriorityValue(Type.NULL, null);
  }

  public static BACnetPriorityValue ofReal(Float value) {
    return new BACnetPriorityValue(Type.Real, value);
  }

  public static BACnetPriorityValue ofEnumerated(Integer value) {
    return new BACnetPriorityValue(Type.Enumerated, value);
  }

  public static BACnetPriorityValue ofUnsigned(ULong value) {
    return new BACnetPriorityValue(Type.Unsigned, value);
  }

  public static BACnetPriorityValue ofBoolean(Boolean value) {
    return new BACnetPriorityValue(Type.Boolean, value);
  }

  public static BACnetPriorityValue ofSigned(Long value) {
    return new BACnetPriorityValue(Type.Signed, value);
  }

  public static BACnetPriorityValue ofDouble(Double value) {
    return new BACnetPriorityValue(Type.Double, value);
  }

  /**
   * Describes the union against the given namespace table, using the binary encoding id as the
   * default encoding and a base type from the core OPC UA namespace. Both ids go through
   * toNodeId(...).orElseThrow(), so if a namespace URI is missing from the table this throws
   * NoSuchElementException instead of returning a definition. The field order matches switch
   * values 1 to 6 in Codec, and every field is a scalar (-1) and is not optional.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5030").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Union,
        new StructureField[]{
            new StructureField("real", LocalizedText.NULL_VALUE, new NodeId(0, 10), -1, null, UInteger.valueOf(0), false),
            new StructureField("enumerated", LocalizedText.NULL_VALUE, new NodeId(0, 6), -1, null, UInteger.valueOf(0), false),
            new StructureField("unsigned", LocalizedText.NULL_VALUE, new NodeId(0, 9), -1, null, UInteger.valueOf(0), false),
            new StructureField("boolean", LocalizedText.NULL_VALUE, new NodeId(0, 1), -1, null, UInteger.valueOf(0), false),
            new StructureField("signed", LocalizedText.NULL_VALUE, new NodeId(0, 8), -1, null, UInteger.valueOf(0), false),
            new StructureField("double", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false)
        }
    );
  }

  /**
   * The ordinal doubles as the SwitchField value on the wire: NULL is 0, Real is 1, and so on up
   * to Double at 6, matching the decode cases. Reordering or inserting constants changes the
   * encoding.
   */
  enum Type {
    NULL,

    Real,

    Enumerated,

    Unsigned,

    Boolean,

    Signed,

    Double
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetPriorityValue> {
    @Override
    public Class<BACnetPriorityValue> getType() {
      return BACnetPriorityValue.class;
    }

    @Override
    public BACnetPriorityValue decode(SerializationContext context, UaDecoder decoder) {
      // The switch value selects the one field that follows. For example, 3 means a single UInt64
      // is read and wrapped by ofUnsigned().
      UInteger switchValue = decoder.readUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0:
        return BACnetPriorityValue.ofNull();
        case 1:
        Float real = decoder.readFloat("real");
        return BACnetPriorityValue.ofReal(real);
        case 2:
        Integer enumerated = decoder.readInt32("enumerated");
        return BACnetPriorityValue.ofEnumerated(enumerated);
        case 3:
        ULong unsigned = decoder.readUInt64("unsigned_");
        return BACnetPriorityValue.ofUnsigned(unsigned);
        case 4:
        Boolean _boolean = decoder.readBoolean("boolean");
        return BACnetPriorityValue.ofBoolean(_boolean);
        case 5:
        Long signed = decoder.readInt64("signed_");
        return BACnetPriorityValue.ofSigned(signed);
        case 6:
        Double _double = decoder.readDouble("double_");
        return BACnetPriorityValue.ofDouble(_double);
        // Any switch value above 6, including a UInt32 too large to fit a positive int, fails with
        // Bad_DecodingError rather than producing a union with an unknown tag.
        default:
        throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetPriorityValue: " + switchValue);
      }
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetPriorityValue value) {
      // Writes the tag before the payload. For example, a Signed value gets switch value 5 and
      // then its Int64, so the decoder can choose the field before reading it.
      encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
      // There is no case for NULL, so a NULL union is written as the switch value alone, which
      // decode maps back to ofNull().
      switch (value.type) {
        case Real:
        encoder.writeFloat("real", value.getReal());
        break;
        case Enumerated:
        encoder.writeInt32("enumerated", value.getEnumerated());
        break;
        case Unsigned:
        encoder.writeUInt64("unsigned_", value.getUnsigned());
        break;
        case Boolean:
        encoder.writeBoolean("boolean", value.getBoolean());
        break;
        case Signed:
        encoder.writeInt64("signed_", value.getSigned());
        break;
        case Double:
        encoder.writeDouble("double_", value.getDouble());
        break;
      }
    }
  }
}
