/*
 * Holds a BACnet change-of-bitstring event parameter as an immutable OPC UA structure: a time
 * delay, a bitmask and an array of bitstring values. A nested codec moves it to and from Milo's
 * encoders. Lombok generates the getters, equals, hashCode, toString and a builder. The codec's
 * encode reads fields through those getters, and its decode rebuilds the object with the explicit
 * constructor. The three node ids tell the stack which data type this is and which binary and XML
 * encodings belong to it.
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
public class BACnetEventParameterChangeOfBitstring extends Structure implements UaStructure {

    /**
     * Returned by getTypeId, and the id other structures would pass to readStruct or writeStruct
     * to nest this type, as this class does with BACnetBitstring.TYPE_ID.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103005");

    /**
     * Returned by getBinaryEncodingId so the stack can tag binary-encoded instances of this type.
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105009");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105010");

    private final UInteger timeDelay;

    private final BACnetBitstring bitmask;

    /**
     * The constructor stores the array reference it is given, so the instance and the caller share
     * the same array.
     */
    private final BACnetBitstring[] listOfBitstringValues;

    /**
     * Used by Codec.decode to build the result from the values it has read.
     */
    public BACnetEventParameterChangeOfBitstring(UInteger timeDelay, BACnetBitstring bitmask,
            BACnetBitstring[] listOfBitstringValues) {
        this.timeDelay = timeDelay;
        this.bitmask = bitmask;
        this.listOfBitstringValues = listOfBitstringValues;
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
     * Pairs decode and encode for this type; both use the same field names and the same field
     * order, so a change to one must be mirrored in the other.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfBitstring> {
        public Class<BACnetEventParameterChangeOfBitstring> getType() {
            return BACnetEventParameterChangeOfBitstring.class;
        }

        @Override
        public BACnetEventParameterChangeOfBitstring decode(SerializationContext context, UaDecoder decoder) {
            // Reads happen in the order encode writes them (time_delay, bitmask,
            // list_of_bitstring_values), since a positional encoding would misread fields if the
            // order differed.
            UInteger timeDelay = decoder.readUInt32("time_delay");
            // readStruct returns a general structure that is resolved by the nested type id; the
            // cast to BACnetBitstring throws ClassCastException if a different type comes back.
            BACnetBitstring bitmask = (BACnetBitstring) decoder.readStruct("bitmask", BACnetBitstring.TYPE_ID);
            BACnetBitstring[] listOfBitstringValues = (BACnetBitstring[]) decoder.readStructArray("list_of_bitstring_values", BACnetBitstring.TYPE_ID);
            return new BACnetEventParameterChangeOfBitstring(timeDelay, bitmask, listOfBitstringValues);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterChangeOfBitstring value) {
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            encoder.writeStruct("bitmask", value.getBitmask(), BACnetBitstring.TYPE_ID);
            // Each array element is written as a BACnetBitstring structure under the same type id
            // that decode uses to read it back.
            encoder.writeStructArray("list_of_bitstring_values", value.getListOfBitstringValues(), BACnetBitstring.TYPE_ID);
        }
    }
}
