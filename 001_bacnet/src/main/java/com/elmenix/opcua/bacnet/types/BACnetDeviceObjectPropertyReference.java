/*
 * Holds an immutable BACnet reference made of a required object identifier and three optional
 * parts: a property identifier, an array index and a device identifier, where null means the part
 * is absent. The nested Codec encodes it as an OPC UA structure with optional fields. A 32-bit
 * mask is written first, with one bit per optional field, and only the fields whose bit is set
 * follow it. definition describes the same layout, marking the last three fields optional, and
 * equals, hashCode and toString cover all four fields, nulls included.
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

public class BACnetDeviceObjectPropertyReference extends Structure implements UaStructuredType {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105003");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105004");

    private final UInteger objectIdentifier;

    /**
     * Null means absent; each nullable field owns one mask bit in declaration order:
     * propertyIdentifier 0x1, propertyArrayIndex 0x2, deviceIdentifier 0x4.
     */
    private final @Nullable BACnetPropertyIdentifier propertyIdentifier;

    private final @Nullable UInteger propertyArrayIndex;

    private final @Nullable UInteger deviceIdentifier;

    /**
     * Passing null for any of the last three arguments leaves that part out of the encoded form
     * entirely.
     */
    public BACnetDeviceObjectPropertyReference(UInteger objectIdentifier,
                                               @Nullable BACnetPropertyIdentifier propertyIdentifier,
                                               @Nullable UInteger propertyArrayIndex,
                                               @Nullable UInteger deviceIdentifier) {
        this.objectIdentifier = objectIdentifier;
        this.propertyIdentifier = propertyIdentifier;
        this.propertyArrayIndex = propertyArrayIndex;
        this.deviceIdentifier = deviceIdentifier;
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

    public UInteger getObjectIdentifier() {
        return objectIdentifier;
    }

    public @Nullable BACnetPropertyIdentifier getPropertyIdentifier() {
        return propertyIdentifier;
    }

    public @Nullable UInteger getPropertyArrayIndex() {
        return propertyArrayIndex;
    }

    public @Nullable UInteger getDeviceIdentifier() {
        return deviceIdentifier;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        // Exact class match, so a subclass instance never compares equal even with identical
        // fields.
        if (object == null || getClass() != object.getClass()) { return false; }
        BACnetDeviceObjectPropertyReference that = (BACnetDeviceObjectPropertyReference) object;
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(this.getObjectIdentifier(), that.getObjectIdentifier());
        eqb.append(this.getPropertyIdentifier(), that.getPropertyIdentifier());
        eqb.append(this.getPropertyArrayIndex(), that.getPropertyArrayIndex());
        eqb.append(this.getDeviceIdentifier(), that.getDeviceIdentifier());
        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, nullable ones included, so equal references
        // always produce equal hash codes.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.getObjectIdentifier());
        hcb.append(this.getPropertyIdentifier());
        hcb.append(this.getPropertyArrayIndex());
        hcb.append(this.getDeviceIdentifier());
        return hcb.build();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(
            ", ",
            BACnetDeviceObjectPropertyReference.class.getSimpleName() + "[",
            "]"
        );
        // An absent optional part prints as null, for example propertyArrayIndex=null.
        joiner.add("objectIdentifier=" + this.getObjectIdentifier());
        joiner.add("propertyIdentifier=" + this.getPropertyIdentifier());
        joiner.add("propertyArrayIndex=" + this.getPropertyArrayIndex());
        joiner.add("deviceIdentifier=" + this.getDeviceIdentifier());
        return joiner.toString();
    }

    /**
     * StructureWithOptionalFields tells readers of this definition that an encoding mask precedes
     * the fields. The true flag on the last three fields matches the three mask bits the Codec
     * uses, and resolution throws if the BACnet namespace is missing from the table.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // objectIdentifier and deviceIdentifier share one BACnet data type id; the field order
        // here matches the order the Codec writes.
        return new StructureDefinition(
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105003").toNodeId(namespaceTable).orElseThrow(),
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.StructureWithOptionalFields,
            new StructureField[] {
                new StructureField("objectIdentifier", LocalizedText.NULL_VALUE, (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("propertyIdentifier", LocalizedText.NULL_VALUE, (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3046").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), true),
                new StructureField("propertyArrayIndex", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), true),
                new StructureField("deviceIdentifier", LocalizedText.NULL_VALUE, (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), true)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetDeviceObjectPropertyReference> {
        @Override
        public Class<BACnetDeviceObjectPropertyReference> getType() {
            return BACnetDeviceObjectPropertyReference.class;
        }

        @Override
        public BACnetDeviceObjectPropertyReference decodeType(EncodingContext context, UaDecoder decoder) {
            // Each set bit marks an optional field that follows in the stream.
            long encodingMask = decoder.decodeUInt32("EncodingMask").longValue();
            // objectIdentifier has no mask bit and is always read immediately after the mask.
            UInteger objectIdentifier = decoder.decodeUInt32("objectIdentifier");

            BACnetPropertyIdentifier propertyIdentifier;
            // Optional fields are read only when their bit is set, and in field order, since an
            // absent field leaves nothing in the stream; for example, a mask of 5 (0x1|0x4) reads
            // propertyIdentifier, skips propertyArrayIndex and then reads deviceIdentifier.
            if ((encodingMask & 0x1L) != 0) {
                // The wire carries the enum as an integer, which BACnetPropertyIdentifier.from
                // maps back to a constant.
                propertyIdentifier = BACnetPropertyIdentifier.from(decoder.decodeEnum("propertyIdentifier"));
            } else {
                propertyIdentifier = null;
            }

            UInteger propertyArrayIndex;
            if ((encodingMask & 0x2L) != 0) {
                propertyArrayIndex = decoder.decodeUInt32("propertyArrayIndex");
            } else {
                propertyArrayIndex = null;
            }

            UInteger deviceIdentifier;
            if ((encodingMask & 0x4L) != 0) {
                deviceIdentifier = decoder.decodeUInt32("deviceIdentifier");
            } else {
                deviceIdentifier = null;
            }
            // Mask bits above 0x4 are never tested, so they have no effect on decoding.
            return new BACnetDeviceObjectPropertyReference(objectIdentifier, propertyIdentifier, propertyArrayIndex, deviceIdentifier);
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetDeviceObjectPropertyReference value) {
            // Sets one bit per non-null optional getter; all three present gives 0x7, and none
            // present gives 0.
            long encodingMask = 0;
            if (value.getPropertyIdentifier() != null) {
                encodingMask |= 0x1L;
            }
            if (value.getPropertyArrayIndex() != null) {
                encodingMask |= 0x2L;
            }
            if (value.getDeviceIdentifier() != null) {
                encodingMask |= 0x4L;
            }
            // Written before any field because decodeType reads it first; Unsigned.uint wraps the
            // long as a UInt32, and the value built here is at most 7.
            encoder.encodeUInt32("EncodingMask", Unsigned.uint(encodingMask));

            // The optional writes below use the same null checks that set the mask bits, and the
            // fields are final, so the bits and the fields actually written always agree.
            encoder.encodeUInt32("objectIdentifier", value.getObjectIdentifier());
            if (value.getPropertyIdentifier() != null) {
                encoder.encodeEnum("propertyIdentifier", value.getPropertyIdentifier());
            }
            if (value.getPropertyArrayIndex() != null) {
                encoder.encodeUInt32("propertyArrayIndex", value.getPropertyArrayIndex());
            }
            if (value.getDeviceIdentifier() != null) {
                encoder.encodeUInt32("deviceIdentifier", value.getDeviceIdentifier());
            }
        }
    }
}
