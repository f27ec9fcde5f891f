/*
 * Carries a BACnet primitive value as an OPC UA structure, with one slot per kind of value. The
 * slots are a Variant, a boolean, unsigned and signed 64-bit integers, a byte string, a character
 * string, an object identifier, an enumeration and an option set. Nothing in the class checks
 * which slots are set; every slot is stored, compared, printed and encoded. definition describes
 * the nine fields for a server's type system. The nested Codec turns an instance into a stream and
 * back by visiting the fields in one fixed order, with the option set carried inside an
 * ExtensionObject.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

/**
 * Each field is set once in the constructor, and none of the arguments is checked. Only
 * charStringValue is marked nullable.
 */
public class BACnetTimeValueValue extends Structure implements UaStructure {

  /**
   * This id names the structure type itself. The two encoding ids that follow name its binary and
   * XML forms.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103010");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105019");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105020");

  /**
   * Held as a Variant, so this slot can carry any OPC UA built-in value, unlike the fixed-type
   * slots below.
   */
  private final Variant nullValue;

  private final Boolean booleanValue;

  /**
   * ULong keeps the full unsigned 64-bit range up to 2^64 - 1, which a Java long cannot hold.
   */
  private final ULong unsignedValue;

  private final Long signedValue;

  private final ByteString octedStringValue;

  private final @Nullable String charStringValue;

  /**
   * UInteger gives the unsigned 32-bit range, 0 to 4294967295.
   */
  private final UInteger objectIdentifierValue;

  private final Integer enumerationValue;

  private final OptionSet bitStringValue;

