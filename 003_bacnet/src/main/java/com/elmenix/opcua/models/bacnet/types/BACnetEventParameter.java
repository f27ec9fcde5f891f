/*
 * Represents an OPC UA union that holds at most one of nine BACnet event parameter structures,
 * tagged by a Type value, with a nested codec for its wire form. Instances come only from the of*
 * factories, are read through the is*, get* and as* accessors, and are serialized by Codec. Codec
 * writes the tag's ordinal as the switch field and then the chosen structure.
 * definition(NamespaceTable) describes the same nine fields as a structure definition. The order
 * of the Type constants fixes the wire numbering, so it must stay in step with the case numbers in
 * decode.
 */
package com.elmenix.opcua.models.bacnet.types;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetEventParameter extends Union {
  /**
   * Data type id returned by getTypeId. The three ids here are in the BACnet namespace and name it
   * by URI rather than by namespace index.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3050");

  /**
   * The same id also serves as the default encoding id in definition().
   */
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5015");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5016");

  /**
   * The active variant, where NULL means no structure is held. Its ordinal is the switch value
   * that Codec.encode writes.
   */
  private final Type type;

  /**
   * The active variant's structure, or null for the NULL variant. It is stored as Object and cast
   * by the accessors.
   */
  private final Object value;

  /**
   * Private, so every instance comes from a factory, which pairs each tag with a value of the
   * matching structure class.
   */
  private BACnetEventParameter(Type type, Object value) {
    this.type = type;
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

  /**
   * This is an unchecked cast. It throws ClassCastException when the held value is of another
   * class and returns null on the NULL variant, so test isChangeOfBitstring first. The same holds
   * for every as* and get* accessor.
   */
  public BACnetEventParameterChangeOfBitstring asChangeOfBitstring() {
    return (BACnetEventParameterChangeOfBitstring) value;
  }

  public BACnetEventParameterChangeOfState asChangeOfState() {
    return (BACnetEventParameterChangeOfState) value;
  }

  public BACnetEventParameterChangeOfValue asChangeOfValue() {
    return (BACnetEventParameterChangeOfValue) value;
  }

  public BACnetEventParameterCommandFailure asCommandFailure() {
    return (BACnetEventParameterCommandFailure) value;
  }

  public BACnetEventParameterFloatingLimit asFloatingLimit() {
    return (BACnetEventParameterFloatingLimit) value;
  }

  public BACnetEventParameterOutOfRange asOutOfRange() {
    return (BACnetEventParameterOutOfRange) value;
  }

  public BACnetEventParameterExtended asExtended() {
    return (BACnetEventParameterExtended) value;
  }

  public BACnetEventParameterBufferReady asBufferReady() {
    return (BACnetEventParameterBufferReady) value;
  }

  public BACnetEventParameterUnsignedRange asUnsignedRange() {
    return (BACnetEventParameterUnsignedRange) value;
  }

  /**
   * Each get* accessor performs the same cast as the matching as* accessor. toString and
   * Codec.encode go through these.
   */
  public BACnetEventParameterChangeOfBitstring getChangeOfBitstring() {
    return (BACnetEventParameterChangeOfBitstring) value;
  }

  public BACnetEventParameterChangeOfState getChangeOfState() {
    return (BACnetEventParameterChangeOfState) value;
  }

  public BACnetEventParameterChangeOfValue getChangeOfValue() {
    return (BACnetEventParameterChangeOfValue) value;
  }

  public BACnetEventParameterCommandFailure getCommandFailure() {
    return (BACnetEventParameterCommandFailure) value;
  }

  public BACnetEventParameterFloatingLimit getFloatingLimit() {
    return (BACnetEventParameterFloatingLimit) value;
  }

  public BACnetEventParameterOutOfRange getOutOfRange() {
    return (BACnetEventParameterOutOfRange) value;
  }

  public BACnetEventParameterExtended getExtended() {
    return (BACnetEventParameterExtended) value;
  }

  public BACnetEventParameterBufferReady getBufferReady() {
    return (BACnetEventParameterBufferReady) value;
  }

  public BACnetEventParameterUnsignedRange getUnsignedRange() {
    return (BACnetEventParameterUnsignedRange) value;
  }

  /**
   * The is* checks compare only the tag, so use them to choose the right accessor before casting.
   */
  public boolean isChangeOfBitstring() {
    return type == Type.ChangeOfBitstring;
  }

  public boolean isChangeOfState() {
    return type == Type.ChangeOfState;
  }

  public boolean isChangeOfValue() {
    return type == Type.ChangeOfValue;
  }

  public boolean isCommandFailure() {
    return type == Type.CommandFailure;
  }

  public boolean isFloatingLimit() {
    return type == Type.FloatingLimit;
  }

  public boolean isOutOfRange() {
    return type == Type.OutOfRange;
  }

  public boolean isExtended() {
    return type == Type.Extended;
  }

  public boolean isBufferReady() {
    return type == Type.BufferReady;
  }

  public boolean isUnsignedRange() {
    return type == Type.UnsignedRange;
  }

  @Override
  public String toString() {
    // Lists all nine variants and prints null for each inactive one. An out-of-range value, for
    // example, prints outOfRange with its text and eight nulls, while the NULL variant prints nine
    // nulls.
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameter.class.getSimpleName() + "[", "]");
    joiner.add("changeOfBitstring=" + (isChangeOfBitstring() ? getChangeOfBitstring() : null));
    joiner.add("changeOfState=" + (isChangeOfState() ? getChangeOfState() : null));
    joiner.add("changeOfValue=" + (isChangeOfValue() ? getChangeOfValue() : null));
    joiner.add("commandFailure=" + (isCommandFailure() ? getCommandFailure() : null));
    joiner.add("floatingLimit=" + (isFloatingLimit() ? getFloatingLimit() : null));
    joiner.add("outOfRange=" + (isOutOfRange() ? getOutOfRange() : null));
    joiner.add("extended=" + (isExtended() ? getExtended() : null));
    joiner.add("bufferReady=" + (isBufferReady() ? getBufferReady() : null));
    joiner.add("unsignedRange=" + (isUnsignedRange() ? getUnsignedRange() : null));
    return joiner.toString();
  }

  /**
   * The empty union. It encodes as switch value 0 with no body, and decode returns this for 0.
   */
  public static BACnetEventParameter ofNull() {
    return new BACnetEventParameter(Type.NULL, null);
  }

  /**
   * Each factory pairs its argument with the matching tag. This one yields tag ChangeOfBitstring,
   * which encode writes as switch value 1.
   */
  public static BACnetEventParameter ofChangeOfBitstring(BACnetEventParameterChangeOfBitstring value) {
    return new BACnetEventParameter(Type.ChangeOfBitstring, value);
  }

  public static BACnetEventParameter ofChangeOfState(BACnetEventParameterChangeOfState value) {
    return new BACnetEventParameter(Type.ChangeOfState, value);
  }

  public static BACnetEventParameter ofChangeOfValue(BACnetEventParameterChangeOfValue value) {
    return new BACnetEventParameter(Type.ChangeOfValue, value);
  }

  public static BACnetEventParameter ofCommandFailure(BACnetEventParameterCommandFailure value) {
    return new BACnetEventParameter(Type.CommandFailure, value);
  }

  public static BACnetEventParameter ofFloatingLimit(BACnetEventParameterFloatingLimit value) {
    return new BACnetEventParameter(Type.FloatingLimit, value);
  }

  public static BACnetEventParameter ofOutOfRange(BACnetEventParameterOutOfRange value) {
    return new BACnetEventParameter(Type.OutOfRange, value);
  }

  public static BACnetEventParameter ofExtended(BACnetEventParameterExtended value) {
    return new BACnetEventParameter(Type.Extended, value);
  }

  public static BACnetEventParameter ofBufferReady(BACnetEventParameterBufferReady value) {
    return new BACnetEventParameter(Type.BufferReady, value);
  }

  public static BACnetEventParameter ofUnsignedRange(BACnetEventParameterUnsignedRange value) {
    return new BACnetEventParameter(Type.UnsignedRange, value);
  }

  /**
   * Resolves every id through namespaceTable. orElseThrow throws NoSuchElementException when a
   * namespace URI is missing from that table. The default encoding is the binary encoding id.
   * Every field is scalar (rank -1), has no array dimensions, has max length 0 and is not
   * optional. A new definition is built on each call.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5015").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Union,
        new StructureField[] {
          new StructureField("change-of-bitstring", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103005").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("change-of-state", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103009").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("change-of-value", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103037").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("command-failure", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103039").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("floating-limit", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103040").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("out-of-range", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103041").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("extended", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103031").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("buffer-ready", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103042").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false),
          new StructureField("unsigned-range", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103043").toNodeId(namespaceTable).orElseThrow(), -1, null, uint(0), false)
        }
    );
  }

  /**
   * Declaration order is the wire numbering: NULL is 0, ChangeOfBitstring is 1, and so on up to
   * UnsignedRange at 9. This numbering is separate from the BACnetEventEnumType codes: Extended is
   * 7 here but 9 there. Inserting or moving a constant would change what encode writes without
   * changing decode's cases.
   */
  enum Type {
    NULL,
    ChangeOfBitstring,
    ChangeOfState,
    ChangeOfValue,
    CommandFailure,
    FloatingLimit,
    OutOfRange,
    Extended,
    BufferReady,
    UnsignedRange
  }

  /**
   * Keeps no state. Its encode and decode must agree on the switch numbers and the field names.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameter> {
    @Override
    public Class<BACnetEventParameter> getType() {
      return BACnetEventParameter.class;
    }

    @Override
    public BACnetEventParameter decode(SerializationContext context, UaDecoder decoder) {
      // The switch field is read as an unsigned 32-bit value. intValue turns anything above
      // 2147483647 into a negative number, which reaches default and throws, as does any value
      // from 10 up.
      UInteger switchValue = decoder.readUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0:
          return BACnetEventParameter.ofNull();

        case 1:
          // readStruct is given the variant's own TYPE_ID, and its result is cast to that
          // variant's class before being wrapped.
          BACnetEventParameterChangeOfBitstring changeOfBitstring = (BACnetEventParameterChangeOfBitstring) decoder.readStruct("change_of_bitstring", BACnetEventParameterChangeOfBitstring.TYPE_ID);
          return BACnetEventParameter.ofChangeOfBitstring(changeOfBitstring);

        case 2:
          BACnetEventParameterChangeOfState changeOfState = (BACnetEventParameterChangeOfState) decoder.readStruct("change_of_state", BACnetEventParameterChangeOfState.TYPE_ID);
          return BACnetEventParameter.ofChangeOfState(changeOfState);

        case 3:
          BACnetEventParameterChangeOfValue changeOfValue = (BACnetEventParameterChangeOfValue) decoder.readStruct("change_of_value", BACnetEventParameterChangeOfValue.TYPE_ID);
          return BACnetEventParameter.ofChangeOfValue(changeOfValue);

        case 4:
          BACnetEventParameterCommandFailure commandFailure = (BACnetEventParameterCommandFailure) decoder.readStruct("command_failure", BACnetEventParameterCommandFailure.TYPE_ID);
          return BACnetEventParameter.ofCommandFailure(commandFailure);

        case 5:
          BACnetEventParameterFloatingLimit floatingLimit = (BACnetEventParameterFloatingLimit) decoder.readStruct("floating_limit", BACnetEventParameterFloatingLimit.TYPE_ID);
          return BACnetEventParameter.ofFloatingLimit(floatingLimit);

        case 6:
          BACnetEventParameterOutOfRange outOfRange = (BACnetEventParameterOutOfRange) decoder.readStruct("out_of_range", BACnetEventParameterOutOfRange.TYPE_ID);
          return BACnetEventParameter.ofOutOfRange(outOfRange);

        case 7:
          BACnetEventParameterExtended extended = (BACnetEventParameterExtended) decoder.readStruct("extended", BACnetEventParameterExtended.TYPE_ID);
          return BACnetEventParameter.ofExtended(extended);

        case 8:
          BACnetEventParameterBufferReady bufferReady = (BACnetEventParameterBufferReady) decoder.readStruct("buffer_ready", BACnetEventParameterBufferReady.TYPE_ID);
          return BACnetEventParameter.ofBufferReady(bufferReady);

        case 9:
          BACnetEventParameterUnsignedRange unsignedRange = (BACnetEventParameterUnsignedRange) decoder.readStruct("unsigned_range", BACnetEventParameterUnsignedRange.TYPE_ID);
          return BACnetEventParameter.ofUnsignedRange(unsignedRange);

        default:
          // An unknown tag fails with Bad_DecodingError rather than yielding an empty union, so a
          // stream tagged 10 is rejected.
          throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetEventParameter: " + switchValue);
      }
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameter value) {
      // The tag's ordinal becomes the switch value. For example, ofOutOfRange(x) writes 6, and
      // decode's case 6 reads it back as out_of_range.
      encoder.writeUInt32("SwitchField", uint(value.type.ordinal()));

      // The field names written here must match the names decode reads for the same switch value.
      switch (value.type) {
        case ChangeOfBitstring:
          encoder.writeStruct("change_of_bitstring", value.getChangeOfBitstring(), BACnetEventParameterChangeOfBitstring.TYPE_ID);
          break;

        case ChangeOfState:
          encoder.writeStruct("change_of_state", value.getChangeOfState(), BACnetEventParameterChangeOfState.TYPE_ID);
          break;

        case ChangeOfValue:
          encoder.writeStruct("change_of_value", value.getChangeOfValue(), BACnetEventParameterChangeOfValue.TYPE_ID);
          break;

        case CommandFailure:
          encoder.writeStruct("command_failure", value.getCommandFailure(), BACnetEventParameterCommandFailure.TYPE_ID);
          break;

        case FloatingLimit:
          encoder.writeStruct("floating_limit", value.getFloatingLimit(), BACnetEventParameterFloatingLimit.TYPE_ID);
          break;

        case OutOfRange:
          encoder.writeStruct("out_of_range", value.getOutOfRange(), BACnetEventParameterOutOfRange.TYPE_ID);
          break;

        case Extended:
          encoder.writeStruct("extended", value.getExtended(), BACnetEventParameterExtended.TYPE_ID);
          break;

        case BufferReady:
          encoder.writeStruct("buffer_ready", value.getBufferReady(), BACnetEventParameterBufferReady.TYPE_ID);
          break;

        case UnsignedRange:
          encoder.writeStruct("unsigned_range", value.getUnsignedRange(), BACnetEventParameterUnsignedRange.TYPE_ID);
          break;

        // NULL writes only the switch value, which matches decode's case 0, where nothing more is
        // read.
        case NULL:
        default:
          break;
      }
    }
  }
}
