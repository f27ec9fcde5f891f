/*
 * Names one property of one object, with an optional array index, as an OPC UA structure that has
 * an optional field. When the structure is encoded, a leading UInt32 mask records whether
 * ArrayIndex is present. encodeType sets that mask, and decodeType reads it before deciding
 * whether to read the index. definition() marks ArrayIndex optional to match. PropertyIdentifier
 * travels as an enum code, converted through BACnetPropertyIdentifier.from on decode.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.UaStructuredType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

/**
 * Object property reference complete with object type, instance and
 * property type plus optional array index in case it is an array.
 *
 */
public class BACnetObjectPropertyReference extends Structure implements UaStructuredType {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3045");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5063");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5064");

    private final UInteger objectIdentifier;
    private final BACnetPropertyIdentifier propertyIdentifier;
    /**
     * A null value means no index was given. It is also what tells the codec to leave bit 0 of the
     * mask clear and omit the field.
     */
    private final @Nullable UInteger arrayIndex;

    /**
     * Performs no checks, so arrayIndex may be null, and a null here is encoded as an absent
     * field.
     */
    public BACnetObjectPropertyReference(
        UInteger objectIdentifier,
        BACnetPropertyIdentifier propertyIdentifier,
        @Nullable UInteger arrayIndex
    ) {
        this.objectIdentifier = objectIdentifier;
        this.propertyIdentifier = propertyIdentifier;
        this.arrayIndex = arrayIndex;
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

    public UInteger getObjectIdentifier() {
        return this.objectIdentifier;
    }

    public BACnetPropertyIdentifier getPropertyIdentifier() {
        return this.propertyIdentifier;
    }

    public @Nullable UInteger getArrayIndex() {
        return this.arrayIndex;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass())
            return false;

        BACnetObjectPropertyReference that = (BACnetObjectPropertyReference) object;

        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getObjectIdentifier(), that.getObjectIdentifier());
        eqb.append(getPropertyIdentifier(), that.getPropertyIdentifier());
        // A null arrayIndex and an index of 0 are different values, so references differing only
        // in that way are not equal.
        eqb.append(getArrayIndex(), that.getArrayIndex());

        return eqb.build();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getObjectIdentifier());
        hcb.append(getPropertyIdentifier());
        hcb.append(getArrayIndex());


        return hcb.build();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", BACnetObjectPropertyReference.class.getSimpleName() + "[", "]");
        joiner.add("objectIdentifier=" + getObjectIdentifier());
        joiner.add("propertyIdentifier=" + getPropertyIdentifier());
        joiner.add("arrayIndex=" + getArrayIndex());
        return joiner.toString();
    }

    /**
     * StructureWithOptionalFields, together with isOptional true on ArrayIndex alone, tells a peer
     * to expect the encoding mask, in which ArrayIndex takes bit 0 as the first optional field.
     * The two BACnet-specific field types are looked up in the namespace table, so they also throw
     * if that namespace is missing.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5063").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.StructureWithOptionalFields,
            new StructureField[]{
                new StructureField("ObjectIdentifier", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("PropertyIdentifier", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3046").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("ArrayIndex", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), true)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetObjectPropertyReference> {
        public Class<BACnetObjectPropertyReference> getType() {
            return BACnetObjectPropertyReference.class;
        }

        @Override
        public BACnetObjectPropertyReference decodeType(EncodingContext context, UaDecoder decoder) {
            // The mask must be read first because the encoder writes it ahead of every field.
            long encodingMask = decoder.decodeUInt32("EncodingMask").longValue();
            UInteger objectIdentifier = decoder.decodeUInt32("ObjectIdentifier");
            BACnetPropertyIdentifier propertyIdentifier = BACnetPropertyIdentifier.from(decoder.decodeEnum("PropertyIdentifier"));
            UInteger arrayIndex;
            // Only bit 0 is tested, and any other set bits are ignored. For example, a mask of 1
            // reads ArrayIndex next, while a mask of 0 leaves it null and consumes nothing more.
            if ((encodingMask & 1) != 0) {
                arrayIndex = decoder.decodeUInt32("ArrayIndex");
            } else {
                arrayIndex = null;
            }
            return new BACnetObjectPropertyReference(
                objectIdentifier,
                propertyIdentifier,
                arrayIndex
            );
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetObjectPropertyReference value) {
            // The mask is built from the same null check that later decides whether ArrayIndex is
            // written. With an arrayIndex of 5 the mask becomes 1, and with null it stays 0.
            long encodingMask = 0;
            if (value.getArrayIndex() != null) {
                encodingMask = encodingMask | 1;
            }
            // Unsigned.uint turns the long mask into a UInteger for the UInt32 field.
            encoder.encodeUInt32("EncodingMask", Unsigned.uint(encodingMask));
            encoder.encodeUInt32("ObjectIdentifier", value.getObjectIdentifier());
            encoder.encodeEnum("PropertyIdentifier", value.getPropertyIdentifier());
            // Writing ArrayIndex only when the mask bit is set keeps the stream aligned with
            // decodeType, which reads it only in that case.
            if (value.getArrayIndex() != null) {
                encoder.encodeUInt32("ArrayIndex", value.getArrayIndex());
            }
        }
    }
}
