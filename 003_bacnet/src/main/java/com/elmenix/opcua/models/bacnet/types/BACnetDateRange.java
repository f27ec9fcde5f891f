/*
 * Represents a span between two BACnetDate values as an OPC UA structure. The nested Codec reads
 * and writes the two dates as nested structures, startDate first and then endTime. Each date goes
 * to the codec registered for the BACnetDate type id, so a range is encoded as two full dates one
 * after the other. Both methods must keep that order and those field names, because decode passes
 * the values by position to the generated all-args constructor.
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
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * BACnetDateRange: a start date and an end date.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
public class BACnetDateRange extends Structure implements UaStructure {

    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3009");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5017");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5018");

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

    private final BACnetDate startDate;
    /**
     * The second date of the range, typed as BACnetDate like startDate. Lombok exposes it as
     * getEndTime, which encode reads.
     */
    private final BACnetDate endTime;

    public static final class Codec extends GenericDataTypeCodec<BACnetDateRange> {
        @Override
        public Class<BACnetDateRange> getType() {
            return BACnetDateRange.class;
        }

        @Override
        public BACnetDateRange decode(SerializationContext context, UaDecoder decoder) {
            // No relation between the two dates is checked, so an end earlier than the start
            // decodes as given.
            BACnetDate startDate = (BACnetDate)decoder.readStruct("StartDate", BACnetDate.TYPE_ID);
            BACnetDate endTime = (BACnetDate)decoder.readStruct("EndTime", BACnetDate.TYPE_ID);

            return new BACnetDateRange(startDate, endTime);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetDateRange value) {
            // Writes each date through the BACnetDate codec, so its four fields appear nested
            // under StartDate and EndTime.
            encoder.writeStruct("StartDate", value.getStartDate(), BACnetDate.TYPE_ID);
            encoder.writeStruct("EndTime", value.getEndTime(), BACnetDate.TYPE_ID);
        }
    }
}
