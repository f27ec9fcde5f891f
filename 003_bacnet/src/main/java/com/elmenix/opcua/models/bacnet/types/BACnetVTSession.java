/*
 * Holds one BACnet VT session record as an immutable OPC UA structure made of two unsigned byte
 * session IDs and a nested BACnetAddress, so the Milo stack can serialize it. The static node IDs
 * name the data type and its binary and XML encodings. definition builds the matching
 * StructureDefinition against a server's namespace table. The nested Codec reads and writes the
 * three fields in one fixed order, and equals, hashCode and toString all cover the same three
 * fields.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BACnetVTSession extends Structure implements UaStructure {
    /**
     * Parsed once when the class loads; the namespace-URI form keeps the ID independent of
     * whichever namespace index a given server assigns to that URI.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103013");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105021");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105022");

    /**
     * UByte keeps each session ID in the range 0..255, which is exactly what the codec's readByte
     * and writeByte carry.
     */
    private final UByte localVtSessionId;

    private final UByte remoteVtSessionId;

    /**
     * Nested structure that the codec writes and reads by looking up BACnetAddress.TYPE_ID, so its
     * wire form is whatever BACnetAddress's own codec produces.
     */
    private final BACnetAddress remoteVtAddress;

    /**
     * Stores the arguments exactly as given, with no null or range checks; EqualsBuilder,
     * HashCodeBuilder and string concatenation all accept null fields.
     */
    public BACnetVTSession(UByte localVtSessionId, UByte remoteVtSessionId, BACnetAddress remoteVtAddress) {
        this.localVtSessionId = localVtSessionId;
        this.remoteVtSessionId = remoteVtSessionId;
        this.remoteVtAddress = remoteVtAddress;
    }

    /**
     * These three getters return the shared static IDs, so the stack can resolve the type and
     * choose an encoding starting from any instance.
     */
    public ExpandedNodeId getTypeId() {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId() {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    public UByte getLocalVtSessionId() {
        return localVtSessionId;
    }

    public UByte getRemoteVtSessionId() {
        return remoteVtSessionId;
    }

    public BACnetAddress getRemoteVtAddress() {
        return remoteVtAddress;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // BACnetVTSession, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BACnetVTSession that = (BACnetVTSession) object;
        // EqualsBuilder checks each pair for null and then calls equals, so two sessions with the
        // same byte values compare equal; the address comparison depends on BACnetAddress.equals.
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getLocalVtSessionId(), that.getLocalVtSessionId());
        eqb.append(getRemoteVtSessionId(), that.getRemoteVtSessionId());
        eqb.append(getRemoteVtAddress(), that.getRemoteVtAddress());

        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal objects hash alike;
        // changing one method without the other breaks hash-based collections.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getLocalVtSessionId());
        hcb.append(getRemoteVtSessionId());
        hcb.append(getRemoteVtAddress());

        return hcb.build();
    }

    @Override
    public String toString() {
        // Produces text such as BACnetVTSession[localVtSessionId=1, remoteVtSessionId=2,
        // remoteVtAddress=...], with any null field printed as null.
        StringJoiner joiner = new StringJoiner(", ", BACnetVTSession.class.getSimpleName() + "[", "]");
        joiner.add("localVtSessionId=" + getLocalVtSessionId());
        joiner.add("remoteVtSessionId=" + getRemoteVtSessionId());
        joiner.add("remoteVtAddress=" + getRemoteVtAddress());

        return joiner.toString();
    }


    /**
     * Builds the type description for the given namespace table. Each orElseThrow throws
     * NoSuchElementException when the table has no index for the referenced namespace URI, so the
     * BACnet namespace must be registered before this is called. The fields appear in array order,
     * the same order the codec uses.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105021").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[]{
                        new StructureField(
                                "local-vtSessionID",
                                LocalizedText.NULL_VALUE,
                                new NodeId(0, 3),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        ),
                        new StructureField(
                                "remote-vtSessionID",
                                LocalizedText.NULL_VALUE,
                                new NodeId(0, 3),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        ),
                        new StructureField(
                                "remote-vtAddress",
                                LocalizedText.NULL_VALUE,
                                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3022").toNodeId(namespaceTable).orElseThrow(),
                                -1,
                                null,
                                UInteger.valueOf(0),
                                false
                        )
                }
        );
    }

    /**
     * Binary encoding carries no field markers, so decode must read the fields in exactly the
     * order that encode writes them; the field-name strings matter only to encodings that use
     * them.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetVTSession> {
        @Override
        public Class<BACnetVTSession> getType() {
            return BACnetVTSession.class;
        }

        @Override
        public BACnetVTSession decode(SerializationContext context, UaDecoder decoder) {
            UByte localVtSessionId = decoder.readByte("local_vtSessionID");
            UByte remoteVtSessionId = decoder.readByte("remote_vtSessionID");
            // readStruct returns Object, hence the cast; decoding goes through whatever codec is
            // registered for BACnetAddress.TYPE_ID.
            BACnetAddress remoteVtAddress = (BACnetAddress) decoder.readStruct("remote_vtAddress", BACnetAddress.TYPE_ID);

            return new BACnetVTSession(localVtSessionId, remoteVtSessionId, remoteVtAddress);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetVTSession value) {
            encoder.writeByte("local_vtSessionID", value.getLocalVtSessionId());
            encoder.writeByte("remote_vtSessionID", value.getRemoteVtSessionId());
            encoder.writeStruct("remote_vtAddress", value.getRemoteVtAddress(), BACnetAddress.TYPE_ID);
        }
    }
}
