/*
 * Holds twelve BACnet value fields side by side. They are floating-point, unsigned, boolean,
 * byte-array, string and identifier values, plus nested BACnetBitstring, BACnetDate, BACnetTime
 * and BACnetDeviceObjectPropertyReference structures. Instances cannot be changed after
 * construction. The nested Codec serializes all twelve fields in declaration order through a
 * SerializationContext, and definition() describes the same twelve fields against a given
 * NamespaceTable. equals, hashCode and toString each cover all twelve fields, and the Apache
 * Commons builders compare and hash the byte array by content.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

/**
 * BACnetEventParameterExtendedParameters
 */
public class BACnetEventParameterExtendedParameters extends Structure implements UaStructure {
  /**
   * Like the encoding ids below, TYPE_ID names its namespace by URI, so it resolves correctly
   * whatever index the BACnet namespace is given in a particular NamespaceTable.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation" +
      ".org/UA/BACnet/;i=103029");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105034");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105035");

  private final Double real;

  private final UInteger unsigned;

  /**
   * The leading underscore on _boolean, _double and _enum avoids the Java keywords boolean, double
   * and enum; the public getters and the definition() field names leave it out.
   */
  private final Boolean _boolean;

  private final Double _double;

  /**
   * Nullable array of unsigned bytes; the constructor keeps the reference it is given, so the
   * caller and this instance share one array.
   */
  private final UByte @Nullable [] octed;

  /**
   * Nullable, unlike the numeric and structure fields, which are declared without a nullness
   * annotation.
   */
  private final @Nullable String characterString;

  private final BACnetBitstring bitstring;

  private final UInteger _enum;

  private final BACnetDate date;

  private final BACnetTime time;

  private final UInteger objectIdentifier;

  private final BACnetDeviceObjectPropertyReference reference;

