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
 * OPC UA structure for BACnet change-of-state notification parameters: the new state and the
 * status flags. The Lombok constructor takes fields in declaration order, which the positional
 * constructor call in decode depends on.
 */
@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode(
    callSuper = false
)
public class BACnetNotificationParametersChangeOfState extends Structure implements UaStructure {
    /**
     * Data type id 3027. The binary encoding is 5036 and XML is 5037.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3027");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5036");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5037");

    /**
     * A BACnet structure, encoded as a nested struct under its own type id.
     */
    private final BACnetPropertyStates newState;

    /**
     * Kept as a Variant, like the status flags of the other notification parameter structures.
     */
    private final Variant statusFlags;

    /**
     * These overrides return the parsed constants and do not consult any namespace table.
     */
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
     * Encode and decode share the field order NewState, then StatusFlags. A nested struct and a
     * Variant are different wire forms, so a mismatch misreads the stream.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersChangeOfState> {
        @Override
        public Class<BACnetNotificationParametersChangeOfState> getType() {
            return BACnetNotificationParametersChangeOfState.class;
        }

        @Override
        public BACnetNotificationParametersChangeOfState decode(SerializationContext context,
                UaDecoder decoder) {
            // Read order must mirror encode: NewState, then StatusFlags. The cast assumes the
            // decoder builds a BACnetPropertyStates for that type id.
            BACnetPropertyStates newState = (BACnetPropertyStates) decoder.readStruct("NewState",
                BACnetPropertyStates.TYPE_ID);
            Variant statusFlags = decoder.readVariant("StatusFlags");
            // The two field types differ, so a reorder of the field declarations that changes the
            // Lombok constructor fails to compile here instead of swapping values.
            return new BACnetNotificationParametersChangeOfState(newState, statusFlags);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetNotificationParametersChangeOfState value) {
            // Pass the same type id that decode reads with, since it selects the nested
            // structure's codec.
            encoder.writeStruct("NewState", value.getNewState(), BACnetPropertyStates.TYPE_ID);
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
        }
    }
}
