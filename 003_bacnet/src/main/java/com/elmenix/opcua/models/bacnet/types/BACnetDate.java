/*
 * Represents a BACnet date as an OPC UA structure with a numeric year and three enumerated parts:
 * month, day of month and day of week. The nested Codec decodes and encodes the four fields one
 * after another in a fixed order that both methods share: Year, Month, DayOfMonth, DayOfWeek. The
 * binary form carries no field names, so changing the order on one side only would misread every
 * field after it. Lombok generates the getters the encoder reads and the all-args constructor the
 * decoder calls, whose parameters follow the field declaration order.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * BACnetDate: year, month, day of month and day of week.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
public class BACnetDate extends Structure implements UaStructure {

    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3017");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5019");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5020");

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
     * Unsigned 16-bit, so any year from 0 to 65535 fits. No offset is applied, so 2024, for
     * example, is kept as 2024.
     */
    private final UShort year;
    private final BACnetMonth month;
    private final BACnetDayOfMonth dayOfMonth;
    private final BACnetDayOfWeek dayOfWeek;

    public static final class Codec extends GenericDataTypeCodec<BACnetDate> {
        @Override
        public Class<BACnetDate> getType() {
            return BACnetDate.class;
        }

        @Override
        public BACnetDate decode(SerializationContext context, UaDecoder decoder) {
            // The field names matter only to named encodings such as XML or JSON, while the binary
            // decoder reads purely by position.
            UShort year = decoder.readUInt16("Year");
            // readEnum gets the enum class so it can map the value read from the stream to a
            // constant, and the cast narrows its general enum return type.
            BACnetMonth month = (BACnetMonth)decoder.readEnum("Month", BACnetMonth.class);
            BACnetDayOfMonth dayOfMonth = (BACnetDayOfMonth)decoder.readEnum("DayOfMonth", BACnetDayOfMonth.class);
            BACnetDayOfWeek dayOfWeek = (BACnetDayOfWeek)decoder.readEnum("DayOfWeek", BACnetDayOfWeek.class);

            // The argument order follows the field declarations, which the generated constructor
            // uses.
            return new BACnetDate(year, month, dayOfMonth, dayOfWeek);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetDate value) {
            encoder.writeUInt16("Year", value.getYear());
            encoder.writeEnum("Month", value.getMonth());
            encoder.writeEnum("DayOfMonth", value.getDayOfMonth());
            encoder.writeEnum("DayOfWeek", value.getDayOfWeek());
        }
    }
}
