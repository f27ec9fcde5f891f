/*
 * Holds one BACnet buffer-ready notification parameter set as an immutable OPC UA structure: a
 * nested object-property reference plus two unsigned 32-bit notification counters. Values come
 * either from the constructor or from the nested Codec, which reads and writes the three fields in
 * one fixed order under their field names. The static definition method describes the same three
 * fields, in the same order, against a caller-supplied namespace table. The codec, the accessors
 * and the definition must therefore change together, or encoded data and the published type
 * description will disagree.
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
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * BACnetNotificationParametersBufferReady structure.
 */
public class BACnetNotificationParametersBufferReady extends Structure implements UaStructure {
    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3047");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5065");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5066");

    /**
     * Written as a nested structure identified by BACnetObjectPropertyReference.TYPE_ID, so its
     * own codec handles its inner fields.
     */
    private final BACnetObjectPropertyReference bufferProperty;

    private final UInteger previousNotification;

    /**
     * Like previousNotification, this is a UInteger written as UInt32, so it ranges from 0 to
     * 4294967295.
     */
    private final UInteger currentNotification;

    /**
     * Stores the three values as given, with no validation, so any of them may be null. All fields
     * are final, so an instance never changes after construction.
     */
    public BACnetNotificationParametersBufferReady(BACnetObjectPropertyReference bufferProperty,
                                                   UInteger previousNotification,
                                                   UInteger currentNotification) {
        this.bufferProperty = bufferProperty;
        this.previousNotification = previousNotification;
        this.currentNotification = currentNotification;
    }

    /**
     * Returns the shared static constant, so every instance reports the same type id. The two
     * encoding-id getters below work the same way.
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

    public BACnetObjectPropertyReference getBufferProperty() {
        return bufferProperty;
    }

    public UInteger getPreviousNotification() {
        return previousNotification;
    }

    public UInteger getCurrentNotification() {
        return currentNotification;
    }

    @Override
    public boolean equals(Object object) {
        // The exact-class check means an instance of a subclass is never equal to this one.
        // EqualsBuilder then compares the three fields pairwise and treats nulls safely; for
        // example, two values with equal references and counters 3 and 4 are equal.
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetNotificationParametersBufferReady that = (BACnetNotificationParametersBufferReady) object;
        return new EqualsBuilder()
                .append(getBufferProperty(), that.getBufferProperty())
                .append(getPreviousNotification(), that.getPreviousNotification())
                .append(getCurrentNotification(), that.getCurrentNotification())
                .build();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order, so equal values
        // always produce the same hash. HashCodeBuilder hashes a null field as a fixed value
        // instead of throwing.
        return new HashCodeBuilder()
                .append(getBufferProperty())
                .append(getPreviousNotification())
                .append(getCurrentNotification())
                .build();
    }

    @Override
    public String toString() {
        // Produces text such as "BACnetNotificationParametersBufferReady[bufferProperty=...,
        // previousNotification=3, currentNotification=4]". Each field is rendered by its own
        // toString, and a null field prints as "null".
        return new StringJoiner(", ", BACnetNotificationParametersBufferReady.class.getSimpleName() + "[", "]")
            .add("bufferProperty=" + getBufferProperty())
            .add("previousNotification=" + getPreviousNotification())
            .add("currentNotification=" + getCurrentNotification())
            .toString();
    }

    /**
     * The first id repeats BINARY_ENCODING_ID's value as the default encoding, and the second is
     * the base data type. Each field is scalar (value rank -1), has no array dimensions and a max
     * string length of 0, and is not optional. Both counters share one namespace-0 data-type id,
     * which matches their UInt32 encoding. Each orElseThrow throws NoSuchElementException when the
     * table lacks the namespace URI, so that namespace must be registered first.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5065").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[] {
                        new StructureField("BufferProperty", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3045").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                        new StructureField("PreviousNotification", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
                        new StructureField("CurrentNotification", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false)
                }
        );
    }

    /**
     * Converts between this structure and an encoder or decoder stream. getType ties the codec to
     * exactly this class.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersBufferReady> {
        @Override
        public Class<BACnetNotificationParametersBufferReady> getType() {
            return BACnetNotificationParametersBufferReady.class;
        }

        @Override
        public BACnetNotificationParametersBufferReady decode(SerializationContext context, UaDecoder decoder) {
            // Binary encoding carries no field tags, so decode must read fields in exactly the
            // order that encode writes them. The cast throws ClassCastException if the decoder
            // returns another type for that id.
            BACnetObjectPropertyReference bufferProperty = (BACnetObjectPropertyReference) decoder.readStruct("BufferProperty", BACnetObjectPropertyReference.TYPE_ID);
            UInteger previousNotification = decoder.readUInt32("PreviousNotification");
            UInteger currentNotification = decoder.readUInt32("CurrentNotification");
            return new BACnetNotificationParametersBufferReady(bufferProperty, previousNotification, currentNotification);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetNotificationParametersBufferReady value) {
            // Writes in the same order that decode reads. The field names matter only to encodings
            // that label fields.
            encoder.writeStruct("BufferProperty", value.getBufferProperty(), BACnetObjectPropertyReference.TYPE_ID);
            encoder.writeUInt32("PreviousNotification", value.getPreviousNotification());
            encoder.writeUInt32("CurrentNotification", value.getCurrentNotification());
        }
    }
}
