/*
 * Holds four immutable values, a UInt32 time delay and three doubles, and converts them to and
 * from OPC UA encodings. The nested Codec fixes the field order on the wire, definition()
 * publishes the same order to the type system, and getTypeId with the encoding getters return the
 * three parsed ids the stack uses to pick this codec. equals, hashCode and toString all read
 * through the same four getters.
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

public class BACnetEventParameterOutOfRange extends Structure implements UaStructuredType {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103041");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105056");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105057");

  private final UInteger timeDelay;

  private final Double lowLimit;

  private final Double highLimit;

  private final Double deadband;

  /**
   * Stores each argument as given; nothing checks for null or requires lowLimit to be at most
   * highLimit.
   */
  public BACnetEventParameterOutOfRange(UInteger timeDelay, Double lowLimit, Double highLimit,
      Double deadband) {
    this.timeDelay = timeDelay;
    this.lowLimit = lowLimit;
    this.highLimit = highLimit;
    this.deadband = deadband;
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

  public Double getLowLimit() {
    return lowLimit;
  }

  public Double getHighLimit() {
    return highLimit;
  }

  public Double getDeadband() {
    return deadband;
  }

  public boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    // Using getClass() means an instance of a subclass is never equal to one of this class, even
    // with the same field values.
    if(object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetEventParameterOutOfRange that = (BACnetEventParameterOutOfRange) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(this.getTimeDelay(), that.getTimeDelay());
    eqb.append(this.getLowLimit(), that.getLowLimit());
    eqb.append(this.getHighLimit(), that.getHighLimit());
    eqb.append(this.getDeadband(), that.getDeadband());
    return eqb.build();
  }

  /**
   * Uses exactly the fields equals compares, in the same order, keeping the
   * equal-objects-equal-hashes rule; a field added to one method must go into the other.
   */
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.getTimeDelay());
    hcb.append(this.getLowLimit());
    hcb.append(this.getHighLimit());
    hcb.append(this.getDeadband());
    return hcb.build();
  }

  /**
   * Yields for example BACnetEventParameterOutOfRange[timeDelay=10, lowLimit=0.0, highLimit=100.0,
   * deadband=1.0]; null fields appear as null.
   */
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterOutOfRange.class.getSimpleName() + "[", "]");
    joiner.add("timeDelay=" + getTimeDelay());
    joiner.add("lowLimit=" + getLowLimit());
    joiner.add("highLimit=" + getHighLimit());
    joiner.add("deadband=" + getDeadband());
    return joiner.toString();
  }

  /**
   * Each orElseThrow throws if the namespace table has no entry for the BACnet or core OPC UA URI,
   * so those namespaces must be registered first. The fields are scalar (value rank -1), not
   * optional, and listed in the same order the Codec uses.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105056").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] {new StructureField("time-delay", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false), new StructureField("low-limit", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false), new StructureField("high-limit", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false), new StructureField("deadband", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false)});
  }

  /**
   * Binary encoding carries no field tags, so decodeType and encodeType must keep the same
   * four-field sequence or every value after a mismatch is read into the wrong field.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterOutOfRange> {
    public Class<BACnetEventParameterOutOfRange> getType() {
      return BACnetEventParameterOutOfRange.class;
    }

    /**
     * Reads time delay, then low limit, high limit and deadband, the order encodeType writes them.
     */
    public BACnetEventParameterOutOfRange decodeType(EncodingContext context, UaDecoder decoder) {
      UInteger timeDelay = decoder.decodeUInt32("time_delay");
      Double lowLimit = decoder.decodeDouble("low_limit");
      Double highLimit = decoder.decodeDouble("high_limit");
      Double deadband = decoder.decodeDouble("deadband");
      return new BACnetEventParameterOutOfRange(timeDelay, lowLimit, highLimit, deadband);
    }

    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterOutOfRange value) {
      encoder.encodeUInt32("time_delay", value.getTimeDelay());
      encoder.encodeDouble("low_limit", value.getLowLimit());
      encoder.encodeDouble("high_limit", value.getHighLimit());
      encoder.encodeDouble("deadband", value.getDeadband());
    }
  }
}
