/*
 * Holds a recipient, kept as an untyped Variant, together with an unsigned process identifier, and
 * converts the pair to and from the OPC UA wire form. Both fields are final and set only by the
 * constructor. Codec reads and writes recipient first and processIdentifier second, so both
 * methods must keep that order for a value to round-trip. equals and hashCode compare the same two
 * fields, which keeps them consistent. definition supplies the structure metadata for a given
 * namespace table.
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
 * Implementation of BACnetRecipientProcess.
 * <p>
 * A specific process in a specific recipient.
 */
public class BACnetRecipientProcess extends Structure implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103018");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105029");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105030");

    /**
     * A Variant lets the recipient carry any encodable value. Nothing here checks its content type
     * or requires it to be non-null.
     */
    private final Variant recipient;
    private final UInteger processIdentifier;

    /**
     * Stores both arguments as given, nulls included, without validation.
     */
    public BACnetRecipientProcess(Variant recipient, UInteger processIdentifier) {
        this.recipient = recipient;
        this.processIdentifier = processIdentifier;
    }

    public ExpandedNodeId getTypeId()  {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId() {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    public Variant getRecipient() {
        return recipient;
    }

    public UInteger getProcessIdentifier() {
        return processIdentifier;
    }

    @Override
    public boolean equals(Object object) {
        // Requires exactly the same class, so a subclass instance never equals a
        // BACnetRecipientProcess. EqualsBuilder compares the two fields null-safely, so two
        // instances with null recipients and equal identifiers are equal.
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            BACnetRecipientProcess that = (BACnetRecipientProcess) object;
            EqualsBuilder eqb = new EqualsBuilder();
            eqb.append(getRecipient(), that.getRecipient());
            eqb.append(getProcessIdentifier(), that.getProcessIdentifier());
            return eqb.build();
        }
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal instances produce equal
        // hashes.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getRecipient());
        hcb.append(getProcessIdentifier());
        return hcb.build();
    }

    @Override
    public String toString() {
        // Prints both fields through their own toString, in declaration order, inside
        // BACnetRecipientProcess[...].
        StringJoiner joiner = new StringJoiner(", ", BACnetRecipientProcess.class.getSimpleName() + "[", "]");
        joiner.add("recipient=" + getRecipient());
        joiner.add("processIdentifier=" + getProcessIdentifier());
        return joiner.toString();
    }

    /**
     * Returns the StructureDefinition for this type.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Describes a plain Structure with two scalar (value rank -1), non-optional fields listed
        // in encoding order. The first argument is the same node as BINARY_ENCODING_ID. The field
        // data types are given directly as namespace-0 NodeIds, not as parsed URIs. orElseThrow
        // throws NoSuchElementException when a namespace URI is not in the table.
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105029").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[]{
                        new StructureField(
                                  "recipient"
                                , LocalizedText.NULL_VALUE
                                , new NodeId(0, 24)
                                , -1
                                , null
                                , UInteger.valueOf(0)
                                , false
                        ),
                        new StructureField(
                                  "processIdentifier"
                                , LocalizedText.NULL_VALUE
                                , new NodeId(0, 7)
                                , -1
                                , null
                                , UInteger.valueOf(0)
                                , false
                        )
                }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetRecipientProcess> {

        public Class<BACnetRecipientProcess> getType() {
            return BACnetRecipientProcess.class;
        }

        @Override
        public BACnetRecipientProcess decode(SerializationContext context, UaDecoder decoder) {
            // The read order must match encode: recipient first, then the UInt32 identifier.
            // Swapping either side would misread the stream.
            Variant recipient = decoder.readVariant("recipient");
            UInteger processIdentifier = decoder.readUInt32("processIdentifier");

            return new BACnetRecipientProcess(
                    recipient,
                    processIdentifier
            );
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetRecipientProcess value) {
            encoder.writeVariant("recipient", value.getRecipient());
            encoder.writeUInt32("processIdentifier", value.getProcessIdentifier());
        }

    }

}
