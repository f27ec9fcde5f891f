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
 * OPC UA structure for BACnet change-of-value notification parameters: the new value, which is
 * either changed bits or a changed value, and the status flags. The Lombok constructor takes
 * fields in declaration order, which the positional constructor call in decode depends on.
 */
@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode(
    callSuper = false
)
public class BACnetNotificationParametersChangeOfValue extends Structure implements UaStructure {
    /**
     * The type id and both encoding ids name the BACnet namespace by URI, so they resolve to
     * whatever index that URI holds in the server's namespace table.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3039");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5051");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5052");

    /**
     * A single nested union, not an array, so it is written once under its own type id.
     */
    private final BACnetNotificationParametersChangeOfValueNewValue newValue;

    /**
     * Held as a Variant, so its encoding carries its own type tag and the codec accepts any
     * built-in type here without checking.
     */
    private final Variant statusFlags;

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
     * Holds no state. Decode and encode must stay field-for-field mirrors, since the binary body
     * has no names or lengths to resync on.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersChangeOfValue> {
        @Override
        public Class<BACnetNotificationParametersChangeOfValue> getType() {
            return BACnetNotificationParametersChangeOfValue.class;
        }

        @Override
        public BACnetNotificationParametersChangeOfValue decode(SerializationContext context,
                UaDecoder decoder) {
            // Read order must mirror encode: NewValue, then StatusFlags. The cast assumes the
            // registered codec for the new-value type id returns that class.
            BACnetNotificationParametersChangeOfValueNewValue newValue =
                (BACnetNotificationParametersChangeOfValueNewValue) decoder.readStruct("NewValue",
                    BACnetNotificationParametersChangeOfValueNewValue.TYPE_ID);
            Variant statusFlags = decoder.readVariant("StatusFlags");
            // Arguments go in field declaration order, which the Lombok constructor fixes.
            return new BACnetNotificationParametersChangeOfValue(newValue, statusFlags);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetNotificationParametersChangeOfValue value) {
            encoder.writeStruct("NewValue", value.getNewValue(),
                BACnetNotificationParametersChangeOfValueNewValue.TYPE_ID);
            // Written after NewValue to match the read order in decode.
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
        }
    }
}
