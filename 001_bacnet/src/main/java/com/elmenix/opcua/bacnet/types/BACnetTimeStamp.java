package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetTimeStamp extends Union {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3056");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5069");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5070");

    /**
     * Decides which cast on value is valid; the NULL tag pairs with a null value.
     */
    private final Type type;

    /**
     * Declared as Object so that one field can hold any member; it matches the tag because the
     * factories set both together.
     */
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
     * No tag check is made. If the union holds another member, the cast throws ClassCastException,
     * and on the NULL union it returns null, so call isTime() first.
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

    /**
     * This is the same cast as asTime(), and the two behave identically.
     */
    public BACnetTime getTime() {
        return (BACnetTime) value;
    }

    public UShort getSequenceNumber() {
        return (UShort) value;
    }

    public BACnetDateTime getDateTime() {
        return (BACnetDateTime) value;
    }

    public boolean isTime() {
        return type == Type.Time;
    }

    public boolean isSequenceNumber() {
        return type == Type.SequenceNumber;
    }

    public boolean isDateTime() {
        return type == Type.DateTime;
    }

    @Override
    public String toString() {
        var joiner = new StringJoiner(", ", BACnetTimeStamp.class.getSimpleName() + "[", "]");
        // Only the active member may be cast; the others are shown as null.
        joiner.add("time=" + (isTime() ? getTime() : null));
        joiner.add("sequenceNumber=" + (isSequenceNumber() ? getSequenceNumber() : null));
        joiner.add("dateTime=" + (isDateTime() ? getDateTime() : null));
        return joiner.toString();
    }

    public static BACnetTimeStamp ofNull() {
        return new BACnetTimeStamp(Type.NULL, null);
    }

    public static BACnetTimeStamp ofTime(BACnetTime value) {
        return new BACnetTimeStamp(Type.Time, value);
    }

    public static BACnetTimeStamp ofSequenceNumber(UShort value) {
        return new BACnetTimeStamp(Type.SequenceNumber, value);
    }

    public static BACnetTimeStamp ofDateTime(BACnetDateTime value) {
        return new BACnetTimeStamp(Type.DateTime, value);
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The default encoding id equals BINARY_ENCODING_ID, and the time member's data type id is
        // the same string as BACnetTime.TYPE_ID. StructureType.Union marks that only one field is
        // present at a time. Each orElseThrow fails when the table lacks a namespace URI.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5069").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Union,
            new StructureField[]{
                new StructureField("time", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("sequenceNumber", LocalizedText.NULL_VALUE, new NodeId(0, 5), -1, null, UInteger.valueOf(0), false),
                new StructureField("dateTime", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3006").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    // Ordinals are the SwitchField values on the wire.
    enum Type {
        /**
         * Declaration order must match the case labels 0 to 3 in Codec.decodeType, because
         * encodeType takes the tag from ordinal(); inserting a constant would remap every member.
         */
        NULL,

        Time,

        SequenceNumber,

        DateTime
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetTimeStamp> {
        @Override
        public Class<BACnetTimeStamp> getType() {
            return BACnetTimeStamp.class;
        }

        @Override
        public BACnetTimeStamp decodeType(EncodingContext context, UaDecoder decoder) {
            // The tag precedes the member body, so it must be read first to know what, if
            // anything, follows.
            UInteger switchValue = decoder.decodeUInt32("SwitchField");
            // A UInteger above Integer.MAX_VALUE turns negative through intValue(); for example,
            // 4294967295 becomes -1 and lands in default.
            switch (switchValue.intValue()) {
                // Tag 0 carries no body, so breaking out lets the method fall through to ofNull()
                // after the switch.
                case 0: {
                    break;
                }
                case 1: {
                    BACnetTime time = (BACnetTime) decoder.decodeStruct("time", BACnetTime.TYPE_ID);
                    return BACnetTimeStamp.ofTime(time);
                }
                case 2: {
                    UShort sequenceNumber = decoder.decodeUInt16("sequenceNumber");
                    return BACnetTimeStamp.ofSequenceNumber(sequenceNumber);
                }
                case 3: {
                    BACnetDateTime dateTime = (BACnetDateTime) decoder.decodeStruct("dateTime", BACnetDateTime.TYPE_ID);
                    return BACnetTimeStamp.ofDateTime(dateTime);
                }
                // Any other tag cannot be matched to a member body, so decoding stops with
                // Bad_DecodingError.
                default: {
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetTimeStamp: " + switchValue);
                }
            }

            return BACnetTimeStamp.ofNull();
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetTimeStamp value) {
            // For example, ofSequenceNumber of 7 writes SwitchField 2 and then the UInt16 7, while
            // ofNull() writes only SwitchField 0.
            encoder.encodeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
            switch (value.type) {
                case Time: {
                    encoder.encodeStruct("time", value.getTime(), BACnetTime.TYPE_ID);
                    break;
                }
                case SequenceNumber: {
                    encoder.encodeUInt16("sequenceNumber", value.getSequenceNumber());
                    break;
                }
                case DateTime: {
                    encoder.encodeStruct("dateTime", value.getDateTime(), BACnetDateTime.TYPE_ID);
                    break;
                }
                // Nothing follows the tag, which matches the decoder's case 0.
                case NULL: {
                    break;
                }
            }
        }
    }
}
