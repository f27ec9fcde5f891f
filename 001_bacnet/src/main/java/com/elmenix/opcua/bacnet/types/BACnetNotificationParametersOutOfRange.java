/*
 * Holds the four values of an out-of-range notification as an immutable OPC UA structure that
 * carries its own binary codec. The static ids link the Java type to its data type node and its
 * encoding nodes. definition() describes the same four fields against a namespace table. The
 * nested Codec reads and writes those fields in one fixed order: ExceedingValue, StatusFlags,
 * Deadband, ExceddedLimit. All state is final and set once in the constructor, so equals and
 * hashCode give the same answer for the life of an instance.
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
 * Extended notification based on out of range.
 *
 */
public class BACnetNotificationParametersOutOfRange extends Structure implements UaStructuredType {
    /**
     * These ids name their namespace by URI rather than by index, so they keep pointing at the
     * same nodes whatever index the BACnet namespace gets in a given server's namespace table.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3042");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5059");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5060");

    private final Float exceedingValue;
    /**
     * StatusFlags is held as a Variant, which carries its own type tag when encoded, so this field
     * is not tied to one fixed value type the way the three Float fields are.
     */
    private final Variant statusFlags;
    private final Float deadband;
    private final Float exceddedLimit;

    /**
     * Stores the arguments exactly as given, with no null or range checks, so any of the Float
     * fields may be null.
     */
    public BACnetNotificationParametersOutOfRange(
        Float exceedingValue,
        Variant statusFlags,
        Float deadband,
        Float exceddedLimit
    ) {
        this.exceedingValue = exceedingValue;
        this.statusFlags = statusFlags;
        this.deadband = deadband;
        this.exceddedLimit = exceddedLimit;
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

    public Float getExceedingValue() {
        return this.exceedingValue;
    }

    public Variant getStatusFlags() {
        return this.statusFlags;
    }

    public Float getDeadband() {
        return this.deadband;
    }

    public Float getExceddedLimit() {
        return this.exceddedLimit;
    }

    @Override
    public boolean equals(Object object) {
        // Uses a getClass comparison instead of instanceof, so a subclass instance never equals an
        // instance of this class, and equals stays symmetric.
        if (this == object) return true;
        if (object == null || getClass() != object.getClass())
            return false;

        BACnetNotificationParametersOutOfRange that = (BACnetNotificationParametersOutOfRange) object;

        // Compares the same four fields that hashCode appends, so two objects that are equal here
        // always produce equal hash codes.
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getExceedingValue(), that.getExceedingValue());
        eqb.append(getStatusFlags(), that.getStatusFlags());
        eqb.append(getDeadband(), that.getDeadband());
        eqb.append(getExceddedLimit(), that.getExceddedLimit());

        return eqb.build();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getExceedingValue());
        hcb.append(getStatusFlags());
        hcb.append(getDeadband());
        hcb.append(getExceddedLimit());


        return hcb.build();
    }

    @Override
    public String toString() {
        // For a value 12.5, a deadband 1.0 and a limit 10.0, this yields a string of the form
        // BACnetNotificationParametersOutOfRange[exceedingValue=12.5, statusFlags=...,
        // deadband=1.0, exceddedLimit=10.0].
        StringJoiner joiner = new StringJoiner(", ", BACnetNotificationParametersOutOfRange.class.getSimpleName() + "[", "]");
        joiner.add("exceedingValue=" + getExceedingValue());
        joiner.add("statusFlags=" + getStatusFlags());
        joiner.add("deadband=" + getDeadband());
        joiner.add("exceddedLimit=" + getExceddedLimit());
        return joiner.toString();
    }

    /**
     * Each orElseThrow throws NoSuchElementException if the namespace URI is missing from the
     * table, so the BACnet namespace must be registered before this is called. The field list
     * follows the same order the Codec uses.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5059").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("ExceedingValue", LocalizedText.NULL_VALUE, new NodeId(0, 10), -1, null, UInteger.valueOf(0), false),
                new StructureField("StatusFlags", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("Deadband", LocalizedText.NULL_VALUE, new NodeId(0, 10), -1, null, UInteger.valueOf(0), false),
                new StructureField("ExceddedLimit", LocalizedText.NULL_VALUE, new NodeId(0, 10), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * decodeType and encodeType must visit the same fields with the same types in the same order.
     * In the binary form, a mismatch shifts every later field and corrupts the rest of the value.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersOutOfRange> {
        public Class<BACnetNotificationParametersOutOfRange> getType() {
            return BACnetNotificationParametersOutOfRange.class;
        }

        @Override
        public BACnetNotificationParametersOutOfRange decodeType(EncodingContext context, UaDecoder decoder) {
            // The binary decoder relies only on position. The field names matter for name-keyed
            // encodings such as XML or JSON.
            Float exceedingValue = decoder.decodeFloat("ExceedingValue");
            Variant statusFlags = decoder.decodeVariant("StatusFlags");
            Float deadband = decoder.decodeFloat("Deadband");
            Float exceddedLimit = decoder.decodeFloat("ExceddedLimit");
            return new BACnetNotificationParametersOutOfRange(
                exceedingValue,
                statusFlags,
                deadband,
                exceddedLimit
            );
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder,
                               BACnetNotificationParametersOutOfRange value) {
            // Mirrors decodeType line for line. Reordering or dropping a call here breaks round
            // trips with any peer that reads this layout.
            encoder.encodeFloat("ExceedingValue", value.getExceedingValue());
            encoder.encodeVariant("StatusFlags", value.getStatusFlags());
            encoder.encodeFloat("Deadband", value.getDeadband());
            encoder.encodeFloat("ExceddedLimit", value.getExceddedLimit());
        }
    }
}
