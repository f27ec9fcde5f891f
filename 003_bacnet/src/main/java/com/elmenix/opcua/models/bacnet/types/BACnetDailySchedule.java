/*
 * Holds one day's list of BACnetTimeValue entries as an OPC UA structure, together with the codec
 * that moves it to and from the wire. The nested Codec reads and writes the whole list as one
 * structure array under the field name day_schedule. Each element goes to whatever codec is
 * registered for the BACnetTimeValue type id. The three ids the getters return are parsed once,
 * when the class loads, and name this value's data type and its binary and XML encodings.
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
 * BACnetDailySchedule: the time/value entries of one day.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
public class BACnetDailySchedule extends Structure implements UaStructure {

    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
            "nsu=http://opcfoundation.org/UA/BACnet/;i=103001");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105001");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105002");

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
     * The only field, so the generated all-args constructor takes just this array, and
     * Codec.decode builds the object through it.
     */
    private final BACnetTimeValue[] daySchedule;

    public static final class Codec extends GenericDataTypeCodec<BACnetDailySchedule> {
        @Override
        public Class<BACnetDailySchedule> getType() {
            return BACnetDailySchedule.class;
        }

        @Override
        public BACnetDailySchedule decode(SerializationContext context, UaDecoder decoder) {
            // The element type id picks the codec for each entry, and the cast narrows the
            // decoder's general return type to the BACnetTimeValue array the constructor needs.
            BACnetTimeValue[] daySchedule = (BACnetTimeValue[]) decoder.readStructArray("day_schedule", BACnetTimeValue.TYPE_ID);

            return new BACnetDailySchedule(daySchedule);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetDailySchedule value) {
            // Uses the same field name and element type id as decode, so a written schedule reads
            // back into an array of the same entries.
            encoder.writeStructArray("day_schedule", value.getDaySchedule(), BACnetTimeValue.TYPE_ID);
        }
    }
}
