/*
 * Holds the OPC UA structure for a BACnet out-of-range event parameter: a time delay, a low limit,
 * a high limit and a deadband, all immutable after construction. The nested Codec serializes these
 * four fields in one fixed order and rebuilds the object through the public constructor. The type
 * and encoding ids returned by the overrides link the class and codec to the data type.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * Only the four fields declared here take part in equality, so the Structure superclass never
 * affects the result.
 */
@EqualsAndHashCode(
    callSuper = false
)
@SuperBuilder(
    toBuilder = true
)
@ToString
public class BACnetEventParameterOutOfRange extends Structure implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103041");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105056");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105057");

    /**
     * Unsigned 32-bit delay, read and written with the UInt32 calls so values above 2147483647
     * keep their meaning.
     */
    private final UInteger timeDelay;

    /**
     * Boxed Doubles are passed straight to writeDouble and readDouble with nothing checked in
     * between.
     */
    private final Double lowLimit;

    private final Double highLimit;

    private final Double deadband;

    /**
     * Argument order matches the stream order used by the codec: delay, low limit, high limit,
     * deadband.
     */
    public BACnetEventParameterOutOfRange(UInteger timeDelay, Double lowLimit, Double highLimit, Double deadband) {
        this.timeDelay = timeDelay;
        this.lowLimit = lowLimit;
        this.highLimit = highLimit;
        this.deadband = deadband;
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

    public UInteger getTimeDelay() {
        return timeDelay;
    }

    public Double getLowLimit() {
        return lowLimit;
    }

    public Double getHighLimit() {
        return highLimit;
    }

    public Double getDeadband() {
        return deadband;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterOutOfRange> {
        @Override
        public Class<BACnetEventParameterOutOfRange> getType() {
            return BACnetEventParameterOutOfRange.class;
        }

        @Override
        public BACnetEventParameterOutOfRange decode(SerializationContext context, UaDecoder decoder) {
            // The order must match encode: a binary decoder reads by position, so reordering these
            // calls would give fields the wrong values without any error.
            UInteger timeDelay = decoder.readUInt32("time_delay");
            Double lowLimit = decoder.readDouble("low_limit");
            Double highLimit = decoder.readDouble("high_limit");
            Double deadband = decoder.readDouble("deadband");
            return new BACnetEventParameterOutOfRange(timeDelay, lowLimit, highLimit, deadband);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterOutOfRange value) {
            // Each write pairs a field name with its value; the names matter for XML encodings,
            // while binary relies only on this order.
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            encoder.writeDouble("low_limit", value.getLowLimit());
            encoder.writeDouble("high_limit", value.getHighLimit());
            encoder.writeDouble("deadband", value.getDeadband());
        }
    }
}
