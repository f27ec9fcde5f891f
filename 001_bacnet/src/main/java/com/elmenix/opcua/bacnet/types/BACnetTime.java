/*
 * Holds a time of day as four unsigned bytes (hour, minute, second, hundredths) and links it to
 * its BACnet-namespace type and encoding ids. Instances are immutable. The nested Codec reads and
 * writes the four bytes in a fixed order, under the same field names that definition() publishes,
 * so all three must change together. definition() resolves ids against a NamespaceTable, while the
 * static ids stay in namespace-URI form and need no table.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;

public class BACnetTime extends Structure implements UaStructuredType {
    /**
     * The namespace-URI form stays valid whatever namespace index a server assigns;
     * BACnetTimeStamp uses this id to decode its time member.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5021");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5022");

    /**
     * No range check is made, so any UByte from 0 to 255 is accepted, and the constructor does not
     * reject null.
     */
    private final UByte hour;

    private final UByte minute;

    private final UByte second;

    private final UByte hundredths;

    public BACnetTime(UByte hour, UByte minute, UByte second, UByte hundredths) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.hundredths = hundredths;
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

    public UByte getHour() {
        return hour;
    }

    public UByte getMinute() {
        return minute;
    }

    public UByte getSecond() {
        return second;
    }

    public UByte getHundredths() {
        return hundredths;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means no subclass instance ever
        // equals a BACnetTime, which keeps equals symmetric; all four fields must then match.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BACnetTime that = (BACnetTime) object;
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getHour(), that.getHour());
        eqb.append(getMinute(), that.getMinute());
        eqb.append(getSecond(), that.getSecond());
        eqb.append(getHundredths(), that.getHundredths());
        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, in the same order, as equals, so equal times give equal
        // hash codes.
        var hcb = new HashCodeBuilder();
        hcb.append(getHour());
        hcb.append(getMinute());
        hcb.append(getSecond());
        hcb.append(getHundredths());
        return hcb.build();
    }

    @Override
    public String toString() {
        // For example, new BACnetTime(13, 5, 0, 50) prints as BACnetTime[hour=13, minute=5,
        // second=0, hundredths=50].
        var joiner = new StringJoiner(", ", BACnetTime.class.getSimpleName() + "[", "]");
        joiner.add("hour=" + getHour());
        joiner.add("minute=" + getMinute());
        joiner.add("second=" + getSecond());
        joiner.add("hundredths=" + getHundredths());
        return joiner.toString();
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The first id is the default encoding id, the same string as BINARY_ENCODING_ID, and the
        // second is the base type. Each orElseThrow fails with NoSuchElementException when the
        // table lacks that namespace URI. Every field is scalar (value rank -1) and not optional,
        // matching the four bytes the Codec writes.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5021").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("Hour", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false),
                new StructureField("Minute", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false),
                new StructureField("Second", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false),
                new StructureField("Hundredths", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetTime> {
        @Override
        public Class<BACnetTime> getType() {
            return BACnetTime.class;
        }

        @Override
        public BACnetTime decodeType(EncodingContext context, UaDecoder decoder) {
            // Reads must follow the order in which encodeType writes, because the binary form has
            // no field tags; swapping two lines would silently shift values, for example reading
            // the minute into hour.
            UByte hour = decoder.decodeByte("Hour");
            UByte minute = decoder.decodeByte("Minute");
            UByte second = decoder.decodeByte("Second");
            UByte hundredths = decoder.decodeByte("Hundredths");
            return new BACnetTime(hour, minute, second, hundredths);
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetTime value) {
            // These field names match definition(), which matters for encodings that key fields by
            // name.
            encoder.encodeByte("Hour", value.getHour());
            encoder.encodeByte("Minute", value.getMinute());
            encoder.encodeByte("Second", value.getSecond());
            encoder.encodeByte("Hundredths", value.getHundredths());
        }
    }
}