  /**
   * Stores every argument as given, with no null checks and no copying; only octed and
   * characterString are marked nullable.
   */
  public BACnetEventParameterExtendedParameters(
      Double real,
      UInteger unsigned,
      Boolean _boolean,
      Double _double,
      UByte @Nullable [] octed,
      @Nullable String characterString,
      BACnetBitstring bitstring,
      UInteger _enum,
      BACnetDate date,
      BACnetTime time,
      UInteger objectIdentifier,
      BACnetDeviceObjectPropertyReference reference) {

    this.real = real;
    this.unsigned = unsigned;
    this._boolean = _boolean;
    this._double = _double;
    this.octed = octed;
    this.characterString = characterString;
    this.bitstring = bitstring;
    this._enum = _enum;
    this.date = date;
    this.time = time;
    this.objectIdentifier = objectIdentifier;
    this.reference = reference;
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

  public Double getReal() {
    return real;
  }

  public UInteger getUnsigned() {
    return unsigned;
  }

  /**
   * Returns the _boolean field; the underscore is dropped from the getter name because getBoolean
   * is already a legal Java identifier.
   */
  public Boolean getBoolean() {
    return _boolean;
  }

  public Double getDouble() {
    return _double;
  }

  public UByte @Nullable [] getOcted() {
    return octed;
  }

  public @Nullable String getCharacterString() {
    return characterString;
  }

  public BACnetBitstring getBitstring() {
    return bitstring;
  }

  public UInteger getEnum() {
    return _enum;
  }

  public BACnetDate getDate() {
    return date;
  }

  public BACnetTime getTime() {
    return time;
  }

  public UInteger getObjectIdentifier() {
    return objectIdentifier;
  }

  public BACnetDeviceObjectPropertyReference getReference() {
    return reference;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing exact classes means a subclass instance is never equal to this type, which keeps
    // equals symmetric.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetEventParameterExtendedParameters that = (BACnetEventParameterExtendedParameters) object;

    // Apache Commons EqualsBuilder compares the octed arrays element by element, so two instances
    // holding different arrays with the same bytes are equal; nested structures are compared
    // through their own equals methods.
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getReal(), that.getReal());
    eqb.append(getUnsigned(), that.getUnsigned());
    eqb.append(getBoolean(), that.getBoolean());
    eqb.append(getDouble(), that.getDouble());
    eqb.append(getOcted(), that.getOcted());
    eqb.append(getCharacterString(), that.getCharacterString());
    eqb.append(getBitstring(), that.getBitstring());
    eqb.append(getEnum(), that.getEnum());
    eqb.append(getDate(), that.getDate());
    eqb.append(getTime(), that.getTime());
    eqb.append(getObjectIdentifier(), that.getObjectIdentifier());
    eqb.append(getReference(), that.getReference());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields in the same order as equals; HashCodeBuilder also hashes octed
    // by content, so hashing agrees with the element-wise equality above.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getReal());
    hcb.append(getUnsigned());
    hcb.append(getBoolean());
    hcb.append(getDouble());
    hcb.append(getOcted());
    hcb.append(getCharacterString());
    hcb.append(getBitstring());
    hcb.append(getEnum());
    hcb.append(getDate());
    hcb.append(getTime());
    hcb.append(getObjectIdentifier());
    hcb.append(getReference());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterExtendedParameters.class.getSimpleName() + "[", "]");
    joiner.add("real=" + getReal());
    joiner.add("unsigned=" + getUnsigned());
    // Labels use the underscored field names, not the getter names, so the output reads _boolean,
    // _double and _enum.
    joiner.add("_boolean=" + getBoolean());
    joiner.add("_double=" + getDouble());
    joiner.add("octed=" + Arrays.toString(getOcted()));
    // The string is wrapped in single quotes, so a null characterString prints as 'null' inside
    // the quotes.
    joiner.add("characterString='" + getCharacterString() + "'");
    joiner.add("bitstring=" + getBitstring());
    joiner.add("_enum=" + getEnum());
    joiner.add("date=" + getDate());
    joiner.add("time=" + getTime());
    joiner.add("objectIdentifier=" + getObjectIdentifier());
    joiner.add("reference=" + getReference());
    return joiner.toString();
  }

  /**
   * Each orElseThrow throws NoSuchElementException when the BACnet namespace URI is absent from
   * the table. The default encoding id equals BINARY_ENCODING_ID. Every field has value rank -1,
   * which makes it a scalar, except octed. octed has value rank 1 and array dimension 0, a
   * one-dimensional array of unspecified length. All fields are non-optional with a maximum string
   * length of 0. The nested fields resolve their data type ids through the same namespace table.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105034").toNodeId(namespaceTable).orElseThrow(),
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType.Structure,
            new StructureField[]{
              new StructureField(
              "real",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 11),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "unsigned",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 7),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "boolean",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 1),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "double",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 11),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "octed",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 3),
              1,
              new org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger[]{
                org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0)},
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "characterString",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 12),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "bitstring",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3041").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "enum",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 7),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "date",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3017").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "time",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "objectIdentifier",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "reference",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false)
            }
    );
  }

  /**
   * decode and encode handle the twelve fields in one fixed order. The binary form has no field
   * names or tags, so reordering either method alone would shift every later value on the wire.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterExtendedParameters> {
    @Override
    public Class<BACnetEventParameterExtendedParameters> getType() {
      return BACnetEventParameterExtendedParameters.class;
    }

    @Override
    public BACnetEventParameterExtendedParameters decode(SerializationContext context,
        UaDecoder decoder) {
      // Each read consumes the next value from the decoder, so the order of these statements is
      // the wire layout that encode has to reproduce.
      Double real = decoder.readDouble("real");

      UInteger unsigned = decoder.readUInt32("Unsigned");

      Boolean _boolean = decoder.readBoolean("boolean");

      Double _double = decoder.readDouble("Double");

      // May return null, which the nullable octed field accepts as it is.
      UByte[] octed = decoder.readByteArray("octed");

      String characterString = decoder.readString("characterString");

      // readStruct returns a general structure object; the cast relies on the decoder producing
      // the class registered for BACnetBitstring.TYPE_ID, and the same holds for the date, time
      // and reference reads below.
      BACnetBitstring bitstring = (BACnetBitstring) decoder.readStruct("bitstring", BACnetBitstring.TYPE_ID);

      UInteger _enum = decoder.readUInt32("Enum");

      BACnetDate date = (BACnetDate) decoder.readStruct("date", BACnetDate.TYPE_ID);

      BACnetTime time = (BACnetTime) decoder.readStruct("time", BACnetTime.TYPE_ID);

      UInteger objectIdentifier = decoder.readUInt32("objectIdentifier");

      BACnetDeviceObjectPropertyReference reference = (BACnetDeviceObjectPropertyReference) decoder.readStruct("reference", BACnetDeviceObjectPropertyReference.TYPE_ID);

      // Arguments follow the constructor's parameter order, which here is also the order the
      // values were read.
      return new BACnetEventParameterExtendedParameters(real, unsigned, _boolean, _double, octed, characterString, bitstring, _enum, date, time, objectIdentifier, reference);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder,
        BACnetEventParameterExtendedParameters value) {
      // Each write mirrors the read at the same position in decode, including the field-name
      // string passed to it, so a value round-trips through encode and decode unchanged.
      encoder.writeDouble("real", value.getReal());
      encoder.writeUInt32("Unsigned", value.getUnsigned());
      encoder.writeBoolean("boolean", value.getBoolean());
      encoder.writeDouble("Double", value.getDouble());
      // A null octed array is passed to the encoder unchanged, matching the nullable field.
      encoder.writeByteArray("octed", value.getOcted());
      encoder.writeString("characterString", value.getCharacterString());
      // Each nested structure is written together with its TYPE_ID, which tells the encoder which
      // codec serializes that value.
      encoder.writeStruct("bitstring", value.getBitstring(), BACnetBitstring.TYPE_ID);
      encoder.writeUInt32("Enum", value.getEnum());
      encoder.writeStruct("date", value.getDate(), BACnetDate.TYPE_ID);
      encoder.writeStruct("time", value.getTime(), BACnetTime.TYPE_ID);
      encoder.writeUInt32("objectIdentifier", value.getObjectIdentifier());
      encoder.writeStruct("reference", value.getReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
    }
  }
}
