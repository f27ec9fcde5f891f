/*
 * Holds one of three alternatives (a BACnetTime, a UShort sequence number or a BACnetDateTime) or
 * nothing, tagged by the private Type enum, and exposes it as an OPC UA union. The constructor is
 * private, so instances come only from the four static of* factories, and each tag is paired with
 * a value of that factory's parameter type, or null. The Codec writes the tag's ordinal as a
 * UInt32 switch field followed by at most one payload. decode reads that switch field first to
 * pick which payload to read. Equality and hashing use both the tag and the value.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetTimeStamp extends Union implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3056");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5069");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5070");

    /**
     * type picks the alternative. value is null for NULL and otherwise holds the object passed to
     * the matching factory.
     */
    private final Type type;
    private final Object value;

    private BACnetTimeStamp(Type type, Object value) {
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
     * Each as/get accessor casts without checking the tag, so calling one that does not match
     * throws ClassCastException, e.g. asTime on an ofSequenceNumber stamp. On a NULL stamp all of
     * them return null. Each get* method returns the same as its as* counterpart.
     */
    public BACnetTime asTime() {
        return (BACnetTime) value;
    }

    public UShort asSequenceNumber() {
        return (UShort) value;
    }

    public BACnetDateTime asDateTime() {
        return (BACnetDateTime) value;
    }

    public BACnetTime getTime() {
        return (BACnetTime) value;
    }

    public UShort getSequenceNumber() {
        return (UShort) value;
    }

    public BACnetDateTime getDateTime() {
        return (BACnetDateTime) value;
    }

    /**
     * Returns a boxed Boolean computed from the tag alone, so it is never null.
     */
    public Boolean isTime() {
        return type == Type.TIME;
    }

    public Boolean isSequenceNumber() {
        return type == Type.SEQUENCE_NUMBER;
    }

    public Boolean isDateTime() {
        return type == Type.DATE_TIME;
    }

    /**
     * The NULL alternative carries no payload, so on the wire it is just switch value 0.
     */
    public static BACnetTimeStamp ofNull() {
        return new BACnetTimeStamp(Type.NULL, null);
    }

    public static BACnetTimeStamp ofTime(BACnetTime value) {
        return new BACnetTimeStamp(Type.TIME, value);
    }

    public static BACnetTimeStamp ofSequenceNumber(UShort value) {
        return new BACnetTimeStamp(Type.SEQUENCE_NUMBER, value);
    }

    public static BACnetTimeStamp ofDateTime(BACnetDateTime value) {
        return new BACnetTimeStamp(Type.DATE_TIME, value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BACnetTimeStamp)) return false;
        final BACnetTimeStamp other = (BACnetTimeStamp) o;
        // canEqual keeps the check symmetric if a subclass overrides it. Tag and value are then
        // compared with null-safe equals, so two ofNull stamps are equal.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.type;
        final Object other$type = other.type;
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$value = this.value;
        final Object other$value = other.value;
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BACnetTimeStamp;
    }

    @Override
    public int hashCode() {
        // A null type or value adds 43 instead of a hash code. For example, ofNull gives (1*59 +
        // NULL.hashCode())*59 + 43.
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.type;
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $value = this.value;
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    public String toString() {
        return "BACnetTimeStamp(type=" + this.type + ", value=" + this.value + ")";
    }

    /**
     * The wire switch value is the ordinal, so this order (NULL 0, TIME 1, SEQUENCE_NUMBER 2,
     * DATE_TIME 3) must match the cases in decode. Reordering the constants or inserting one would
     * change the encoding.
     */
    enum Type {
        NULL,
        TIME,
        SEQUENCE_NUMBER,
        DATE_TIME
    }

    public static class Codec extends GenericDataTypeCodec<BACnetTimeStamp> {
        @Override
        public Class<BACnetTimeStamp> getType() {
            return BACnetTimeStamp.class;
        }

        @Override
        public BACnetTimeStamp decode(SerializationContext context, UaDecoder decoder) {
            UInteger switchValue = decoder.readUInt32("SwitchField");

            // Cases 0 to 3 mirror the Type ordinals. A switch value above Integer.MAX_VALUE turns
            // negative through intValue and falls to default, along with any other unknown value,
            // which throws Bad_DecodingError instead of returning a stamp.
            switch (switchValue.intValue()) {
                case 0: {
                    return BACnetTimeStamp.ofNull();
                }

                case 1: {
                    // Nested structs are read by type id, so the decoder must be able to resolve a
                    // codec for BACnetTime.TYPE_ID.
                    BACnetTime time = (BACnetTime) decoder.readStruct("time", BACnetTime.TYPE_ID);

                    return BACnetTimeStamp.ofTime(time);
                }

                case 2: {
                    UShort sequenceNumber = decoder.readUInt16("sequenceNumber");

                    return BACnetTimeStamp.ofSequenceNumber(sequenceNumber);
                }

                case 3: {
                    BACnetDateTime dateTime = (BACnetDateTime) decoder.readStruct("dateTime", BACnetDateTime.TYPE_ID);

                    return BACnetTimeStamp.ofDateTime(dateTime);
                }

                default:
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError,
                            "unknown field in Union BACnetTimeStamp: " + switchValue);
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetTimeStamp value) {
            // The switch field is written before any payload so that decode can read it first.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // NULL has no case, so for it only the switch field is written. This matches decode's
            // case 0, which reads nothing further.
            switch (value.type) {
                case TIME: {
                    encoder.writeStruct("time", value.getTime(), BACnetTime.TYPE_ID);
                    break;
                }

                case SEQUENCE_NUMBER: {
                    encoder.writeUInt16("sequenceNumber", value.getSequenceNumber());
                    break;
                }

                case DATE_TIME: {
                    encoder.writeStruct("dateTime", value.getDateTime(), BACnetDateTime.TYPE_ID);
                    break;
                }
            }
        }
    }
}
