/*
 * Holds five immutable values (a UInt32 time delay, a nested device object property reference and
 * three doubles) and converts them to and from OPC UA encodings through Milo's structure support.
 * The nested Codec reads and writes the fields in one fixed order, and definition() describes that
 * same order to the type system, so the two must change together. getTypeId and the two encoding
 * getters return the three parsed ExpandedNodeId constants, which the stack uses to match this
 * class to its codec. equals, hashCode and toString all walk the same five getters.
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

public class BACnetEventParameterFloatingLimit extends Structure implements UaStructuredType {
  /**
   * Identified by namespace URI plus numeric id rather than a namespace index, so the id stays
   * valid whatever index the BACnet namespace gets in a given server or session.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103040");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105054");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105055");

  private final UInteger timeDelay;

  private final BACnetDeviceObjectPropertyReference setpointReference;

  private final Double lowDiffLimit;

  private final Double highDiffLimit;

  private final Double deadband;

  /**
   * Stores each argument as given; nothing here rejects a null field or a lowDiffLimit greater
   * than highDiffLimit.
   */
  public BACnetEventParameterFloatingLimit(UInteger timeDelay,
      BACnetDeviceObjectPropertyReference setpointReference, Double lowDiffLimit,
      Double highDiffLimit, Double deadband) {
    this.timeDelay = timeDelay;
    this.setpointReference = setpointReference;
    this.lowDiffLimit = lowDiffLimit;
    this.highDiffLimit = highDiffLimit;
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

  public BACnetDeviceObjectPropertyReference getSetpointReference() {
    return setpointReference;
  }

  public Double getLowDiffLimit() {
    return lowDiffLimit;
  }

  public Double getHighDiffLimit() {
    return highDiffLimit;
  }

  public Double getDeadband() {
    return deadband;
  }

  public boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals an
    // instance of this class, even with identical fields.
    if(object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetEventParameterFloatingLimit that = (BACnetEventParameterFloatingLimit) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(this.getTimeDelay(), that.getTimeDelay());
    eqb.append(this.getSetpointReference(), that.getSetpointReference());
    eqb.append(this.getLowDiffLimit(), that.getLowDiffLimit());
    eqb.append(this.getHighDiffLimit(), that.getHighDiffLimit());
    eqb.append(this.getDeadband(), that.getDeadband());
    return eqb.build();
  }

  /**
   * Appends the same five fields as equals, so equal instances always hash alike; a new field must
   * be added to both methods.
   */
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.getTimeDelay());
    hcb.append(this.getSetpointReference());
    hcb.append(this.getLowDiffLimit());
    hcb.append(this.getHighDiffLimit());
    hcb.append(this.getDeadband());
    return hcb.build();
  }

  /**
   * Yields for example BACnetEventParameterFloatingLimit[timeDelay=30, setpointReference=...,
   * lowDiffLimit=-2.0, highDiffLimit=2.0, deadband=0.5]; a null field prints as null through
   * string concatenation.
   */
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterFloatingLimit.class.getSimpleName() + "[", "]");
    joiner.add("timeDelay=" + getTimeDelay());
    joiner.add("setpointReference=" + getSetpointReference());
    joiner.add("lowDiffLimit=" + getLowDiffLimit());
    joiner.add("highDiffLimit=" + getHighDiffLimit());
    joiner.add("deadband=" + getDeadband());
    return joiner.toString();
  }

  /**
   * Builds a new description on each call; each orElseThrow throws if the namespace table lacks
   * the BACnet or core OPC UA namespace URI. Every field is scalar (value rank -1) and required,
   * and the array order must mirror the Codec's order.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105054").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] {new StructureField("time-delay", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false), new StructureField("setpoint-reference", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false), new StructureField("low-diff-limit", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false), new StructureField("high-diff-limit", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false), new StructureField("deadband", LocalizedText.NULL_VALUE, new NodeId(0, 11), -1, null, UInteger.valueOf(0), false)});
  }

  /**
   * decodeType and encodeType must visit the fields in the same sequence, because binary encoding
   * is positional and swapping two lines on one side shifts every later value.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterFloatingLimit> {
    public Class<BACnetEventParameterFloatingLimit> getType() {
      return BACnetEventParameterFloatingLimit.class;
    }

    public BACnetEventParameterFloatingLimit decodeType(EncodingContext context, UaDecoder decoder) {
      UInteger timeDelay = decoder.decodeUInt32("time_delay");
      // The cast assumes the codec registered under that TYPE_ID returns this class; otherwise it
      // throws ClassCastException.
      BACnetDeviceObjectPropertyReference setpointReference = (BACnetDeviceObjectPropertyReference) decoder.decodeStruct("setpoint_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);
      Double lowDiffLimit = decoder.decodeDouble("low_diff_limit");
      Double highDiffLimit = decoder.decodeDouble("high_diff_limit");
      Double deadband = decoder.decodeDouble("deadband");
      return new BACnetEventParameterFloatingLimit(timeDelay, setpointReference, lowDiffLimit, highDiffLimit, deadband);
    }

    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterFloatingLimit value) {
      encoder.encodeUInt32("time_delay", value.getTimeDelay());
      encoder.encodeStruct("setpoint_reference", value.getSetpointReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
      encoder.encodeDouble("low_diff_limit", value.getLowDiffLimit());
      encoder.encodeDouble("high_diff_limit", value.getHighDiffLimit());
      encoder.encodeDouble("deadband", value.getDeadband());
    }
  }
}
