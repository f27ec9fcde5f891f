/*
 * Wraps an array of strings as an OPC UA structure and moves it to and from the encoding as a
 * single String array field named fault_characterstring. Instances come from the public
 * constructor or the generated builder. The nested Codec's decode and encode act on that one field
 * under the same name, so each reverses the other.
 */
package com.elmenix.opcua.models.bacnet.types;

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
public class BACnetFaultParameterFaultCharacterstring extends Structure implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103030");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105036");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105037");

    /**
     * The array is kept by reference: the constructor stores it as given and the getter returns
     * that same reference, so later changes to the caller's array show through this object.
     */
    private final String[] faultCharacterstring;

    public BACnetFaultParameterFaultCharacterstring(String[] faultCharacterstring) {
        this.faultCharacterstring = faultCharacterstring;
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

    public String[] getFaultCharacterstring() {
        return faultCharacterstring;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultCharacterstring> {
        @Override
        public Class<BACnetFaultParameterFaultCharacterstring> getType() {
            return BACnetFaultParameterFaultCharacterstring.class;
        }

        @Override
        public BACnetFaultParameterFaultCharacterstring decode(SerializationContext context, UaDecoder decoder) {
            // Decode reads the one array and hands it straight to the constructor, with no copy
            // and no check of its elements.
            String[] faultCharacterstring = decoder.readStringArray("fault_characterstring");
            return new BACnetFaultParameterFaultCharacterstring(faultCharacterstring);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetFaultParameterFaultCharacterstring value) {
            // Writes under the same field name that decode reads, so a decoded value that is
            // encoded again produces the same field.
            encoder.writeStringArray("fault_characterstring", value.getFaultCharacterstring());
        }
    }
}
