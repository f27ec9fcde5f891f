/*
 * Holds a BACnet date-time as one OPC UA structure made of a BACnetDate and a BACnetTime, with the
 * type and encoding ids the stack uses to find its codec. The nested Codec decodes and encodes the
 * two parts in the same order, Date then Time, and hands each part to the codec found for that
 * part's own type id. Lombok supplies the getters that encode reads, the two-argument constructor
 * that decode calls, and equality over both fields only.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * BACnetDateTime: a date and a time of day.
 */
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
public class BACnetDateTime extends Structure implements UaStructure {

    /**
     * Each id names the BACnet namespace by URI, so it does not depend on the namespace index the
     * server assigns.
     */
    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3006");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5004");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5005");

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
     * Field order sets the order of the Lombok constructor's parameters, and decode relies on it
     * when it passes date, then time.
     */
    private final BACnetDate date;
    private final BACnetTime time;

    public static final class Codec extends GenericDataTypeCodec<BACnetDateTime> {
        @Override
        public Class<BACnetDateTime> getType() {
            return BACnetDateTime.class;
        }

        @Override
        public BACnetDateTime decode(SerializationContext context, UaDecoder decoder) {
            // Date must be read before Time, matching encode. Each part goes through the codec
            // found for its own type id.
            BACnetDate date = (BACnetDate)decoder.readStruct("Date", BACnetDate.TYPE_ID);
            BACnetTime time = (BACnetTime)decoder.readStruct("Time", BACnetTime.TYPE_ID);

            return new BACnetDateTime(date, time);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetDateTime value) {
            // These field names must match the ones decode reads, because name-based encodings
            // match fields by name.
            encoder.writeStruct("Date", value.getDate(), BACnetDate.TYPE_ID);
            encoder.writeStruct("Time", value.getTime(), BACnetTime.TYPE_ID);
        }
    }
}
