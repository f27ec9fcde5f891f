/*
 * Holds an optional BACnetObjectPropertyReference as an OPC UA structure with optional fields, and
 * the nested Codec converts it to and from the wire. The codec writes a 32-bit encoding mask whose
 * lowest bit records whether the reference is present. It then writes the reference only when that
 * bit is set. Decoding reads the mask first and rebuilds the value, using null for an absent
 * reference. definition(...) describes the same single optional field against a NamespaceTable, so
 * the type can be registered with its codec.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetSetpointReference extends Structure implements UaStructure {
    /**
     * These ids name their namespace by URI rather than by index; definition() shows the same kind
     * of id being resolved to a NodeId through a NamespaceTable.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103007");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105014");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105015");

    /**
     * Null means the optional field is absent. The codec then leaves bit 0 of the encoding mask
     * clear and writes nothing more for the field.
     */
    private final @Nullable BACnetObjectPropertyReference setpointReference;

    public BACnetSetpointReference(@Nullable BACnetObjectPropertyReference setpointReference) {
        this.setpointReference = setpointReference;
    }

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

    public @Nullable BACnetObjectPropertyReference getSetpointReference() {
        return setpointReference;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // This uses a getClass comparison rather than instanceof, so a subclass instance never
        // equals a BACnetSetpointReference, even when both hold the same reference.
        if (object == null || getClass() != object.getClass()) return false;
        BACnetSetpointReference that = (BACnetSetpointReference) object;

        EqualsBuilder eqb = new EqualsBuilder();
        // EqualsBuilder treats two nulls as equal, so two instances that both lack a reference
        // compare equal. hashCode appends the same single field, which keeps the two methods
        // consistent.
        eqb.append(getSetpointReference(), that.getSetpointReference());
        return eqb.build();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getSetpointReference());
        return hcb.build();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", BACnetSetpointReference.class.getSimpleName() + "[", "]");
        joiner.add("setpointReference=" + getSetpointReference());
        return joiner.toString();
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The first argument is the same id as BINARY_ENCODING_ID. StructureWithOptionalFields
        // matches the field's last argument, true, which marks it optional; that optional flag is
        // what the codec's mask bit encodes. A value rank of -1 marks the field as scalar.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105014").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.StructureWithOptionalFields,
            new StructureField[]{
                new StructureField("setpointReference", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3045").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), true)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetSetpointReference> {
        @Override
        public Class<BACnetSetpointReference> getType() {
            return BACnetSetpointReference.class;
        }

        @Override
        public BACnetSetpointReference decode(SerializationContext context, UaDecoder decoder) {
            // The mask is read before any field, and only bit 0 is examined, so any other set bits
            // are ignored. Example: with a mask of 1 the struct is read; with a mask of 0 the
            // reference becomes null and no further bytes are consumed.
            long encodingMask = decoder.readUInt32("EncodingMask").longValue();

            BACnetObjectPropertyReference setpointReference;
            if ((encodingMask & 0x01L) != 0L) {
                setpointReference = (BACnetObjectPropertyReference) decoder.readStruct("setpointReference", BACnetObjectPropertyReference.TYPE_ID);
            } else {
                setpointReference = null;
            }

            return new BACnetSetpointReference(setpointReference);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetSetpointReference value) {
            // The mask is derived from the value before anything is written because it must come
            // first on the wire, and decode relies on that order.
            long encodingMask = 0L;
            if (value.getSetpointReference() != null) encodingMask |= 0x01L;

            encoder.writeUInt32("EncodingMask", Unsigned.uint(encodingMask));

            // This is the same null test that set the mask, so the field is written exactly when
            // bit 0 is set.
            if (value.getSetpointReference() != null) {
                encoder.writeStruct("setpointReference", value.getSetpointReference(), BACnetObjectPropertyReference.TYPE_ID);
            }
        }
    }
}
