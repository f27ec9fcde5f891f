/*
 * Holds a BACnet change-of-value event parameter as an immutable OPC UA structure: a time delay
 * plus a nested COV-criteria structure. Lombok generates the getters, equals, hashCode, toString
 * and builder. The nested codec round-trips the two fields in a fixed order, writing through the
 * getters and reading into the explicit constructor. The three node ids let the stack recognise
 * the data type and its binary and XML encodings.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.Data;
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

@Data
@EqualsAndHashCode(callSuper = false)
@SuperBuilder(toBuilder = true)
@ToString(callSuper = false)
public class BACnetEventParameterChangeOfValue extends Structure implements UaStructure {

    /**
     * Returned by getTypeId; the binary and XML encoding ids below are returned by their matching
     * getters.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103037");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105048");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105049");

    private final UInteger timeDelay;

    /**
     * Nested structure serialized under BACnetEventParameterChangeOfValueCovCriteria.TYPE_ID
     * rather than inlined, so its own codec handles its fields.
     */
    private final BACnetEventParameterChangeOfValueCovCriteria covCriteria;

    /**
     * Called by Codec.decode with the two values it has read, in field order.
     */
    public BACnetEventParameterChangeOfValue(UInteger timeDelay,
            BACnetEventParameterChangeOfValueCovCriteria covCriteria) {
        this.timeDelay = timeDelay;
        this.covCriteria = covCriteria;
    }

    public ExpandedNodeId getTypeId() {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId() {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    /**
     * Encodes a UInt32 then one nested structure, and decodes in that same order, so both methods
     * must change together.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfValue> {
        public Class<BACnetEventParameterChangeOfValue> getType() {
            return BACnetEventParameterChangeOfValue.class;
        }

        @Override
        public BACnetEventParameterChangeOfValue decode(SerializationContext context, UaDecoder decoder) {
            UInteger timeDelay = decoder.readUInt32("time_delay");
            // readStruct resolves the nested structure by its type id; the cast throws
            // ClassCastException if the decoder returns another type.
            BACnetEventParameterChangeOfValueCovCriteria covCriteria = (BACnetEventParameterChangeOfValueCovCriteria) decoder.readStruct("cov_criteria", BACnetEventParameterChangeOfValueCovCriteria.TYPE_ID);
            return new BACnetEventParameterChangeOfValue(timeDelay, covCriteria);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterChangeOfValue value) {
            // time_delay goes first so decode, which reads it first, stays aligned with the
            // written fields.
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            encoder.writeStruct("cov_criteria", value.getCovCriteria(), BACnetEventParameterChangeOfValueCovCriteria.TYPE_ID);
        }
    }
}
