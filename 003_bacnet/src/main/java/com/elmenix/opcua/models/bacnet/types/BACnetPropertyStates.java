/*
 * Holds a BACnet property-state value as an immutable OPC UA structure in which all fourteen
 * fields are present at once, with no tag selecting one of them. The nested Codec reads and writes
 * the fields in one fixed order under fixed field names. Decoding rebuilds the object through the
 * all-args constructor, and encoding reads it back out through the getters. The type and encoding
 * ids are parsed once, when the class loads, and the three overrides return them.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * Lombok generates the getters that encode calls and the all-args constructor that decode calls,
 * whose parameters follow the field declaration order. It also generates a builder whose toBuilder
 * copies an instance for altered copies, and equals/hashCode over these fields only, since
 * callSuper is false and the state inherited from Structure is ignored.
 */
@Getter
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = false)
@ToString
public class BACnetPropertyStates extends Structure implements UaStructure {

  /**
   * Ids in the BACnet namespace: the data type, then its binary and XML encodings; the getters
   * below hand these same shared instances back.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=3028");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=5047");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
      "nsu=http://opcfoundation.org/UA/BACnet/;i=5048");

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

  private final UInteger unsignedValue;

  private final BACnetLifeSafetyMode lifeSafetyMode;

  private final BACnetLifeSafetyState lifeSafetyState;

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

  public static final class Codec extends GenericDataTypeCodec<BACnetPropertyStates> {
    @Override
    public Class<BACnetPropertyStates> getType() {
      return BACnetPropertyStates.class;
    }

    @Override
    public BACnetPropertyStates decode(SerializationContext context, UaDecoder decoder) {
      Boolean booleanValue = decoder.readBoolean("BooleanValue");
      // readEnum is not typed to the requested class, so each result is cast; the class passed and
      // the cast target must name the same enum or the cast fails at runtime.
      BACnetBinaryPV binaryValue = (BACnetBinaryPV) decoder.readEnum("BinaryValue", BACnetBinaryPV.class);
      BACnetEventEnumType eventType = (BACnetEventEnumType) decoder.readEnum("EventType", BACnetEventEnumType.class);
      BACnetPolarity polarity = (BACnetPolarity) decoder.readEnum("Polarity", BACnetPolarity.class);
      BACnetProgramRequest programChange = (BACnetProgramRequest) decoder.readEnum("ProgramChange", BACnetProgramRequest.class);
      BACnetProgramStates programState = (BACnetProgramStates) decoder.readEnum("ProgramState", BACnetProgramStates.class);
      BACnetProgramError programError = (BACnetProgramError) decoder.readEnum("ProgramError", BACnetProgramError.class);
      BACnetReliability reliability = (BACnetReliability) decoder.readEnum("Reliability", BACnetReliability.class);
      BACnetEventState state = (BACnetEventState) decoder.readEnum("State", BACnetEventState.class);
      BACnetDeviceStatus systemStatus = (BACnetDeviceStatus) decoder.readEnum("SystemStatus", BACnetDeviceStatus.class);
      BACnetEngineeringUnits units = (BACnetEngineeringUnits) decoder.readEnum("Units", BACnetEngineeringUnits.class);
      // Read as an unsigned 32-bit value into a UInteger, so the full range up to 4294967295 fits
      // without going negative.
      UInteger unsignedValue = decoder.readUInt32("UnsignedValue");
      BACnetLifeSafetyMode lifeSafetyMode = (BACnetLifeSafetyMode) decoder.readEnum("LifeSafetyMode", BACnetLifeSafetyMode.class);
      BACnetLifeSafetyState lifeSafetyState = (BACnetLifeSafetyState) decoder.readEnum("LifeSafetyState", BACnetLifeSafetyState.class);
      // Arguments are positional and must follow the field declaration order that Lombok uses for
      // the constructor; each field has a distinct type, so a swap here is mostly caught at
      // compile time.
      return new BACnetPropertyStates(
        booleanValue,
        binaryValue,
        eventType,
        polarity,
        programChange,
        programState,
        programError,
        reliability,
        state,
        systemStatus,
        units,
        unsignedValue,
        lifeSafetyMode,
        lifeSafetyState
      );
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetPropertyStates value) {
      // Fields must be written in the same order and under the same names as decode reads them,
      // because the binary encoding carries no field names and relies on order alone to line
      // values up.
      encoder.writeBoolean("BooleanValue", value.getBooleanValue());
      encoder.writeEnum("BinaryValue", value.getBinaryValue());
      encoder.writeEnum("EventType", value.getEventType());
      encoder.writeEnum("Polarity", value.getPolarity());
      encoder.writeEnum("ProgramChange", value.getProgramChange());
      encoder.writeEnum("ProgramState", value.getProgramState());
      encoder.writeEnum("ProgramError", value.getProgramError());
      encoder.writeEnum("Reliability", value.getReliability());
      encoder.writeEnum("State", value.getState());
      encoder.writeEnum("SystemStatus", value.getSystemStatus());
      encoder.writeEnum("Units", value.getUnits());
      encoder.writeUInt32("UnsignedValue", value.getUnsignedValue());
      encoder.writeEnum("LifeSafetyMode", value.getLifeSafetyMode());
      encoder.writeEnum("LifeSafetyState", value.getLifeSafetyState());
    }
  }
}
