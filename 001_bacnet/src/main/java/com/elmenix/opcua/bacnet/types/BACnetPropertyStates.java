/*
 * Holds one immutable BACnet property-state value made of fourteen typed fields, and lets the Milo
 * OPC UA stack encode, decode and describe it. The constructor stores each argument as given. The
 * getters, equals, hashCode and toString all walk the same fourteen fields in declaration order.
 * definition() builds the StructureDefinition that advertises this layout against a namespace
 * table, and the nested Codec reads and writes the fields by name in the same order. The order in
 * the constructor, the definition, decodeType and encodeType must stay aligned: binary encoding
 * carries no field names, so a mismatch would shift every later field.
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
 * Every field is final and set once, and the constructor checks nothing, so any field may be null.
 * For example, the codec stores null when it meets an enum integer that the type's from() does not
 * know.
 */
public class BACnetPropertyStates extends Structure implements UaStructuredType {

  /**
   * Data type id returned by getTypeId. It names the namespace by URI, so it needs a namespace
   * table to become a NodeId with a server-specific index.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3028");

  /**
   * Binary encoding id. definition() parses the same string again as the structure's default
   * encoding, so the two must be changed together.
   */
  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5047");

  /**
   * XML encoding id, returned only by getXmlEncodingId.
   */
  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5048");

  /**
   * Boxed Boolean rather than boolean, so this field can hold null like all the others.
   */
  private final Boolean booleanValue;

  private final BACnetBinaryPV binaryValue;

  private final BACnetEventEnumType eventType;

  private final BACnetPolarity polarity;

  private final BACnetProgramRequest programChange;

  private final BACnetProgramStates programState;

  private final BACnetProgramError programError;

  private final BACnetReliability reliability;

  private final BACnetEventState state;

  private final BACnetDeviceStatus systemStatus;

  private final BACnetEngineeringUnits units;

  /**
   * Read with decodeUInt32 and written with encodeUInt32. UInteger keeps values above
   * Integer.MAX_VALUE positive.
   */
  private final UInteger unsignedValue;

  private final BACnetLifeSafetyMode lifeSafetyMode;

  private final BACnetLifeSafetyState lifeSafetyState;

  /**
   * Arguments map one to one onto the fields with no copying or validation. Codec.decodeType calls
   * this with its locals in wire order.
   */
  public BACnetPropertyStates(
      Boolean booleanValue,
      BACnetBinaryPV binaryValue,
      BACnetEventEnumType eventType,
      BACnetPolarity polarity,
      BACnetProgramRequest programChange,
      BACnetProgramStates programState,
      BACnetProgramError programError,
      BACnetReliability reliability,
      BACnetEventState state,
      BACnetDeviceStatus systemStatus,
      BACnetEngineeringUnits units,
      UInteger unsignedValue,
      BACnetLifeSafetyMode lifeSafetyMode,
      BACnetLifeSafetyState lifeSafetyState) {
    this.booleanValue = booleanValue;
    this.binaryValue = binaryValue;
    this.eventType = eventType;
    this.polarity = polarity;
    this.programChange = programChange;
    this.programState = programState;
    this.programError = programError;
    this.reliability = reliability;
    this.state = state;
    this.systemStatus = systemStatus;
    this.units = units;
    this.unsignedValue = unsignedValue;
    this.lifeSafetyMode = lifeSafetyMode;
    this.lifeSafetyState = lifeSafetyState;
  }

  /**
   * The three id getters return shared static constants, so every instance reports the same type
   * and encoding ids.
   */
  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  public Boolean getBooleanValue() {
    return booleanValue;
  }

  public BACnetBinaryPV getBinaryValue() {
    return binaryValue;
  }

  public BACnetEventEnumType getEventType() {
    return eventType;
  }

  public BACnetPolarity getPolarity() {
    return polarity;
  }

  public BACnetProgramRequest getProgramChange() {
    return programChange;
  }

  public BACnetProgramStates getProgramState() {
    return programState;
  }

  public BACnetProgramError getProgramError() {
    return programError;
  }

  public BACnetReliability getReliability() {
    return reliability;
  }

