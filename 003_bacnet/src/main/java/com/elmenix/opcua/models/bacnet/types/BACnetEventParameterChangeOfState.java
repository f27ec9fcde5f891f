/*
 * Holds a BACnet change-of-state event parameter as an immutable OPC UA structure: a time delay
 * and an array of property states. Lombok supplies the accessors, equality, toString and builder.
 * The nested codec writes the fields through the getters and reads them back into the explicit
 * constructor. It uses the same field names and order in both directions. The three node ids
 * identify the data type and its binary and XML encodings to the stack.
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
public class BACnetEventParameterChangeOfState extends Structure implements UaStructure {

    /**
     * Type id reported by getTypeId; encoding ids follow for binary and XML.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103009");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105017");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105018");

    private final UInteger timeDelay;

    /**
     * Each element is a BACnetPropertyStates structure, encoded and decoded under
     * BACnetPropertyStates.TYPE_ID; the array reference is stored as given.
     */
    private final BACnetPropertyStates[] listOfValues;

    /**
     * Target of Codec.decode once both fields have been read.
     */
    public BACnetEventParameterChangeOfState(UInteger timeDelay, BACnetPropertyStates[] listOfValues) {
        this.timeDelay = timeDelay;
        this.listOfValues = listOfValues;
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
     * Serializes this type as a UInt32 followed by a structure array, and deserializes it in the
     * same sequence.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfState> {
        public Class<BACnetEventParameterChangeOfState> getType() {
            return BACnetEventParameterChangeOfState.class;
        }

        @Override
        public BACnetEventParameterChangeOfState decode(SerializationContext context, UaDecoder decoder) {
            // time_delay is read first and list_of_values second, matching encode; reordering only
            // one side would shift every following field in a positional encoding.
            UInteger timeDelay = decoder.readUInt32("time_delay");
            // The returned array is cast to BACnetPropertyStates[]; the cast throws
            // ClassCastException if the decoder yields a different array type.
            BACnetPropertyStates[] listOfValues = (BACnetPropertyStates[]) decoder.readStructArray("list_of_values", BACnetPropertyStates.TYPE_ID);
            return new BACnetEventParameterChangeOfState(timeDelay, listOfValues);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterChangeOfState value) {
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            // Passes the nested type id so each element is written as a BACnetPropertyStates
            // structure that decode can read back with the same id.
            encoder.writeStructArray("list_of_values", value.getListOfValues(), BACnetPropertyStates.TYPE_ID);
        }
    }
}
