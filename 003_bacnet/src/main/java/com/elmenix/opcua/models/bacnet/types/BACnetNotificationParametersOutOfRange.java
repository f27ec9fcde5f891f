/*
 * Holds the values of an out-of-range notification as an immutable OPC UA structure and converts
 * them to and from the wire. Each instance reports fixed type and encoding node ids, and the
 * nested Codec reads or writes the four fields one by one under fixed names. Lombok generates the
 * getters, an all-arguments constructor in field declaration order, a builder whose toBuilder
 * starts from an existing instance, and equality over these four fields only, ignoring the
 * superclass.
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
public class BACnetNotificationParametersOutOfRange extends Structure implements UaStructure {
    /**
     * Parsed once when the class loads and shared by every instance; the namespace URI keeps the
     * numeric id apart from ids in other namespaces.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3042");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5059");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5060");

    /**
     * Declaration order fixes the argument order of the generated constructor that decode calls;
     * three fields share the Float type, so reordering them would still compile but would swap
     * values.
     */
    private final Float exceedingValue;

    private final Variant statusFlags;

    private final Float deadband;

    private final Float exceddedLimit;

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

    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersOutOfRange> {
        @Override
        public Class<BACnetNotificationParametersOutOfRange> getType() {
            return BACnetNotificationParametersOutOfRange.class;
        }

        @Override
        public BACnetNotificationParametersOutOfRange decode(SerializationContext context,
                UaDecoder decoder) {
            // Reads must follow the same order encode writes, because a positional binary stream
            // carries no field names to match them up.
            Float exceedingValue = decoder.readFloat("ExceedingValue");
            Variant statusFlags = decoder.readVariant("StatusFlags");
            Float deadband = decoder.readFloat("Deadband");
            Float exceddedLimit = decoder.readFloat("ExceddedLimit");
            return new BACnetNotificationParametersOutOfRange(exceedingValue, statusFlags, deadband, exceddedLimit);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                BACnetNotificationParametersOutOfRange value) {
            // These names must equal the ones decode reads, or encodings that match fields by name
            // would not read back what was written.
            encoder.writeFloat("ExceedingValue", value.getExceedingValue());
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
            encoder.writeFloat("Deadband", value.getDeadband());
            encoder.writeFloat("ExceddedLimit", value.getExceddedLimit());
        }
    }
}
