/*
 * Holds one immutable BACnet destination record as an OPC UA structure in the BACnet namespace,
 * and converts it to and from the wire. The record covers the valid days, a from/to time window, a
 * recipient, a process identifier, whether notifications are confirmed, and the transitions. The
 * nested Codec writes the seven fields in a fixed order and reads them back in that same order, so
 * the constructor, getters, encoder and decoder all share one field sequence. definition builds
 * the matching StructureDefinition for a given namespace table, listing every field as required,
 * and equals, hashCode and toString each walk the same seven getters.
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

public class BACnetDestination extends Structure implements UaStructuredType {
    /**
     * The three ids are parsed once, at class load, from namespace-URI form, so they do not depend
     * on which index the BACnet namespace holds in a particular namespace table; the three getters
     * below return them unchanged.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103020");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105031");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105032");

    private final BACnetWeekNDay validDays;

    private final BACnetTime fromTime;

    private final BACnetTime toTime;

    /**
     * recipient and transitions are kept as Variants rather than typed fields, so the codec writes
     * them with encodeVariant and the wrapped value carries its own type on the wire.
     */
    private final Variant recipient;

    private final UInteger processIdentifier;

    private final Boolean issueConfirmedNotifications;

    private final Variant transitions;

    /**
     * Stores the given references as they are; because every field is final, an instance never
     * changes after construction, which keeps its hashCode stable while it sits in a hash-based
     * collection.
     */
    public BACnetDestination(BACnetWeekNDay validDays, BACnetTime fromTime, BACnetTime toTime,
                             Variant recipient, UInteger processIdentifier,
                             Boolean issueConfirmedNotifications, Variant transitions) {
        this.validDays = validDays;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.recipient = recipient;
        this.processIdentifier = processIdentifier;
        this.issueConfirmedNotifications = issueConfirmedNotifications;
        this.transitions = transitions;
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

    public BACnetWeekNDay getValidDays() {
        return validDays;
    }

    public BACnetTime getFromTime() {
        return fromTime;
    }

    public BACnetTime getToTime() {
        return toTime;
    }

    public Variant getRecipient() {
        return recipient;
    }

    public UInteger getProcessIdentifier() {
        return processIdentifier;
    }

    public Boolean getIssueConfirmedNotifications() {
        return issueConfirmedNotifications;
    }

    public Variant getTransitions() {
        return transitions;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain BACnetDestination even with identical fields, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) { return false; }
        BACnetDestination that = (BACnetDestination) object;
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(this.getValidDays(), that.getValidDays());
        eqb.append(this.getFromTime(), that.getFromTime());
        eqb.append(this.getToTime(), that.getToTime());
        eqb.append(this.getRecipient(), that.getRecipient());
        eqb.append(this.getProcessIdentifier(), that.getProcessIdentifier());
        eqb.append(this.getIssueConfirmedNotifications(), that.getIssueConfirmedNotifications());
        eqb.append(this.getTransitions(), that.getTransitions());
        return eqb.build();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal destinations get equal hash
        // codes; adding a field to only one of the two methods would break hash-based lookups.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.getValidDays());
        hcb.append(this.getFromTime());
        hcb.append(this.getToTime());
        hcb.append(this.getRecipient());
        hcb.append(this.getProcessIdentifier());
        hcb.append(this.getIssueConfirmedNotifications());
        hcb.append(this.getTransitions());
        return hcb.build();
    }

    @Override
    public String toString() {
        // Yields text of the form BACnetDestination[validDays=..., fromTime=..., ...], using each
        // field's own toString; a null field prints as null through string concatenation.
        StringJoiner joiner = new StringJoiner(
            ", ",
            BACnetDestination.class.getSimpleName() + "[",
            "]"
        );
        joiner.add("validDays=" + this.getValidDays());
        joiner.add("fromTime=" + this.getFromTime());
        joiner.add("toTime=" + this.getToTime());
        joiner.add("recipient=" + this.getRecipient());
        joiner.add("processIdentifier=" + this.getProcessIdentifier());
        joiner.add("issueConfirmedNotifications=" + this.getIssueConfirmedNotifications());
        joiner.add("transitions=" + this.getTransitions());
        return joiner.toString();
    }

    /**
     * Resolves every namespace-URI id against the given table; if the BACnet namespace is not
     * registered there, Optional.orElseThrow throws NoSuchElementException and no definition is
     * returned.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The first id is the default encoding and equals BINARY_ENCODING_ID, the second is the
        // base data type. StructureType.Structure together with isOptional false on each field
        // means no encoding mask, matching the Codec, which writes all seven fields every time.
        // valueRank -1 marks each field as a scalar, and the field order must stay the same as the
        // Codec's.
        return new StructureDefinition(
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105031").toNodeId(namespaceTable).orElseThrow(),
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[] {
                new StructureField("validDays", new LocalizedText("", "BACnetDaysOfWeek BitField"), (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3024").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("fromTime", LocalizedText.NULL_VALUE, (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("toTime", LocalizedText.NULL_VALUE, (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("recipient", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("processIdentifier", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
                new StructureField("issueConfirmedNotifications", LocalizedText.NULL_VALUE, new NodeId(0, 1), -1, null, UInteger.valueOf(0), false),
                new StructureField("transitions", new LocalizedText("", "BACnetEventTransitionsBits BitField"), new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * Converts between BACnetDestination and an encoded stream; the field names passed to each
     * call label the fields for name-keyed formats, while the binary form depends only on call
     * order.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetDestination> {
        @Override
        public Class<BACnetDestination> getType() {
            return BACnetDestination.class;
        }

        @Override
        public BACnetDestination decodeType(EncodingContext context, UaDecoder decoder) {
            // Reads the fields in exactly the order encodeType writes them; the three nested
            // structures are decoded by their own TYPE_ID and cast to the expected class.
            BACnetWeekNDay validDays = (BACnetWeekNDay) decoder.decodeStruct("validDays", BACnetWeekNDay.TYPE_ID);
            BACnetTime fromTime = (BACnetTime) decoder.decodeStruct("fromTime", BACnetTime.TYPE_ID);
            BACnetTime toTime = (BACnetTime) decoder.decodeStruct("toTime", BACnetTime.TYPE_ID);
            Variant recipient = decoder.decodeVariant("recipient");
            UInteger processIdentifier = decoder.decodeUInt32("processIdentifier");
            Boolean issueConfirmedNotifications = decoder.decodeBoolean("issueConfirmedNotifications");
            Variant transitions = decoder.decodeVariant("transitions");
            return new BACnetDestination(validDays, fromTime, toTime, recipient, processIdentifier, issueConfirmedNotifications, transitions);
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetDestination value) {
            // These calls fix the wire layout: reordering them, or the matching reads in
            // decodeType, would make the reader misinterpret every field that follows.
            encoder.encodeStruct("validDays", value.getValidDays(), BACnetWeekNDay.TYPE_ID);
            encoder.encodeStruct("fromTime", value.getFromTime(), BACnetTime.TYPE_ID);
            encoder.encodeStruct("toTime", value.getToTime(), BACnetTime.TYPE_ID);
            encoder.encodeVariant("recipient", value.getRecipient());
            encoder.encodeUInt32("processIdentifier", value.getProcessIdentifier());
            encoder.encodeBoolean("issueConfirmedNotifications", value.getIssueConfirmedNotifications());
            encoder.encodeVariant("transitions", value.getTransitions());
        }
    }
}
