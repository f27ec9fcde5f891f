/*
 * Represents a tagged choice for a special event's period: nothing, a BACnetCalendarEntry, or a
 * UInteger calendar reference, stored as a Type tag plus an untyped value. The constructor is
 * private, so instances come only from the three static factories, and the is… methods tell
 * callers which accessor holds the value. The nested Codec writes a 32-bit switch field taken from
 * the tag's enum ordinal, followed by the selected member. Decoding reads the switch, picks the
 * branch and rebuilds the value through the same factories. definition(...) lists the two members
 * for registration as a union type.
 */
package com.elmenix.opcua.models.bacnet.types;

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
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetSpecialEventPeriod extends Union {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3055");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5034");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5035");

    private final Type type;
    /**
     * Holds a BACnetCalendarEntry, a UInteger, or null when the tag is Type.NULL; which of these
     * it is depends on type.
     */
    private final Object value;

    private BACnetSpecialEventPeriod(Type type, Object value) {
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
     * These accessors use unchecked casts. Calling the one for the member that is not selected
     * throws ClassCastException, and on a NULL union every accessor returns null, so check
     * isCalendarEntry or isCalendarReference first.
     */
    public BACnetCalendarEntry asCalendarEntry() {
        return (BACnetCalendarEntry) value;
    }

    public UInteger asCalendarReference() {
        return (UInteger) value;
    }

    /**
     * This performs the same cast as asCalendarEntry; the get… and as… forms return the same
     * value.
     */
    public BACnetCalendarEntry getCalendarEntry() {
        return (BACnetCalendarEntry) value;
    }

    public UInteger getCalendarReference() {
        return (UInteger) value;
    }

    public boolean isCalendarEntry() {
        return type == Type.CalendarEntry;
    }

    public boolean isCalendarReference() {
        return type == Type.CalendarReference;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", BACnetSpecialEventPeriod.class.getSimpleName() + "[", "]");
        // Only the selected member is printed. The other shows null, and a NULL union prints null
        // for both.
        joiner.add("calendarEntry=" + (isCalendarEntry() ? getCalendarEntry() : null));
        joiner.add("calendarReference=" + (isCalendarReference() ? getCalendarReference() : null));
        return joiner.toString();
    }

    /**
     * This is the only way to build the empty variant. The codec writes it as switch value 0 with
     * no member after it.
     */
    public static BACnetSpecialEventPeriod ofNull() {
        return new BACnetSpecialEventPeriod(Type.NULL, null);
    }

    public static BACnetSpecialEventPeriod ofCalendarEntry(BACnetCalendarEntry value) {
        return new BACnetSpecialEventPeriod(Type.CalendarEntry, value);
    }

    public static BACnetSpecialEventPeriod ofCalendarReference(UInteger value) {
        return new BACnetSpecialEventPeriod(Type.CalendarReference, value);
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The members are listed in the order of the codec's switch values: calendarEntry is 1 and
        // calendarReference is 2, with 0 left for the empty case.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5034").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Union,
            new StructureField[]{
                new StructureField("calendarEntry", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("calendarReference", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * The ordinals double as the wire switch values (NULL 0, CalendarEntry 1, CalendarReference
     * 2). Reordering or inserting constants would change the encoding and break decoding of data
     * written before.
     */
    enum Type {
        NULL,
        CalendarEntry,
        CalendarReference;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetSpecialEventPeriod> {
        @Override
        public Class<BACnetSpecialEventPeriod> getType() {
            return BACnetSpecialEventPeriod.class;
        }

        @Override
        public BACnetSpecialEventPeriod decode(SerializationContext context, UaDecoder decoder) {
            UInteger switchValue = decoder.readUInt32("SwitchField");
            // A switch value above Integer.MAX_VALUE becomes negative under intValue, which still
            // falls through to default.
            switch(switchValue.intValue()) {
                case 0:
                    return BACnetSpecialEventPeriod.ofNull();

                case 1: {
                    BACnetCalendarEntry calendarEntry = (BACnetCalendarEntry) decoder.readStruct("calendarEntry", BACnetCalendarEntry.TYPE_ID);
                    return BACnetSpecialEventPeriod.ofCalendarEntry(calendarEntry);
                }

                case 2: {
                    UInteger calendarReference = decoder.readUInt32("calendarReference");
                    return BACnetSpecialEventPeriod.ofCalendarReference(calendarReference);
                }

                default:
                    // Any switch value other than 0, 1 or 2, for example 3, ends decoding with
                    // Bad_DecodingError instead of guessing a member.
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetSpecialEventPeriod: " + switchValue);
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetSpecialEventPeriod value) {
            // Example: a calendar reference union writes switch 2 followed by the UInt32
            // reference, while a NULL union writes only the value 0.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // NULL has no case here, so nothing follows its switch field, which matches decode
            // case 0 reading nothing more.
            switch(value.type) {
                case CalendarEntry: {
                    encoder.writeStruct("calendarEntry", value.getCalendarEntry(), BACnetCalendarEntry.TYPE_ID);
                    break;
                }

                case CalendarReference: {
                    encoder.writeUInt32("calendarReference", value.getCalendarReference());
                    break;
                }
            }
        }
    }
}