  public BACnetEventState getState() {
    return state;
  }

  public BACnetDeviceStatus getSystemStatus() {
    return systemStatus;
  }

  public BACnetEngineeringUnits getUnits() {
    return units;
  }

  public UInteger getUnsignedValue() {
    return unsignedValue;
  }

  public BACnetLifeSafetyMode getLifeSafetyMode() {
    return lifeSafetyMode;
  }

  public BACnetLifeSafetyState getLifeSafetyState() {
    return lifeSafetyState;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a BACnetPropertyStates, which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) return false;
    BACnetPropertyStates that = (BACnetPropertyStates) object;

    // Each of the fourteen getter pairs is appended, and build() yields true only when every pair
    // matched.
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getBooleanValue(), that.getBooleanValue());
    eqb.append(getBinaryValue(), that.getBinaryValue());
    eqb.append(getEventType(), that.getEventType());
    eqb.append(getPolarity(), that.getPolarity());
    eqb.append(getProgramChange(), that.getProgramChange());
    eqb.append(getProgramState(), that.getProgramState());
    eqb.append(getProgramError(), that.getProgramError());
    eqb.append(getReliability(), that.getReliability());
    eqb.append(getState(), that.getState());
    eqb.append(getSystemStatus(), that.getSystemStatus());
    eqb.append(getUnits(), that.getUnits());
    eqb.append(getUnsignedValue(), that.getUnsignedValue());
    eqb.append(getLifeSafetyMode(), that.getLifeSafetyMode());
    eqb.append(getLifeSafetyState(), that.getLifeSafetyState());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hash codes. A
    // new field must be added to both methods.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getBooleanValue());
    hcb.append(getBinaryValue());
    hcb.append(getEventType());
    hcb.append(getPolarity());
    hcb.append(getProgramChange());
    hcb.append(getProgramState());
    hcb.append(getProgramError());
    hcb.append(getReliability());
    hcb.append(getState());
    hcb.append(getSystemStatus());
    hcb.append(getUnits());
    hcb.append(getUnsignedValue());
    hcb.append(getLifeSafetyMode());
    hcb.append(getLifeSafetyState());
    return hcb.build();
  }

  @Override
  public String toString() {
    // Produces text such as BACnetPropertyStates[booleanValue=true, binaryValue=null, ...]. String
    // concatenation prints null fields as null.
    var joiner = new StringJoiner(", ",
        BACnetPropertyStates.class.getSimpleName() + "[", "]");
    joiner.add("booleanValue=" + getBooleanValue());
    joiner.add("binaryValue=" + getBinaryValue());
    joiner.add("eventType=" + getEventType());
    joiner.add("polarity=" + getPolarity());
    joiner.add("programChange=" + getProgramChange());
    joiner.add("programState=" + getProgramState());
    joiner.add("programError=" + getProgramError());
    joiner.add("reliability=" + getReliability());
    joiner.add("state=" + getState());
    joiner.add("systemStatus=" + getSystemStatus());
    joiner.add("units=" + getUnits());
    joiner.add("unsignedValue=" + getUnsignedValue());
    joiner.add("lifeSafetyMode=" + getLifeSafetyMode());
    joiner.add("lifeSafetyState=" + getLifeSafetyState());
    return joiner.toString();
  }

  /**
   * Each ExpandedNodeId is resolved against the given table. orElseThrow throws
   * NoSuchElementException when a namespace URI is not registered there, so the BACnet namespace
   * must be added to the table before this is called.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // Arguments are the default binary encoding id, the Structure base type (namespace 0, id 22),
    // the plain Structure kind, and the fields in wire order. Every field has value rank -1
    // (scalar), no array dimensions, max string length 0 and isOptional false. BooleanValue and
    // UnsignedValue use the namespace-0 built-in ids 1 and 7, matching decodeBoolean and
    // decodeUInt32. The rest point at BACnet enum type ids; for example, 3030 for ProgramChange
    // equals BACnetProgramRequest.TypeInfo.TYPE_ID.
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5047")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.Structure,
        new StructureField[] {
          new StructureField("BooleanValue", LocalizedText.NULL_VALUE, new NodeId(0, 1), -1, null, UInteger.valueOf(0), false),
          new StructureField("BinaryValue", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3005").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("EventType", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3029").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("Polarity", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3007").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("ProgramChange", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3030").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("ProgramState", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3031").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("ProgramError", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3032").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("Reliability", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("State", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3003").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("SystemStatus", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3033").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("Units", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3034").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("UnsignedValue", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
          new StructureField("LifeSafetyMode", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3035").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
          new StructureField("LifeSafetyState", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
        });
  }

  /**
   * Holds no state. decodeType and encodeType must visit the same field names in the same order,
   * because binary streams are read positionally.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetPropertyStates> {
    @Override
    public Class<BACnetPropertyStates> getType() {
      return BACnetPropertyStates.class;
    }

    @Override
    public BACnetPropertyStates decodeType(EncodingContext context, UaDecoder decoder) {
      // Each enum integer passes through its type's from(), which returns null for unknown values.
      // For example, a ProgramChange of 9 becomes a null programChange rather than a decoding
      // error.
      Boolean booleanValue = decoder.decodeBoolean("BooleanValue");
      BACnetBinaryPV binaryValue = BACnetBinaryPV.from(decoder.decodeEnum("BinaryValue"));
      BACnetEventEnumType eventType = BACnetEventEnumType.from(decoder.decodeEnum("EventType"));
      BACnetPolarity polarity = BACnetPolarity.from(decoder.decodeEnum("Polarity"));
      BACnetProgramRequest programChange = BACnetProgramRequest.from(decoder.decodeEnum("ProgramChange"));
      BACnetProgramStates programState = BACnetProgramStates.from(decoder.decodeEnum("ProgramState"));
      BACnetProgramError programError = BACnetProgramError.from(decoder.decodeEnum("ProgramError"));
      BACnetReliability reliability = BACnetReliability.from(decoder.decodeEnum("Reliability"));
      BACnetEventState state = BACnetEventState.from(decoder.decodeEnum("State"));
      BACnetDeviceStatus systemStatus = BACnetDeviceStatus.from(decoder.decodeEnum("SystemStatus"));
      BACnetEngineeringUnits units = BACnetEngineeringUnits.from(decoder.decodeEnum("Units"));
      // Read directly as a UInteger, with no enum mapping.
      UInteger unsignedValue = decoder.decodeUInt32("UnsignedValue");
      BACnetLifeSafetyMode lifeSafetyMode = BACnetLifeSafetyMode.from(decoder.decodeEnum("LifeSafetyMode"));
      BACnetLifeSafetyState lifeSafetyState = BACnetLifeSafetyState.from(decoder.decodeEnum("LifeSafetyState"));
      // Positional call, so the locals must follow the constructor's parameter order.
      return new BACnetPropertyStates(booleanValue, binaryValue, eventType, polarity, programChange, programState, programError, reliability, state, systemStatus, units, unsignedValue, lifeSafetyMode, lifeSafetyState);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetPropertyStates value) {
      // Writes in the order decodeType reads. Each enum goes out as its UaEnumeration integer, so
      // a programState of Halted is written as 4.
      encoder.encodeBoolean("BooleanValue", value.getBooleanValue());
      encoder.encodeEnum("BinaryValue", value.getBinaryValue());
      encoder.encodeEnum("EventType", value.getEventType());
      encoder.encodeEnum("Polarity", value.getPolarity());
      encoder.encodeEnum("ProgramChange", value.getProgramChange());
      encoder.encodeEnum("ProgramState", value.getProgramState());
      encoder.encodeEnum("ProgramError", value.getProgramError());
      encoder.encodeEnum("Reliability", value.getReliability());
      encoder.encodeEnum("State", value.getState());
      encoder.encodeEnum("SystemStatus", value.getSystemStatus());
      encoder.encodeEnum("Units", value.getUnits());
      encoder.encodeUInt32("UnsignedValue", value.getUnsignedValue());
      encoder.encodeEnum("LifeSafetyMode", value.getLifeSafetyMode());
      encoder.encodeEnum("LifeSafetyState", value.getLifeSafetyState());
    }
  }
}
