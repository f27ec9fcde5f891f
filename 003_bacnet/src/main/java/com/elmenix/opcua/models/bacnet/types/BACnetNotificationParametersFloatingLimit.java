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
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * OPC UA structure for BACnet floating-limit notification parameters. The Lombok constructor takes
 * fields in declaration order, and the codec calls it positionally, so reordering the fields
 * changes which value lands where; three of the four are Floats, so a swap still compiles.
 */
@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode(
    callSuper = false
)
public class BACnetNotificationParametersFloatingLimit extends Structure implements UaStructure {
    /**
     * The ids name the BACnet namespace by URI, so they do not depend on its index in the
     * namespace table.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3040");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5053");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5054");

    private final Float referenceValue;

    /**
     * A Variant, so its encoding carries a type tag of its own, and the codec does not restrict
     * which type it holds.
     */
    private final Variant statusFlags;

    private final Float setpointValue;

    private final Float errorLimit;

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
     * Holds no state, so one instance can serve every encode and decode.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersFloatingLimit> {
        @Override
        public Class<BACnetNotificationParametersFloatingLimit> getType() {
            return BACnetNotificationParametersFloatingLimit.class;
        }

        @Override
        public BACnetNotificationParametersFloatingLimit decode(SerializationContext context,
                UaDecoder decoder) {
            // Read order must mirror encode: ReferenceValue, StatusFlags, SetpointValue,
            // ErrorLimit. The binary encoding carries no field names, so a mismatch shifts every
            // later value.
            Float referenceValue = decoder.readFloat("ReferenceValue");
            Variant statusFlags = decoder.readVariant("StatusFlags");
            Float setpointValue = decoder.readFloat("SetpointValue");
            Float errorLimit = decoder.readFloat("ErrorLimit");
            // Positional: the arguments must follow field declaration order, the same order the
            // reads above use.
            return new BACnetNotificationParametersFloatingLimit(referenceValue, statusFlags, setpointValue, errorLimit);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetNotificationParametersFloatingLimit value) {
            // These four writes define the wire order, not the field declarations. Keep them in
            // step with the reads in decode.
            encoder.writeFloat("ReferenceValue", value.getReferenceValue());
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
            encoder.writeFloat("SetpointValue", value.getSetpointValue());
            encoder.writeFloat("ErrorLimit", value.getErrorLimit());
        }
    }
}
