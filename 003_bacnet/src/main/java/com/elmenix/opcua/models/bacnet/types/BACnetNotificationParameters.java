/*
 * Carries eight nested notification-parameter structures side by side as one immutable OPC UA
 * structure. Every part is always encoded; unlike a union, no switch field chooses among them.
 * equals, hashCode and toString walk the eight in declaration order. The nested Codec reads and
 * writes the parts as embedded structures in a fixed sequence, each selected by that part's
 * TYPE_ID, and definition publishes the matching field list for a given namespace table.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BACnetNotificationParameters extends Structure implements UaStructure {

  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3037");
  /**
   * This id reappears as the default encoding id in definition, so the two must change together.
   */
  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5049");
  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5050");

  /**
   * All eight fields are final and set only by the constructor; any of them may hold null, since
   * no argument is checked.
   */
  private final BACnetNotificationParametersChangeOfBitstring changeOfBitstring;
  private final BACnetNotificationParametersChangeOfState changeOfState;
  private final BACnetNotificationParametersChangeOfValue changeOfValue;
  private final BACnetNotificationParametersFloatingLimit floatingLimit;
  private final BACnetNotificationParametersOutOfRange outOfRange;
  private final BACnetNotificationParametersChangeOfLifeSafety changeOfLifeSafety;
  private final BACnetNotificationParametersBufferReady bufferReady;
  private final BACnetNotificationParametersUnsignedRange unsignedRange;

  /**
   * Arguments come in wire-field order and are stored as given, with no copying or null checks.
   * Whether an instance can change after construction depends on the parts themselves.
   */
  public BACnetNotificationParameters(
      BACnetNotificationParametersChangeOfBitstring changeOfBitstring,
      BACnetNotificationParametersChangeOfState changeOfState,
      BACnetNotificationParametersChangeOfValue changeOfValue,
      BACnetNotificationParametersFloatingLimit floatingLimit,
      BACnetNotificationParametersOutOfRange outOfRange,
      BACnetNotificationParametersChangeOfLifeSafety changeOfLifeSafety,
      BACnetNotificationParametersBufferReady bufferReady,
      BACnetNotificationParametersUnsignedRange unsignedRange) {
    this.changeOfBitstring = changeOfBitstring;
    this.changeOfState = changeOfState;
    this.changeOfValue = changeOfValue;
    this.floatingLimit = floatingLimit;
    this.outOfRange = outOfRange;
    this.changeOfLifeSafety = changeOfLifeSafety;
    this.bufferReady = bufferReady;
    this.unsignedRange = unsignedRange;
  }

  /**
   * The three id getters return class constants, so every instance reports the same ids whatever
   * its contents.
   */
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
   * Getters return the stored references, so callers see the same part objects given to the
   * constructor.
   */
  public BACnetNotificationParametersChangeOfBitstring getChangeOfBitstring() {
    return changeOfBitstring;
  }

  public BACnetNotificationParametersChangeOfState getChangeOfState() {
    return changeOfState;
  }

  public BACnetNotificationParametersChangeOfValue getChangeOfValue() {
    return changeOfValue;
  }

  public BACnetNotificationParametersFloatingLimit getFloatingLimit() {
    return floatingLimit;
  }

  public BACnetNotificationParametersOutOfRange getOutOfRange() {
    return outOfRange;
  }

  public BACnetNotificationParametersChangeOfLifeSafety getChangeOfLifeSafety() {
    return changeOfLifeSafety;
  }

  public BACnetNotificationParametersBufferReady getBufferReady() {
    return bufferReady;
  }

  public BACnetNotificationParametersUnsignedRange getUnsignedRange() {
    return unsignedRange;
  }

  /**
   * Two instances are equal only when they have the same runtime class and all eight parts are
   * equal by their own equals. EqualsBuilder treats two nulls in the same slot as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // getClass is used rather than instanceof, so an instance of a subclass never equals one of
    // this class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetNotificationParameters that = (BACnetNotificationParameters) object;

    var eqb = new EqualsBuilder();
    eqb.append(this.getChangeOfBitstring(), that.getChangeOfBitstring());
    eqb.append(this.getChangeOfState(), that.getChangeOfState());
    eqb.append(this.getChangeOfValue(), that.getChangeOfValue());
    eqb.append(this.getFloatingLimit(), that.getFloatingLimit());
    eqb.append(this.getOutOfRange(), that.getOutOfRange());
    eqb.append(this.getChangeOfLifeSafety(), that.getChangeOfLifeSafety());
    eqb.append(this.getBufferReady(), that.getBufferReady());
    eqb.append(this.getUnsignedRange(), that.getUnsignedRange());

    return eqb.build();
  }

  /**
   * Appends the same eight parts in the same order as equals, so equal instances give equal
   * hashes; HashCodeBuilder accepts null parts.
   */
  @Override
  public int hashCode() {
    var hcb = new HashCodeBuilder();
    hcb.append(getChangeOfBitstring());
    hcb.append(getChangeOfState());
    hcb.append(getChangeOfValue());
    hcb.append(getFloatingLimit());
    hcb.append(getOutOfRange());
    hcb.append(getChangeOfLifeSafety());
    hcb.append(getBufferReady());
    hcb.append(getUnsignedRange());

    return hcb.build();
  }

  /**
   * Each part is rendered by its own toString and nulls as "null", for example
   * BACnetNotificationParameters[changeOfBitstring=null, changeOfState=..., ...].
   */
  @Override
  public String toString() {
    var joiner =
        new StringJoiner(", ", BACnetNotificationParameters.class.getSimpleName() + "[", "]");

    joiner.add("changeOfBitstring=" + getChangeOfBitstring());
    joiner.add("changeOfState=" + getChangeOfState());
    joiner.add("changeOfValue=" + getChangeOfValue());
    joiner.add("floatingLimit=" + getFloatingLimit());
    joiner.add("outOfRange=" + getOutOfRange());
    joiner.add("changeOfLifeSafety=" + getChangeOfLifeSafety());
    joiner.add("bufferReady=" + getBufferReady());
    joiner.add("unsignedRange=" + getUnsignedRange());

    return joiner.toString();
  }

  /**
   * Describes the type for discovery: the default encoding id, the base data type, a plain
   * Structure kind and eight scalar fields (value rank -1). Every id is resolved through the
   * namespace table, and orElseThrow throws NoSuchElementException if a needed namespace URI is
   * not registered.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // Field order here must match the codec's read and write order. Binary-encoded structure
    // fields carry no names, so a reader following this definition takes them by position.
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5049")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            new StructureField(
                "ChangeOfBitstring",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3026")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "ChangeOfState",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3027")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "ChangeOfValue",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3039")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "FloatingLimit",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3040")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "OutOfRange",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3042")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "ChangeOfLifeSafety",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3043")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "BufferReady",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3047")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            ),
            new StructureField(
                "UnsignedRange",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3048")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                UInteger.valueOf(0),
                false
            )
        }
    );
  }

  /**
   * A stateless codec for this class; getType reports the Java class it produces and consumes.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParameters> {

    @Override
    public Class<BACnetNotificationParameters> getType() {
      return BACnetNotificationParameters.class;
    }

    /**
     * Reads the eight parts in exactly the order encode writes them; swapping two reads would
     * misalign every later part in a binary stream.
     */
    @Override
    public BACnetNotificationParameters decode(SerializationContext context,
        UaDecoder decoder) {
      // readStruct returns the decoded part untyped, chosen by the given TYPE_ID, so each result
      // is cast to its class; a mismatch raises ClassCastException here.
      var changeOfBitstring = (BACnetNotificationParametersChangeOfBitstring) decoder.readStruct(
          "ChangeOfBitstring", BACnetNotificationParametersChangeOfBitstring.TYPE_ID);
      var changeOfState = (BACnetNotificationParametersChangeOfState) decoder.readStruct(
          "ChangeOfState", BACnetNotificationParametersChangeOfState.TYPE_ID);
      var changeOfValue = (BACnetNotificationParametersChangeOfValue) decoder.readStruct(
          "ChangeOfValue", BACnetNotificationParametersChangeOfValue.TYPE_ID);
      var floatingLimit = (BACnetNotificationParametersFloatingLimit) decoder.readStruct(
          "FloatingLimit", BACnetNotificationParametersFloatingLimit.TYPE_ID);
      var outOfRange = (BACnetNotificationParametersOutOfRange) decoder.readStruct("OutOfRange",
          BACnetNotificationParametersOutOfRange.TYPE_ID);
      var changeOfLifeSafety = (BACnetNotificationParametersChangeOfLifeSafety) decoder.readStruct(
          "ChangeOfLifeSafety", BACnetNotificationParametersChangeOfLifeSafety.TYPE_ID);
      var bufferReady = (BACnetNotificationParametersBufferReady) decoder.readStruct(
          "BufferReady", BACnetNotificationParametersBufferReady.TYPE_ID);
      var unsignedRange = (BACnetNotificationParametersUnsignedRange) decoder.readStruct(
          "UnsignedRange", BACnetNotificationParametersUnsignedRange.TYPE_ID);

      // Constructor argument order matches the read order, so each local lands in its own slot.
      return new BACnetNotificationParameters(
          changeOfBitstring,
          changeOfState,
          changeOfValue,
          floatingLimit,
          outOfRange,
          changeOfLifeSafety,
          bufferReady,
          unsignedRange
      );
    }

    /**
     * Writes each part under its field name with that part's TYPE_ID, in the same order as decode
     * and definition. A round trip yields an instance equal to the input when each part
     * round-trips to an equal value.
     */
    @Override
    public void encode(SerializationContext context, UaEncoder encoder,
        BACnetNotificationParameters value) {
      // Parts are passed exactly as the getters return them, so a null part reaches writeStruct
      // unchanged and the encoder decides what that produces.
      encoder.writeStruct("ChangeOfBitstring", value.getChangeOfBitstring(),
          BACnetNotificationParametersChangeOfBitstring.TYPE_ID);
      encoder.writeStruct("ChangeOfState", value.getChangeOfState(),
          BACnetNotificationParametersChangeOfState.TYPE_ID);
      encoder.writeStruct("ChangeOfValue", value.getChangeOfValue(),
          BACnetNotificationParametersChangeOfValue.TYPE_ID);
      encoder.writeStruct("FloatingLimit", value.getFloatingLimit(),
          BACnetNotificationParametersFloatingLimit.TYPE_ID);
      encoder.writeStruct("OutOfRange", value.getOutOfRange(),
          BACnetNotificationParametersOutOfRange.TYPE_ID);
      encoder.writeStruct("ChangeOfLifeSafety", value.getChangeOfLifeSafety(),
          BACnetNotificationParametersChangeOfLifeSafety.TYPE_ID);
      encoder.writeStruct("BufferReady", value.getBufferReady(),
          BACnetNotificationParametersBufferReady.TYPE_ID);
      encoder.writeStruct("UnsignedRange", value.getUnsignedRange(),
          BACnetNotificationParametersUnsignedRange.TYPE_ID);
    }
  }
}
