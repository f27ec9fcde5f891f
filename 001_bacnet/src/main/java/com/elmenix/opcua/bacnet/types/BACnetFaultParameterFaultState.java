/*
 * Wraps a nullable array of program-state enum values as an OPC UA structure, with the nested
 * Codec moving it between wire form and objects. On decode, the array arrives as raw integers, and
 * each one is mapped through BACnetProgramStates.from into a new typed array. On encode, the typed
 * array is written back under the same field name. definition gives the matching
 * StructureDefinition for a namespace table, and the node ID constants name the data type and its
 * two encodings.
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

public class BACnetFaultParameterFaultState extends Structure implements UaStructuredType {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103033");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105042");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105043");

  /**
   * Nullable; decodeType keeps a missing array as null instead of replacing it with an empty
   * array.
   */
  private final BACnetProgramStates @Nullable [] listOfFaultValues;

  public BACnetFaultParameterFaultState(BACnetProgramStates @Nullable [] listOfFaultValues) {
    this.listOfFaultValues = listOfFaultValues;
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
   * Returns the stored array itself, so callers share it with this instance, and any change to its
   * elements alters equality, hashing and what gets encoded.
   */
  public BACnetProgramStates @Nullable [] getListOfFaultValues() {
    return listOfFaultValues;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance with the same values still
    // compares unequal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    BACnetFaultParameterFaultState that = (BACnetFaultParameterFaultState) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getListOfFaultValues(), that.getListOfFaultValues());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Covers the same single field that equals compares, so equal instances always produce equal
    // hash codes.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getListOfFaultValues());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetFaultParameterFaultState.class.getSimpleName() + "[", "]");
    // A null array is printed as "null" by Arrays.toString, so toString never throws for a missing
    // list.
    joiner.add("listOfFaultValues=" + Arrays.toString(getListOfFaultValues()));
    return joiner.toString();
  }

  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // Reuses the binary encoding ID string as the first argument, so the two must be kept in step.
    // The one field has value rank 1 and a dimension of 0, meaning a one-dimensional array of any
    // length, and it is not optional. orElseThrow fails if the table lacks either namespace URI.
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105042").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] { new StructureField("list-of-fault-values", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3031").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[] { UInteger.valueOf(0) }, UInteger.valueOf(0), false)});
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultState> {
    @Override
    public Class<BACnetFaultParameterFaultState> getType() {
      return BACnetFaultParameterFaultState.class;
    }

    @Override
    public BACnetFaultParameterFaultState decodeType(EncodingContext context, UaDecoder decoder) {
      BACnetProgramStates[] listOfFaultValues;
      // Enum arrays come off the wire as Integer values, and the returned array may be null.
      Integer[] values = decoder.decodeEnumArray("list_of_fault_values");
      // Only a non-null array is converted; otherwise the field stays null, so the null and empty
      // cases remain distinct after a round trip.
      if (values != null) {
        listOfFaultValues = new BACnetProgramStates[values.length];
        for (int i = 0; i < values.length; i++) {
          // For example, raw values {2, 5} become a two-element array holding
          // BACnetProgramStates.from(2) and BACnetProgramStates.from(5), with the order preserved.
          listOfFaultValues[i] = BACnetProgramStates.from(values[i]);
        }
      } else {
        listOfFaultValues = null;
      }
      return new BACnetFaultParameterFaultState(listOfFaultValues);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetFaultParameterFaultState value) {
      // Writes the typed array, or null, exactly as stored; the decode path above turns the same
      // field name back into enum values.
      encoder.encodeEnumArray("list_of_fault_values", value.getListOfFaultValues());
    }
  }
}
