/*
 * Pairs a list of life-safety states with a reference to a device object property, and converts
 * both to and from the encoding. The nested Codec stores the states as a plain Int32 array,
 * turning each enum into its number with getValue on encode and mapping numbers back through
 * BACnetLifeSafetyState.from on decode. It then handles the reference as a nested structure. Both
 * methods process the list before the reference, and that order must stay the same in each for the
 * binary stream to line up.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.Arrays;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Data
@EqualsAndHashCode(callSuper = false)
@SuperBuilder(toBuilder = true)
public class BACnetFaultParameterFaultLifeSafety extends Structure implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103032");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105040");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105041");

    /**
     * Both fields are stored as passed to the constructor, and the getters return the same
     * references, so the array is shared with the caller.
     */
    private final BACnetLifeSafetyState[] listOfFaultValues;
    private final BACnetDeviceObjectPropertyReference modePropertyReference;

    public BACnetFaultParameterFaultLifeSafety(BACnetLifeSafetyState[] listOfFaultValues, BACnetDeviceObjectPropertyReference modePropertyReference) {
        this.listOfFaultValues = listOfFaultValues;
        this.modePropertyReference = modePropertyReference;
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

    public BACnetLifeSafetyState[] getListOfFaultValues() {
        return listOfFaultValues;
    }

    public BACnetDeviceObjectPropertyReference getModePropertyReference() {
        return modePropertyReference;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultLifeSafety> {
        @Override
        public Class<BACnetFaultParameterFaultLifeSafety> getType() {
            return BACnetFaultParameterFaultLifeSafety.class;
        }

        @Override
        public BACnetFaultParameterFaultLifeSafety decode(SerializationContext context, UaDecoder decoder) {
            // Example round trip: a two-element state array is written as two Int32 numbers taken
            // from getValue, and decoding maps each number through from into a new array of the
            // same length and order.
            BACnetLifeSafetyState[] listOfFaultValues = Arrays.stream(decoder.readInt32Array("list_of_fault_values"))
                    .map(BACnetLifeSafetyState::from)
                    .toArray(BACnetLifeSafetyState[]::new);

            // Read second because encode writes it after the list; the cast relies on the decoder
            // producing this type for the given TYPE_ID.
            BACnetDeviceObjectPropertyReference modePropertyReference = (BACnetDeviceObjectPropertyReference) decoder
                    .readStruct("mode_property_reference",
                            BACnetDeviceObjectPropertyReference.TYPE_ID);

            return new BACnetFaultParameterFaultLifeSafety(listOfFaultValues, modePropertyReference);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetFaultParameterFaultLifeSafety value) {
            // Arrays.stream throws NullPointerException when the list is null, so encoding
            // requires an array, which may be empty; an empty array is written as an empty Int32
            // array.
            encoder.writeInt32Array("list_of_fault_values", Arrays.stream(value.getListOfFaultValues())
                    .map(v -> v.getValue())
                    .toArray(Integer[]::new));
            encoder.writeStruct("mode_property_reference", value.getModePropertyReference(),
                    BACnetDeviceObjectPropertyReference.TYPE_ID);
        }
    }
}
