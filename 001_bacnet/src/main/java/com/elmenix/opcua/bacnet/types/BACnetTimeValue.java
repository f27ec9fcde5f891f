/*
 * Holds one BACnet time-value pair as an OPC UA structure, made of a BACnetTime and a
 * BACnetTimeValueValue, so that it can pass through the Milo encoding stack. The constants give
 * the namespace-qualified node ids for the type and for its binary and XML encodings. definition
 * builds the matching field description for a server's type system. The nested Codec writes and
 * reads the two fields by name in one fixed order.
 */
package com.elmenix.opcua.bacnet.types;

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

/**
 * Instances are immutable. The constructor stores whatever references it is given, including null,
 * without checks.
 */
public class BACnetTimeValue extends Structure implements UaStructuredType {

  /**
   * Each id is parsed from a namespace URI rather than an index, so it does not depend on how a
   * server numbers its namespaces. Turning it into a plain NodeId needs a NamespaceTable.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103004");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105007");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105008");

  private final BACnetTime time;

  private final BACnetTimeValueValue value;

  public BACnetTimeValue(BACnetTime time, BACnetTimeValueValue value) {
    this.time = time;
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

  public BACnetTime getTime() {
    return time;
  }

  public BACnetTimeValueValue getValue() {
    return value;
  }

  /**
   * Two instances are equal only when they have exactly the same class and both fields compare
   * equal. An instance of a subclass is therefore never equal to a plain BACnetTimeValue.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    var that = (BACnetTimeValue) object;
    var eqb = new EqualsBuilder();
    eqb.append(getTime(), that.getTime());
    eqb.append(getValue(), that.getValue());
    return eqb.build();
  }

  /**
   * Uses the same two fields as equals, so equal instances always hash alike.
   */
  @Override
  public int hashCode() {
    var hcb = new HashCodeBuilder();
    hcb.append(getTime());
    hcb.append(getValue());
    return hcb.build();
  }

  @Override
  public String toString() {
    // A value with time T and value V prints as BACnetTimeValue[time=T, value=V], using each
    // field's own toString.
    var joiner = new StringJoiner(", ", BACnetTimeValue.class.getSimpleName() + "[", "]");
    joiner.add("time=" + getTime());
    joiner.add("value=" + getValue());
    return joiner.toString();
  }

  /**
   * Each namespace-qualified id is resolved against the given table. If a namespace URI is missing
   * from that table, orElseThrow throws NoSuchElementException and no definition is built. The
   * first argument repeats the binary encoding id. Both fields are scalar (rank -1) and not
   * optional.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105007").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[] {
          new StructureField(
              "time",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              UInteger.valueOf(0),
              false),
          new StructureField(
              "value",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103010").toNodeId(namespaceTable).orElseThrow(),
              -1,
              null,
              UInteger.valueOf(0),
              false)
        });
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetTimeValue> {
    @Override
    public Class<BACnetTimeValue> getType() {
      return BACnetTimeValue.class;
    }

    @Override
    public BACnetTimeValue decodeType(EncodingContext context, UaDecoder decoder) {
      // Fields are read in the same order encodeType writes them. The binary form carries no
      // names, so changing the order on one side only would misread the stream. The casts assume
      // that the codecs registered for these type ids return these classes.
      BACnetTime time = (BACnetTime) decoder.decodeStruct("time", BACnetTime.TYPE_ID);
      BACnetTimeValueValue value = (BACnetTimeValueValue) decoder.decodeStruct("value", BACnetTimeValueValue.TYPE_ID);
      return new BACnetTimeValue(time, value);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetTimeValue value) {
      encoder.encodeStruct("time", value.getTime(), BACnetTime.TYPE_ID);
      encoder.encodeStruct("value", value.getValue(), BACnetTimeValueValue.TYPE_ID);
    }
  }
}
