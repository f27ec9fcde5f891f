/*
 * Holds a nullable array of life-safety enum values together with one device object property
 * reference as an OPC UA structure, converted to and from wire form by the nested Codec. Decoding
 * reads the enum array as raw integers, maps each one through BACnetLifeSafetyState.from, and then
 * reads the nested reference structure. Encoding writes the same two fields in the same order,
 * because positional binary encoding depends on that order. definition describes the array as a
 * one-dimensional field and the reference as a scalar, both resolved against a namespace table.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.Arrays;
import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.UaStructuredType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetFaultParameterFaultLifeSafety extends Structure implements UaStructuredType {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103032");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105040");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105041");

  /**
   * Nullable, and a null array from the decoder is kept as null rather than turned into an empty
   * array.
   */
  private final BACnetLifeSafetyState @Nullable [] listOfFaultValues;

  /**
   * Unlike the array, this field is not marked nullable, but the constructor stores whatever it
   * receives without checking it.
   */
  private final BACnetDeviceObjectPropertyReference modePropertyReference;

  public BACnetFaultParameterFaultLifeSafety(BACnetLifeSafetyState @Nullable [] listOfFaultValues,
      BACnetDeviceObjectPropertyReference modePropertyReference) {
    this.listOfFaultValues = listOfFaultValues;
    this.modePropertyReference = modePropertyReference;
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
   * Returns the stored array, not a copy, so element changes made by a caller show up in equals,
   * hashCode and encoding.
   */
  public BACnetLifeSafetyState @Nullable [] getListOfFaultValues() {
    return listOfFaultValues;
  }

  public BACnetDeviceObjectPropertyReference getModePropertyReference() {
    return modePropertyReference;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // An exact class match is required, so an instance of a subclass never compares equal, even
    // with identical fields.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    BACnetFaultParameterFaultLifeSafety that = (BACnetFaultParameterFaultLifeSafety) object;
    EqualsBuilder eqb = new EqualsBuilder();
    // Both fields take part in equality; any field added to the class must be appended here and in
    // hashCode together, or equal objects could hash differently.
    eqb.append(getListOfFaultValues(), that.getListOfFaultValues());
    eqb.append(getModePropertyReference(), that.getModePropertyReference());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two fields that equals compares, which keeps the equals and hashCode
    // contract intact.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getListOfFaultValues());
    hcb.append(getModePropertyReference());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetFaultParameterFaultLifeSafety.class.getSimpleName() + "[", "]");
    joiner.add("listOfFaultValues=" + Arrays.toString(getListOfFaultValues()));
    joiner.add("modePropertyReference=" + getModePropertyReference());
    return joiner.toString();
  }

  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // The list field has value rank 1 with a dimension of 0, meaning a one-dimensional array of
    // any length, while the reference field has value rank -1 and null dimensions, meaning a
    // scalar. Neither field is optional. Each orElseThrow fails if the namespace table does not
    // contain the BACnet or UA namespace URI.
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105040").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] { new StructureField("list-of-fault-values", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[] { UInteger.valueOf(0) }, UInteger.valueOf(0), false), new StructureField("mode-property-reference", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)});
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultLifeSafety> {
    @Override
    public Class<BACnetFaultParameterFaultLifeSafety> getType() {
      return BACnetFaultParameterFaultLifeSafety.class;
    }

    @Override
    public BACnetFaultParameterFaultLifeSafety decodeType(EncodingContext context, UaDecoder decoder) {
      BACnetLifeSafetyState[] listOfFaultValues;
      // The decoder returns enum arrays as raw Integer values, so each one has to be converted
      // back into the typed enum below.
      Integer[] values = decoder.decodeEnumArray("list_of_fault_values");
      // Handling null separately keeps a null array null across a decode, so it is not confused
      // with an empty one.
      if (values != null) {
        listOfFaultValues = new BACnetLifeSafetyState[values.length];
        for (int i = 0; i < values.length; i++) {
          // For example, a decoded array {0, 3} produces a two-element array holding
          // BACnetLifeSafetyState.from(0) and BACnetLifeSafetyState.from(3), in the same order.
          listOfFaultValues[i] = BACnetLifeSafetyState.from(values[i]);
        }
      } else {
        listOfFaultValues = null;
      }
      // decodeStruct returns a general object looked up by the type ID, hence the cast. This read
      // comes after the array read, matching the order in which encodeType writes the two fields.
      BACnetDeviceObjectPropertyReference modePropertyReference = (BACnetDeviceObjectPropertyReference) decoder.decodeStruct("mode_property_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);
      return new BACnetFaultParameterFaultLifeSafety(listOfFaultValues, modePropertyReference);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetFaultParameterFaultLifeSafety value) {
      // The null-or-array value goes to the encoder unchanged, so decodeType's null check is what
      // lets a null list survive a round trip.
      encoder.encodeEnumArray("list_of_fault_values", value.getListOfFaultValues());
      encoder.encodeStruct("mode_property_reference", value.getModePropertyReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
    }
  }
}
