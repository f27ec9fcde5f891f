/*
 * Holds a BACnet week-and-day pattern as an immutable OPC UA structure with three enumerated
 * fields: month, week-of-month range and day of week. Static node IDs name the type and its
 * encodings. definition builds the StructureDefinition with a description for each field, resolved
 * against a namespace table. The nested Codec writes each field as an enum and rebuilds it from an
 * Int32 through that enum's from method, and equals, hashCode and toString compare or print all
 * three fields.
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

public class BACnetWeekNDay extends Structure implements UaStructure {
    /**
     * The IDs use the namespace-URI form, so they stay valid whatever index a server gives the
     * BACnet namespace.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3024");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5013");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5014");

    /**
     * These are enum types; the wildcard and range meanings of their values are published to
     * clients through the field descriptions in definition.
     */
    private final BACnetMonth month;

    private final BACnetDay day;

    private final BACnetDayOfWeek dayOfWeek;

    /**
     * Stores the values as given without validation; any null is accepted by equals, hashCode and
     * toString.
     */
    public BACnetWeekNDay(BACnetMonth month, BACnetDay day, BACnetDayOfWeek dayOfWeek) {
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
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

    public BACnetMonth getMonth() {
        return month;
    }

    public BACnetDay getDay() {
        return day;
    }

    public BACnetDayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Using getClass excludes subclasses, so equality stays symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BACnetWeekNDay that = (BACnetWeekNDay) object;
        // Enum constants compare by identity, so two patterns are equal exactly when all three
        // fields refer to the same constants or are both null.
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getMonth(), that.getMonth());
        eqb.append(getDay(), that.getDay());
        eqb.append(getDayOfWeek(), that.getDayOfWeek());

        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, keeping the equal-objects-equal-hashes rule intact.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getMonth());
        hcb.append(getDay());
        hcb.append(getDayOfWeek());

        return hcb.build();
    }

    @Override
    public String toString() {
        // Produces text such as BACnetWeekNDay[month=..., day=..., dayOfWeek=...], using each
        // enum's own toString.
        StringJoiner joiner = new StringJoiner(", ", BACnetWeekNDay.class.getSimpleName() + "[", "]");
        joiner.add("month=" + getMonth());
        joiner.add("day=" + getDay());
        joiner.add("dayOfWeek=" + getDayOfWeek());

        return joiner.toString();
    }


    /**
     * Builds the type description for one server's namespace table. orElseThrow raises
     * NoSuchElementException if a referenced namespace URI is not in the table. Each field's
     * LocalizedText has an empty locale and carries the value meanings shown to clients who browse
     * the type.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5013").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[]{
                        new StructureField(
                                "Month",
                                new LocalizedText("", "January = 1, 0xFF = Any Month"),
                                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3014").toNodeId(namespaceTable).orElseThrow(),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        ),
                        new StructureField(
                                "Day",
                                new LocalizedText("", "1 = Days numbered 1-7, 2 = Day numbered 8-14, 3 = Days numbered 15-21, 4 = Days numbered 22-28, 5 = Days numbered 29-31, 6 = Last 7 days of this month, 0xFF = Any Week of this month"),
                                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3021").toNodeId(namespaceTable).orElseThrow(),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        ),
                        new StructureField(
                                "DayOfWeek",
                                new LocalizedText("", "1 = Monday, 0xFF = Any day of week"),
                                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103036").toNodeId(namespaceTable).orElseThrow(),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        )
                }
        );
    }

    /**
     * Decoding must read the fields in the same order encode writes them, because binary encoding
     * relies on position alone.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetWeekNDay> {
        @Override
        public Class<BACnetWeekNDay> getType() {
            return BACnetWeekNDay.class;
        }

        @Override
        public BACnetWeekNDay decode(SerializationContext context, UaDecoder decoder) {
            // Each field arrives as a 32-bit integer and is mapped back to its constant by from.
            // For example, an encoded Month of 1 goes through BACnetMonth.from(1), which the
            // definition describes as January.
            BACnetMonth month = BACnetMonth.from(decoder.readInt32("Month"));
            BACnetDay day = BACnetDay.from(decoder.readInt32("Day"));
            BACnetDayOfWeek dayOfWeek = BACnetDayOfWeek.from(decoder.readInt32("DayOfWeek"));

            return new BACnetWeekNDay(month, day, dayOfWeek);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetWeekNDay value) {
            // writeEnum emits each enum's numeric value, the counterpart of the readInt32 calls in
            // decode.
            encoder.writeEnum("Month", value.getMonth());
            encoder.writeEnum("Day", value.getDay());
            encoder.writeEnum("DayOfWeek", value.getDayOfWeek());
        }
    }
}
