/*
 * Holds the values of an unsigned-range notification as an immutable OPC UA structure with two
 * unsigned 32-bit numbers around a Variant of status flags. Each instance reports fixed type and
 * encoding node ids, and the nested Codec moves the three fields to and from an encoder or decoder
 * in a fixed order under fixed names. Lombok supplies the getters, the all-arguments constructor
 * used by decode, a builder with toBuilder, and field-only equality.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@AllArgsConstructor
@Getter
@SuperBuilder(
    toBuilder = true
)
@ToString
@EqualsAndHashCode(
    callSuper = false
)
public class BACnetNotificationParametersUnsignedRange extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3048");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5067");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5068");

    /**
     * UInteger carries the full unsigned 32-bit range, 0 to 4294967295, which Java's signed int
     * cannot hold above 2147483647.
     */
    private final UInteger exceededValue;

    /**
     * Typed as a Variant, so whatever built-in value the decoder finds is kept as is; the Codec
     * does not check what it contains.
     */
    private final Variant statusFlags;

    private final UInteger exceededLimit;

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

    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersUnsignedRange> {
        @Override
        public Class<BACnetNotificationParametersUnsignedRange> getType() {
            return BACnetNotificationParametersUnsignedRange.class;
        }

        @Override
        public BACnetNotificationParametersUnsignedRange decode(SerializationContext context,
                UaDecoder decoder) {
            // Order here must mirror encode: value, flags, limit, matching the constructor's
            // argument order as well.
            UInteger exceededValue = decoder.readUInt32("ExceededValue");
            Variant statusFlags = decoder.readVariant("StatusFlags");
            UInteger exceededLimit = decoder.readUInt32("ExceededLimit");
            return new BACnetNotificationParametersUnsignedRange(exceededValue, statusFlags, exceededLimit);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetNotificationParametersUnsignedRange value) {
            // Uses the 32-bit unsigned writers to match the readUInt32 calls in decode, so a value
            // such as 4000000000 round-trips unchanged.
            encoder.writeUInt32("ExceededValue", value.getExceededValue());
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
            encoder.writeUInt32("ExceededLimit", value.getExceededLimit());
        }
    }
}