  public BACnetTimeValueValue(Variant nullValue, Boolean booleanValue, ULong unsignedValue, Long signedValue, ByteString octedStringValue, @Nullable String charStringValue, UInteger objectIdentifierValue, Integer enumerationValue, OptionSet bitStringValue) {
    this.nullValue = nullValue;
    this.booleanValue = booleanValue;
    this.unsignedValue = unsignedValue;
    this.signedValue = signedValue;
    this.octedStringValue = octedStringValue;
    this.charStringValue = charStringValue;
    this.objectIdentifierValue = objectIdentifierValue;
    this.enumerationValue = enumerationValue;
    this.bitStringValue = bitStringValue;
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

  public Variant getNullValue() {
    return nullValue;
  }

  public Boolean getBooleanValue() {
    return booleanValue;
  }

  public ULong getUnsignedValue() {
    return unsignedValue;
  }

  public Long getSignedValue() {
    return signedValue;
  }

  public ByteString getOctedStringValue() {
    return octedStringValue;
  }

  public @Nullable String getCharStringValue() {
    return charStringValue;
  }

  public UInteger getObjectIdentifierValue() {
    return objectIdentifierValue;
  }

  public Integer getEnumerationValue() {
    return enumerationValue;
  }

  public OptionSet getBitStringValue() {
    return bitStringValue;
  }

  /**
   * Compares all nine slots with commons-lang EqualsBuilder, which treats two nulls as equal. The
   * exact-class check means a subclass instance never equals this class.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    var that = (BACnetTimeValueValue) object;
    var eqb = new EqualsBuilder();
    eqb.append(getNullValue(), that.getNullValue());
    eqb.append(getBooleanValue(), that.getBooleanValue());
    eqb.append(getUnsignedValue(), that.getUnsignedValue());
    eqb.append(getSignedValue(), that.getSignedValue());
    eqb.append(getOctedStringValue(), that.getOctedStringValue());
    eqb.append(getCharStringValue(), that.getCharStringValue());
    eqb.append(getObjectIdentifierValue(), that.getObjectIdentifierValue());
    eqb.append(getEnumerationValue(), that.getEnumerationValue());
    eqb.append(getBitStringValue(), that.getBitStringValue());
    return eqb.build();
  }

  /**
   * Hashes the same nine slots as equals, so equal instances share a hash.
   */
  @Override
  public int hashCode() {
    var hcb = new HashCodeBuilder();
    hcb.append(getNullValue());
    hcb.append(getBooleanValue());
    hcb.append(getUnsignedValue());
    hcb.append(getSignedValue());
    hcb.append(getOctedStringValue());
    hcb.append(getCharStringValue());
    hcb.append(getObjectIdentifierValue());
    hcb.append(getEnumerationValue());
    hcb.append(getBitStringValue());
    return hcb.build();
  }

  @Override
  public String toString() {
    var joiner = new StringJoiner(", ", BACnetTimeValueValue.class.getSimpleName() + "[", "]");
    joiner.add("nullValue=" + getNullValue());
    joiner.add("booleanValue=" + getBooleanValue());
    joiner.add("unsignedValue=" + getUnsignedValue());
    joiner.add("signedValue=" + getSignedValue());
    joiner.add("octedStringValue=" + getOctedStringValue());
    // Only the character string is wrapped in single quotes. An empty string therefore prints as
    // '' and a null one as 'null', which keeps the two apart in logs.
    joiner.add("charStringValue='" + getCharStringValue() + "'");
    joiner.add("objectIdentifierValue=" + getObjectIdentifierValue());
    joiner.add("enumerationValue=" + getEnumerationValue());
    joiner.add("bitStringValue=" + getBitStringValue());
    return joiner.toString();
  }

  /**
   * Fields are listed in encoding order. Most field types are given as plain namespace-0 NodeIds,
   * which need no lookup. Only the two leading ids and the objectIdentifierValue type go through
   * the table, so only those three can throw NoSuchElementException when their namespace URI is
   * not registered.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105019").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[] {
          new StructureField(
              "nullValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 24),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "booleanValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 1),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "unsignedValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 9),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "signedValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 8),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "octedStringValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 15),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "charStringValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 12),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "objectIdentifierValue",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "enumerationValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 6),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "bitStringValue",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 12755),
              -1,
              null,
              UInteger.valueOf(0),
              false)
        });
  }

  /**
   * The codec holds no fields, so one instance can serve any number of encode and decode calls.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetTimeValueValue> {
    @Override
    public Class<BACnetTimeValueValue> getType() {
      return BACnetTimeValueValue.class;
    }

    @Override
    public BACnetTimeValueValue decode(SerializationContext context, UaDecoder decoder) {
      // Reads follow encode's write order exactly. The binary form is positional, so reordering,
      // adding or removing a field on one side only would shift every later field.
      Variant nullValue = decoder.readVariant("nullValue");
      Boolean booleanValue = decoder.readBoolean("booleanValue");
      ULong unsignedValue = decoder.readUInt64("unsignedValue");
      Long signedValue = decoder.readInt64("signedValue");
      ByteString octedStringValue = decoder.readByteString("octedStringValue");
      String charStringValue = decoder.readString("charStringValue");
      UInteger objectIdentifierValue = decoder.readUInt32("objectIdentifierValue");
      Integer enumerationValue = decoder.readInt32("enumerationValue");
      // The option set arrives wrapped in an ExtensionObject. decode(context) unwraps it with the
      // codec the context finds for that encoding, and the cast assumes that codec returns an
      // OptionSet.
      ExtensionObject xo = decoder.readExtensionObject("bitStringValue");
      OptionSet bitStringValue = (OptionSet) xo.decode(context);
      return new BACnetTimeValueValue(nullValue, booleanValue, unsignedValue, signedValue, octedStringValue, charStringValue, objectIdentifierValue, enumerationValue, bitStringValue);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetTimeValueValue value) {
      // Every slot is written, even ones a caller left unset, and in the same order that decode
      // reads them.
      encoder.writeVariant("nullValue", value.getNullValue());
      encoder.writeBoolean("booleanValue", value.getBooleanValue());
      encoder.writeUInt64("unsignedValue", value.getUnsignedValue());
      encoder.writeInt64("signedValue", value.getSignedValue());
      encoder.writeByteString("octedStringValue", value.getOctedStringValue());
      encoder.writeString("charStringValue", value.getCharStringValue());
      encoder.writeUInt32("objectIdentifierValue", value.getObjectIdentifierValue());
      encoder.writeInt32("enumerationValue", value.getEnumerationValue());
      // The bit string goes into an ExtensionObject built through the context, so a reader can
      // choose the codec for the concrete OptionSet type. It is the last field written, matching
      // decode.
      ExtensionObject xo = ExtensionObject.encode(context, value.getBitStringValue());
      encoder.writeExtensionObject("bitStringValue", xo);
    }
  }
}
