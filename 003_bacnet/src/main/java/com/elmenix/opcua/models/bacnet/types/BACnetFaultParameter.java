/*
 * Holds one of six BACnet fault-parameter alternatives as an OPC UA union and converts it to and
 * from the binary encoding through the nested Codec. A private constructor pairs a Type tag with
 * an untyped value, so callers can only create instances through the static of* factories, and
 * each factory fixes one tag-to-payload pairing. Readers check the tag with an is* method and then
 * fetch the payload with the matching as* or get* accessor. The Codec writes the tag's ordinal as
 * a UInt32 switch field, followed by the chosen member structure. Decode reverses this, so the
 * enum order and the case numbers in decode together define the wire format.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

@EqualsAndHashCode(callSuper = false)
@ToString
public class BACnetFaultParameter extends Union implements UaStructure {

    /**
     * The three ids identify this union's data type and its binary and XML encodings, and the
     * getters below return them unchanged.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3051");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5023");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5025");

    /**
     * The constant order is part of the wire format: encode writes ordinal() as SwitchField, and
     * decode maps 0 to 5 back in this same order, so NULL is 0 and FAULT_EXTENDED is 5. Inserting
     * or reordering constants would change the numbers written while decode kept the old mapping.
     */
    enum Type {
        NULL,
        FAULT_CHARACTERSTRING,
        FAULT_LIFE_SAFETY,
        FAULT_STATE,
        FAULT_STATUS_FLAGS,
        FAULT_EXTENDED
    }

    /**
     * Tag naming which alternative value holds; equals and hashCode compare it together with
     * value.
     */
    private final Type type;

    /**
     * Payload for the tagged alternative, kept as Object and recovered by cast; it is null for the
     * NULL tag.
     */
    private final Object value;

    private BACnetFaultParameter(Type type, Object value) {
        this.type = type;
        this.value = value;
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

    /**
     * Unchecked cast of the payload: calling it while a different alternative is held throws
     * ClassCastException, and for NULL it returns null because the payload is null.
     */
    public BACnetFaultParameterFaultCharacterstring asFaultCharacterstring() {
        return (BACnetFaultParameterFaultCharacterstring) value;
    }

    public BACnetFaultParameterFaultLifeSafety asFaultLifeSafety() {
        return (BACnetFaultParameterFaultLifeSafety) value;
    }

    public BACnetFaultParameterFaultState asFaultState() {
        return (BACnetFaultParameterFaultState) value;
    }

    public BACnetFaultParameterFaultStatusFlags asFaultStatusFlags() {
        return (BACnetFaultParameterFaultStatusFlags) value;
    }

    public BACnetEventParameterExtended asFaultExtended() {
        return (BACnetEventParameterExtended) value;
    }

    /**
     * Performs the same casts as the as* methods; encode uses these getters to fetch the payload
     * for the current tag.
     */
    public BACnetFaultParameterFaultCharacterstring getFaultCharacterstring() {
        return (BACnetFaultParameterFaultCharacterstring) value;
    }

    public BACnetFaultParameterFaultLifeSafety getFaultLifeSafety() {
        return (BACnetFaultParameterFaultLifeSafety) value;
    }

    public BACnetFaultParameterFaultState getFaultState() {
        return (BACnetFaultParameterFaultState) value;
    }

    public BACnetFaultParameterFaultStatusFlags getFaultStatusFlags() {
        return (BACnetFaultParameterFaultStatusFlags) value;
    }

    public BACnetEventParameterExtended getFaultExtended() {
        return (BACnetEventParameterExtended) value;
    }

    /**
     * Each is* method compares only the tag and returns a boxed Boolean; NULL has no such method
     * and shows up as every is* method returning false.
     */
    public Boolean isFaultCharacterstring() {
        return type == Type.FAULT_CHARACTERSTRING;
    }

    public Boolean isFaultLifeSafety() {
        return type == Type.FAULT_LIFE_SAFETY;
    }

    public Boolean isFaultState() {
        return type == Type.FAULT_STATE;
    }

    public Boolean isFaultStatusFlags() {
        return type == Type.FAULT_STATUS_FLAGS;
    }

    public Boolean isFaultExtended() {
        return type == Type.FAULT_EXTENDED;
    }

    /**
     * The only factory that stores a null payload; encode then writes just switch value 0 and no
     * member.
     */
    public static BACnetFaultParameter ofNull() {
        return new BACnetFaultParameter(Type.NULL, null);
    }

    public static BACnetFaultParameter ofFaultCharacterstring(
            BACnetFaultParameterFaultCharacterstring value) {
        return new BACnetFaultParameter(Type.FAULT_CHARACTERSTRING, value);
    }

    public static BACnetFaultParameter ofFaultLifeSafety(
            BACnetFaultParameterFaultLifeSafety value) {
        return new BACnetFaultParameter(Type.FAULT_LIFE_SAFETY, value);
    }

    public static BACnetFaultParameter ofFaultState(BACnetFaultParameterFaultState value) {
        return new BACnetFaultParameter(Type.FAULT_STATE, value);
    }

    public static BACnetFaultParameter ofFaultStatusFlags(
            BACnetFaultParameterFaultStatusFlags value) {
        return new BACnetFaultParameter(Type.FAULT_STATUS_FLAGS, value);
    }

    public static BACnetFaultParameter ofFaultExtended(BACnetEventParameterExtended value) {
        return new BACnetFaultParameter(Type.FAULT_EXTENDED, value);
    }

    /**
     * Reads and writes the union as a switch field plus at most one member, and decode and encode
     * must use the same member field names for a round trip to match.
     */
    public static class Codec extends GenericDataTypeCodec<BACnetFaultParameter> {
        @Override
        public Class<BACnetFaultParameter> getType() {
            return BACnetFaultParameter.class;
        }

        @Override
        public BACnetFaultParameter decode(SerializationContext context, UaDecoder decoder) {
            // The discriminator comes first and selects which single member follows; for example,
            // 3 reads a fault_state structure and wraps it with ofFaultState.
            UInteger switchValue = decoder.readUInt32("SwitchField");
            switch (switchValue.intValue()) {
                case 0:
                    return ofNull();
                case 1:
                    BACnetFaultParameterFaultCharacterstring faultCharacterstring = (BACnetFaultParameterFaultCharacterstring) decoder
                            .readStruct("fault_characterstring",
                                    BACnetFaultParameterFaultCharacterstring.TYPE_ID);
                    return ofFaultCharacterstring(faultCharacterstring);
                case 2:
                    BACnetFaultParameterFaultLifeSafety faultLifeSafety = (BACnetFaultParameterFaultLifeSafety) decoder
                            .readStruct("fault_life_safety",
                                    BACnetFaultParameterFaultLifeSafety.TYPE_ID);
                    return ofFaultLifeSafety(faultLifeSafety);
                case 3:
                    BACnetFaultParameterFaultState faultState = (BACnetFaultParameterFaultState) decoder
                            .readStruct("fault_state",
                                    BACnetFaultParameterFaultState.TYPE_ID);
                    return ofFaultState(faultState);
                case 4:
                    BACnetFaultParameterFaultStatusFlags faultStatusFlags = (BACnetFaultParameterFaultStatusFlags) decoder
                            .readStruct("fault_status_flags",
                                    BACnetFaultParameterFaultStatusFlags.TYPE_ID);
                    return ofFaultStatusFlags(faultStatusFlags);
                case 5:
                    BACnetEventParameterExtended faultExtended = (BACnetEventParameterExtended) decoder
                            .readStruct("fault_extended",
                                    BACnetEventParameterExtended.TYPE_ID);
                    return ofFaultExtended(faultExtended);
                // Values above 5 match no alternative, so decoding stops with Bad_DecodingError
                // instead of returning an empty union.
                default:
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError,
                            "unknown field in Union BACnetFaultParameter: " + switchValue);
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetFaultParameter value) {
            // The ordinal serves as the switch value; for example, FAULT_LIFE_SAFETY has ordinal
            // 2, which matches case 2 in decode.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
            // NULL matches no case here, so nothing is written after the switch field.
            switch (value.type) {
                case FAULT_CHARACTERSTRING:
                    encoder.writeStruct("fault_characterstring",
                            value.getFaultCharacterstring(),
                            BACnetFaultParameterFaultCharacterstring.TYPE_ID);
                    break;
                case FAULT_LIFE_SAFETY:
                    encoder.writeStruct("fault_life_safety", value.getFaultLifeSafety(),
                            BACnetFaultParameterFaultLifeSafety.TYPE_ID);
                    break;
                case FAULT_STATE:
                    encoder.writeStruct("fault_state", value.getFaultState(),
                            BACnetFaultParameterFaultState.TYPE_ID);
                    break;
                case FAULT_STATUS_FLAGS:
                    encoder.writeStruct("fault_status_flags", value.getFaultStatusFlags(),
                            BACnetFaultParameterFaultStatusFlags.TYPE_ID);
                    break;
                case FAULT_EXTENDED:
                    encoder.writeStruct("fault_extended", value.getFaultExtended(),
                            BACnetEventParameterExtended.TYPE_ID);
                    break;
            }
        }
    }
}
