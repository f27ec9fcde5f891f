/*
 * Wraps a choice among nothing, an unsigned 64-bit number and a string as an OPC UA union, so at
 * most one arm holds a value. The private constructor and the three of-factories pair each Type
 * tag with its value, and the accessors read that value back by cast. The nested Codec writes the
 * tag as a numeric switch field followed by the active arm, and reads it back the same way.
 * definition describes the same two fields to a namespace-aware type system.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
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

public class BACnetMessageClass extends Union {

  /**
   * The type, binary and XML ids name their namespace by URI rather than by index, so they stay
   * valid whatever index a server gives that namespace.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3052");
  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5028");
  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5029");

  /**
   * Declaration order is part of the wire format. encode writes the ordinal, and decode maps 0, 1
   * and 2 back to NULL, Unsigned and String, so reordering or inserting constants changes what is
   * sent.
   */
  enum Type {

    NULL,
    Unsigned,
    String
  }

  private final Type type;
  /**
   * Holds a ULong for Unsigned, a String for String and null for NULL; only the private
   * constructor sets it.
   */
  private final Object value;

  private BACnetMessageClass(Type type, Object value) {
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
   * No tag check is made here. On a String-tagged value this cast throws ClassCastException, and
   * on a NULL-tagged value it returns null, so test isUnsigned first.
   */
  public ULong asUnsigned() {
    return (ULong) value;
  }

  public String asString() {
    return (String) value;
  }

  public ULong getUnsigned() {
    return (ULong) value;
  }

  public String getString() {
    return (String) value;
  }

  public boolean isUnsigned() {
    return type == Type.Unsigned;
  }

  public boolean isString() {
    return type == Type.String;
  }

  @Override
  public String toString() {
    var joiner =
        new StringJoiner(", ", BACnetMessageClass.class.getSimpleName() + "[", "]");

    // Inactive arms print as null, so a String-tagged value "abc" renders as
    // BACnetMessageClass[unsigned=null, string='abc'].
    joiner.add("unsigned=" + (isUnsigned() ? getUnsigned() : null));
    joiner.add("string='" + (isString() ? getString() : null) + "'");

    return joiner.toString();
  }

  public static BACnetMessageClass ofNull() {
    return new BACnetMessageClass(Type.NULL, null);
  }

  public static BACnetMessageClass ofUnsigned(ULong value) {
    return new BACnetMessageClass(Type.Unsigned, value);
  }

  public static BACnetMessageClass ofString(String value) {
    return new BACnetMessageClass(Type.String, value);
  }

  /**
   * Uses the binary encoding id as the default encoding id; orElseThrow throws when the namespace
   * table lacks the needed namespace URI. The two fields are listed in the order of switch values
   * 1 and 2, and -1 marks each as scalar.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5028")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.Union,
        new StructureField[]{
            new StructureField(
                "Unsigned",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 9),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "String",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 12),
                -1,
                null,
                UInteger.valueOf(0),
                false
            )
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetMessageClass> {

    @Override
    public Class<BACnetMessageClass> getType() {
      return BACnetMessageClass.class;
    }

    @Override
    public BACnetMessageClass decode(SerializationContext context, UaDecoder decoder) {
      // The switch field is read first, and for 0 nothing more is consumed. Any other value, for
      // example 3, falls out of the switch and raises UaSerializationException naming that value.
      UInteger switchValue = decoder.readUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0 -> {
          return BACnetMessageClass.ofNull();
        }
        case 1 -> {
          ULong unsigned = decoder.readUInt64("Unsigned");
          return BACnetMessageClass.ofUnsigned(unsigned);
        }
        case 2 -> {
          String string = decoder.readString("String");
          return BACnetMessageClass.ofString(string);
        }
      }
      throw new UaSerializationException(2147942400L,
          "unknown field in Union BACnetMessageClass: " + switchValue);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder,
        BACnetMessageClass value) {
      // For NULL only switch value 0 is written, since neither case below matches; decode relies
      // on this and reads nothing further.
      encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
      switch (value.type) {
        case Unsigned -> {
          encoder.writeUInt64("Unsigned", value.getUnsigned());
        }
        case String -> {
          encoder.writeString("String", value.getString());
        }
      }
    }
  }
}
