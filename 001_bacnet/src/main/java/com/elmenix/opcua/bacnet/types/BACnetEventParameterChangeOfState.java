/*
 * Represents a BACnet change-of-state event parameter as an immutable OPC UA structure holding a
 * 32-bit unsigned time delay and an optional array of BACnetPropertyStates values. The static node
 * ids and definition() let the type be registered in an address space. The nested Codec moves both
 * fields to and from an encoder or decoder in a fixed order, and equals, hashCode and toString all
 * use the same pair of fields.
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

public class BACnetEventParameterChangeOfState extends Structure implements UaStructuredType {
  /**
   * Each id carries the BACnet namespace URI rather than an index, and is turned into a
   * server-specific NodeId only through a NamespaceTable.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103009");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105017");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105018");

  private final UInteger timeDelay;

  /**
   * Nullable array stored by reference. The constructor does not copy it, so the caller and this
   * instance share the same elements.
   */
  private final BACnetPropertyStates @Nullable [] listOfValues;

  public BACnetEventParameterChangeOfState(UInteger timeDelay,
      BACnetPropertyStates @Nullable [] listOfValues) {
    this.timeDelay = timeDelay;
    this.listOfValues = listOfValues;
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

  public BACnetPropertyStates @Nullable [] getListOfValues() {
    return listOfValues;
  }

  @Override
  public boolean equals(Object object) {
    // The identity shortcut skips field comparison. After that, the getClass test rejects null and
    // any other class, including subclasses.
    if(this == object) {
      return true;
    } else if((object == null) || (getClass() != object.getClass())) {
      return false;
    } else {
      BACnetEventParameterChangeOfState that = (BACnetEventParameterChangeOfState) object;

      EqualsBuilder eqb = new EqualsBuilder();

      eqb.append(getTimeDelay(), that.getTimeDelay());
      eqb.append(getListOfValues(), that.getListOfValues());

      return eqb.build();
    }
  }

  @Override
  public int hashCode() {
    // The field order matches equals, so instances that compare equal always hash alike.
    HashCodeBuilder hcb = new HashCodeBuilder();

    hcb.append(getTimeDelay());
    hcb.append(getListOfValues());

    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterChangeOfState.class.getSimpleName() + "[", "]");

    joiner.add("timeDelay=" + getTimeDelay());
    // When the list is null this prints "listOfValues=null" rather than throwing.
    joiner.add("listOfValues=" + Arrays.toString(getListOfValues()));

    return joiner.toString();
  }

  /**
   * Resolves the binary encoding id and the namespace-0 Structure base id on each call.
   * orElseThrow throws when the BACnet namespace URI is not in the table.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // The time delay is a scalar (value rank -1) of the built-in UInt32 type NodeId(0, 7). The
    // list is a one-dimensional array (value rank 1) of a BACnet type node, with its length left
    // open by the 0 dimension. Neither field is optional.
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105017").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            new StructureField("time-delay", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
            new StructureField("list-of-values", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3028").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[]{UInteger.valueOf(0)}, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfState> {
    @Override
    public Class<BACnetEventParameterChangeOfState> getType() {
      return BACnetEventParameterChangeOfState.class;
    }

    @Override
    public BACnetEventParameterChangeOfState decodeType(EncodingContext context, UaDecoder decoder) {
      // The order here (time delay first, then the list) must mirror encodeType, since binary
      // decoding has no field names to realign a mismatch.
      UInteger timeDelay = decoder.decodeUInt32("time_delay");
      // The cast assumes the decoder builds an array of BACnetPropertyStates for that type id.
      BACnetPropertyStates[] listOfValues = (BACnetPropertyStates[]) decoder.decodeStructArray("list_of_values", BACnetPropertyStates.TYPE_ID);

      return new BACnetEventParameterChangeOfState(
          timeDelay,
          listOfValues
      );
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterChangeOfState value) {

      encoder.encodeUInt32("time_delay", value.getTimeDelay());
      // Passing BACnetPropertyStates.TYPE_ID selects the element codec, so each entry is written
      // with the same type that decodeType asks for.
      encoder.encodeStructArray("list_of_values", value.getListOfValues(), BACnetPropertyStates.TYPE_ID);
    }
  }
}
