/*
 * Holds a BACnet change-of-bitstring notification as an immutable OPC UA structure that pairs a
 * nested bitstring structure with status flags carried in a Variant. The nested Codec decodes and
 * encodes the two fields in a fixed order under their names. The static definition lists the same
 * two fields, in the same order, for a given namespace table. Accessors, codec and definition must
 * stay aligned when fields are added or reordered.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * BACnetNotificationParametersChangeOfBitstring structure.
 */
public class BACnetNotificationParametersChangeOfBitstring extends Structure implements UaStructure {
    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3026");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5024");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5027");

    /**
     * Encoded as a nested structure under BACnetBitstring.TYPE_ID, with its inner layout handled
     * by that type's codec.
     */
    private final BACnetBitstring referencedBitstring;

    /**
     * Kept as a Variant, so the status flags can hold any value type; nothing in this class checks
     * what the Variant contains.
     */
    private final Variant statusFlags;

    /**
     * Stores both arguments unchecked, so null is accepted for either one. Both fields are final,
     * so the value cannot change afterwards.
     */
    public BACnetNotificationParametersChangeOfBitstring(BACnetBitstring referencedBitstring, Variant statusFlags) {
        this.referencedBitstring = referencedBitstring;
        this.statusFlags = statusFlags;
    }

    /**
     * Every instance returns the same static type id. The encoding-id getters below also return
     * shared constants.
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

    public BACnetBitstring getReferencedBitstring() {
        return referencedBitstring;
    }

    public Variant getStatusFlags() {
        return statusFlags;
    }

    @Override
    public boolean equals(Object object) {
        // Equality requires the exact same runtime class. It then compares the bitstring and the
        // Variant with their own equals methods, null-safely, through EqualsBuilder.
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetNotificationParametersChangeOfBitstring that = (BACnetNotificationParametersChangeOfBitstring) object;
        return new EqualsBuilder()
                .append(getReferencedBitstring(), that.getReferencedBitstring())
                .append(getStatusFlags(), that.getStatusFlags())
                .build();
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, so equal instances always hash alike,
        // even when a field is null.
        return new HashCodeBuilder()
                .append(getReferencedBitstring())
                .append(getStatusFlags())
                .build();
    }

    @Override
    public String toString() {
        // Gives text such as
        // "BACnetNotificationParametersChangeOfBitstring[referencedBitstring=...,
        // statusFlags=...]", with each part coming from that field's own toString.
        return new StringJoiner(", ", BACnetNotificationParametersChangeOfBitstring.class.getSimpleName() + "[", "]")
            .add("referencedBitstring=" + getReferencedBitstring())
            .add("statusFlags=" + getStatusFlags())
            .toString();
    }

    /**
     * The default encoding id matches BINARY_ENCODING_ID, and the base type is a fixed OPC UA
     * namespace id. ReferencedBitstring points at a BACnet-namespace data type, while StatusFlags
     * uses namespace-0 id 24, in line with its Variant encoding. Both fields are scalar, required
     * and have no array dimensions. orElseThrow fails with NoSuchElementException if the table
     * lacks either namespace URI.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5024").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[] {
                        new StructureField("ReferencedBitstring", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3041").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                        new StructureField("StatusFlags", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)
                }
        );
    }

    /**
     * Serializes this type field by field. getType binds the codec to exactly this class.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersChangeOfBitstring> {
        @Override
        public Class<BACnetNotificationParametersChangeOfBitstring> getType() {
            return BACnetNotificationParametersChangeOfBitstring.class;
        }

        @Override
        public BACnetNotificationParametersChangeOfBitstring decode(SerializationContext context, UaDecoder decoder) {
            // Reads the bitstring first and the status flags second, the same order encode uses;
            // swapping these reads would misread binary data. The cast throws ClassCastException
            // if another type is decoded for that id.
            BACnetBitstring referencedBitstring = (BACnetBitstring) decoder.readStruct("ReferencedBitstring", BACnetBitstring.TYPE_ID);
            Variant statusFlags = decoder.readVariant("StatusFlags");
            return new BACnetNotificationParametersChangeOfBitstring(referencedBitstring, statusFlags);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetNotificationParametersChangeOfBitstring value) {
            // Field order here must match both decode and the definition's field array.
            encoder.writeStruct("ReferencedBitstring", value.getReferencedBitstring(), BACnetBitstring.TYPE_ID);
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
        }
    }
}
