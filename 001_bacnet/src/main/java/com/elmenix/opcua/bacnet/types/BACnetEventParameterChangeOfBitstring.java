/*
 * Represents a BACnet change-of-bitstring event parameter as an immutable OPC UA structure with a
 * 32-bit unsigned time delay, a bitmask bitstring and an optional array of bitstring values. The
 * static node ids and definition() describe the type to an address space, and definition()
 * resolves each id against the caller's NamespaceTable. The nested Codec reads and writes the
 * three fields in one fixed order. Equality, hashing and toString all cover the same three fields.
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

public class BACnetEventParameterChangeOfBitstring extends Structure implements UaStructuredType {
  /**
   * The ids name the BACnet namespace by URI rather than by index, so they hold whatever index a
   * server gives that namespace; they become plain NodeIds only once a NamespaceTable is supplied.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103005");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105009");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105010");

  private final UInteger timeDelay;

  private final BACnetBitstring bitmask;

  /**
   * May be null, as the annotation allows. The array reference is kept as passed, so later changes
   * to its elements by the caller show through the getter and change equals and hashCode results.
   */
  private final BACnetBitstring @Nullable [] listOfBitstringValues;

  public BACnetEventParameterChangeOfBitstring(UInteger timeDelay, BACnetBitstring bitmask,
      BACnetBitstring @Nullable [] listOfBitstringValues) {
    this.timeDelay = timeDelay;
    this.bitmask = bitmask;
    this.listOfBitstringValues = listOfBitstringValues;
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

  public UInteger getTimeDelay() {
    return timeDelay;
  }

  public BACnetBitstring getBitmask() {
    return bitmask;
  }

  public BACnetBitstring @Nullable [] getListOfBitstringValues() {
    return listOfBitstringValues;
  }

  @Override
  public boolean equals(Object object) {
    // Requires the exact same runtime class, so an instance never equals a subclass instance,
    // which keeps equals symmetric.
    if(this == object) {
      return true;
    } else if((object == null) || (getClass() != object.getClass())) {
      return false;
    } else {
      BACnetEventParameterChangeOfBitstring that = (BACnetEventParameterChangeOfBitstring) object;

      EqualsBuilder eqb = new EqualsBuilder();

      eqb.append(getTimeDelay(), that.getTimeDelay());
      eqb.append(getBitmask(), that.getBitmask());
      eqb.append(getListOfBitstringValues(), that.getListOfBitstringValues());

      return eqb.build();
    }
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so two equal instances produce the same
    // hash code.
    HashCodeBuilder hcb = new HashCodeBuilder();

    hcb.append(getTimeDelay());
    hcb.append(getBitmask());
    hcb.append(getListOfBitstringValues());

    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterChangeOfBitstring.class.getSimpleName() + "[", "]");

    joiner.add("timeDelay=" + getTimeDelay());
    joiner.add("bitmask=" + getBitmask());
    // Arrays.toString lists each element through its own toString, or prints "null" when the list
    // is absent, instead of the array's identity string.
    joiner.add("listOfBitstringValues=" + Arrays.toString(getListOfBitstringValues()));

    return joiner.toString();
  }

  /**
   * Builds a fresh description on every call. Each orElseThrow raises NoSuchElementException when
   * the BACnet or base namespace URI is missing from namespaceTable. The default encoding is the
   * binary encoding id, and the base type is the namespace-0 Structure node.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // For each field, value rank -1 marks a scalar and 1 a one-dimensional array whose dimension 0
    // leaves its length open. No field is optional. NodeId(0, 7) is the built-in UInt32 type,
    // which matches encodeUInt32 in the codec, and both bitstring fields point at the same BACnet
    // type node.
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105009").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            new StructureField("time-delay", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
            new StructureField("bitmask", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3041").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
            new StructureField("list-of-bitstring-values", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3041").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[]{UInteger.valueOf(0)}, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfBitstring> {
    @Override
    public Class<BACnetEventParameterChangeOfBitstring> getType() {
      return BACnetEventParameterChangeOfBitstring.class;
    }

    @Override
    public BACnetEventParameterChangeOfBitstring decodeType(EncodingContext context, UaDecoder decoder) {
      // Reads the fields in the exact order encodeType writes them, because binary encoding is
      // positional. Swapping the order on either side would misread every field that follows.
      UInteger timeDelay = decoder.decodeUInt32("time_delay");
      BACnetBitstring bitmask = (BACnetBitstring) decoder.decodeStruct("bitmask", BACnetBitstring.TYPE_ID);
      // The decoder is asked for BACnetBitstring.TYPE_ID, and the cast relies on it returning an
      // array of that element type.
      BACnetBitstring[] listOfBitstringValues = (BACnetBitstring[]) decoder.decodeStructArray("list_of_bitstring_values", BACnetBitstring.TYPE_ID);

      return new BACnetEventParameterChangeOfBitstring(
          timeDelay,
          bitmask,
          listOfBitstringValues
      );
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterChangeOfBitstring value) {

      // The write order of time delay, bitmask and then the list must match both decodeType and
      // the field order in definition().
      encoder.encodeUInt32("time_delay", value.getTimeDelay());
      encoder.encodeStruct("bitmask", value.getBitmask(), BACnetBitstring.TYPE_ID);
      encoder.encodeStructArray("list_of_bitstring_values", value.getListOfBitstringValues(), BACnetBitstring.TYPE_ID);
    }
  }
}
