/*
 * Holds three immutable unsigned 32-bit values (a time delay and a low and high limit) and
 * converts them to and from OPC UA encodings. The nested Codec reads and writes them in a fixed
 * order that definition() repeats for the type system, and getTypeId with the encoding getters
 * return the parsed ids the stack uses to find this codec. equals, hashCode and toString all go
 * through the same getters.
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

public class BACnetEventParameterUnsignedRange extends Structure implements UaStructuredType {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103043");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105060");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105061");

  private final UInteger timeDelay;

  /**
   * Both limits are UInteger, so they cover 0 to 4294967295 and cannot be negative.
   */
  private final UInteger lowLimit;

  private final UInteger highLimit;

  /**
   * Accepts the values as given; no check rejects null or a lowLimit above highLimit.
   */
  public BACnetEventParameterUnsignedRange(UInteger timeDelay, UInteger lowLimit,
      UInteger highLimit) {
    this.timeDelay = timeDelay;
    this.lowLimit = lowLimit;
    this.highLimit = highLimit;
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

  public UInteger getLowLimit() {
    return lowLimit;
  }

  public UInteger getHighLimit() {
    return highLimit;
  }

  public boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    // The exact-class check makes a subclass instance unequal to this class even when all three
    // fields match.
    if(object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetEventParameterUnsignedRange that = (BACnetEventParameterUnsignedRange) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(this.getTimeDelay(), that.getTimeDelay());
    eqb.append(this.getLowLimit(), that.getLowLimit());
    eqb.append(this.getHighLimit(), that.getHighLimit());
    return eqb.build();
  }

  /**
   * Hashes the same three fields as equals, in the same order, so equal objects share a hash; keep
   * both lists in step.
   */
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.getTimeDelay());
    hcb.append(this.getLowLimit());
    hcb.append(this.getHighLimit());
    return hcb.build();
  }

  /**
   * Yields for example BACnetEventParameterUnsignedRange[timeDelay=5, lowLimit=10, highLimit=200].
   */
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterUnsignedRange.class.getSimpleName() + "[", "]");
    joiner.add("timeDelay=" + getTimeDelay());
    joiner.add("lowLimit=" + getLowLimit());
    joiner.add("highLimit=" + getHighLimit());
    return joiner.toString();
  }

  /**
   * orElseThrow throws if either namespace URI is missing from the table passed in. All three
   * fields share one data type, are scalar and required, and their array order must match the
   * Codec's.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105060").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] {new StructureField("time-delay", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false), new StructureField("low-limit", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false), new StructureField("high-limit", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false)});
  }

  /**
   * The binary form is positional, so decodeType and encodeType must keep time delay, low limit
   * and high limit in this exact sequence.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterUnsignedRange> {
    public Class<BACnetEventParameterUnsignedRange> getType() {
      return BACnetEventParameterUnsignedRange.class;
    }

    /**
     * Each value is read as UInt32 in the order encodeType writes it.
     */
    public BACnetEventParameterUnsignedRange decodeType(EncodingContext context,
        UaDecoder decoder) {
      UInteger timeDelay = decoder.decodeUInt32("time_delay");
      UInteger lowLimit = decoder.decodeUInt32("low_limit");
      UInteger highLimit = decoder.decodeUInt32("high_limit");
      return new BACnetEventParameterUnsignedRange(timeDelay, lowLimit, highLimit);
    }

    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterUnsignedRange value) {
      encoder.encodeUInt32("time_delay", value.getTimeDelay());
      encoder.encodeUInt32("low_limit", value.getLowLimit());
      encoder.encodeUInt32("high_limit", value.getHighLimit());
    }
  }
}
