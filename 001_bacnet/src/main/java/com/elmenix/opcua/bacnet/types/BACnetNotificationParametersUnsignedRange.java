/*
 * Carries one unsigned-range notification, made of an exceeded value, its status flags and the
 * exceeded limit, as an immutable OPC UA structure. The static ids and definition() describe the
 * type to a server. The nested Codec turns instances into the binary or XML form and back, reading
 * and writing the three fields in declaration order. Nothing is mutated after construction.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;

/**
 * Parameter defintion for extended notifications based on unsigned range.
 *
 */
public class BACnetNotificationParametersUnsignedRange extends Structure implements UaStructuredType {
    /**
     * The three ids differ only in their numeric part, and all resolve through the BACnet
     * namespace URI. TYPE_ID names the data type, and the other two name its binary and XML
     * encodings.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3048");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5067");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5068");

    /**
     * UInteger holds an unsigned 32-bit value from 0 to 4294967295, so a limit such as 3000000000
     * fits here although it would overflow a Java int.
     */
    private final UInteger exceededValue;
    private final Variant statusFlags;
    private final UInteger exceededLimit;

    /**
     * Takes the arguments as they are, without validation, so null values reach the encoder
     * unchanged.
     */
    public BACnetNotificationParametersUnsignedRange(
        UInteger exceededValue,
        Variant statusFlags,
        UInteger exceededLimit
    ) {
        this.exceededValue = exceededValue;
        this.statusFlags = statusFlags;
        this.exceededLimit = exceededLimit;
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

    public UInteger getExceededValue() {
        return this.exceededValue;
    }

    public Variant getStatusFlags() {
        return this.statusFlags;
    }

    public UInteger getExceededLimit() {
        return this.exceededLimit;
    }

    /**
     * Two instances are equal only when they are of exactly this class and all three fields match.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass())
            return false;

        BACnetNotificationParametersUnsignedRange that = (BACnetNotificationParametersUnsignedRange) object;

        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getExceededValue(), that.getExceededValue());
        eqb.append(getStatusFlags(), that.getStatusFlags());
        eqb.append(getExceededLimit(), that.getExceededLimit());

        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, which keeps the hash consistent
        // with equality.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getExceededValue());
        hcb.append(getStatusFlags());
        hcb.append(getExceededLimit());


        return hcb.build();
    }

    @Override
    public String toString() {
        // Prints each field by name inside brackets prefixed with the simple class name, for
        // example BACnetNotificationParametersUnsignedRange[exceededValue=120, statusFlags=...,
        // exceededLimit=100].
        StringJoiner joiner = new StringJoiner(", ", BACnetNotificationParametersUnsignedRange.class.getSimpleName() + "[", "]");
        joiner.add("exceededValue=" + getExceededValue());
        joiner.add("statusFlags=" + getStatusFlags());
        joiner.add("exceededLimit=" + getExceededLimit());
        return joiner.toString();
    }

    /**
     * Declared as a plain Structure with no optional fields, so there is no encoding mask and all
     * three fields are always present on the wire.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5067").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("ExceededValue", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
                new StructureField("StatusFlags", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("ExceededLimit", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * Keep the read order in decodeType and the write order in encodeType identical. Any change to
     * the fields must be made in the constructor, definition(), equals, hashCode and both codec
     * methods together.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersUnsignedRange> {
        public Class<BACnetNotificationParametersUnsignedRange> getType() {
            return BACnetNotificationParametersUnsignedRange.class;
        }

        @Override
        public BACnetNotificationParametersUnsignedRange decodeType(EncodingContext context, UaDecoder decoder) {
            // Reads the two UInt32 fields around the Variant in the same order encodeType writes
            // them.
            UInteger exceededValue = decoder.decodeUInt32("ExceededValue");
            Variant statusFlags = decoder.decodeVariant("StatusFlags");
            UInteger exceededLimit = decoder.decodeUInt32("ExceededLimit");
            return new BACnetNotificationParametersUnsignedRange(
                exceededValue,
                statusFlags,
                exceededLimit
            );
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder,
                               BACnetNotificationParametersUnsignedRange value) {
            // Writes the fields in declaration order, with StatusFlags encoded as a
            // self-describing Variant between the two unsigned values.
            encoder.encodeUInt32("ExceededValue", value.getExceededValue());
            encoder.encodeVariant("StatusFlags", value.getStatusFlags());
            encoder.encodeUInt32("ExceededLimit", value.getExceededLimit());
        }
    }
}
