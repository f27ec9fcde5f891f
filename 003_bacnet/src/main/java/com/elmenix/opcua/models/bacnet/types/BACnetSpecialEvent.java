/*
 * Models a special event entry as an OPC UA structure of three mandatory fields: a period held as
 * a Variant, an array of BACnetTimeValue entries and a one-byte priority. The nested Codec
 * serializes it by walking the fields in one fixed order: period, then the time value array, then
 * the priority. The binary form carries no presence mask, so both encode and decode depend on that
 * order. equals, hashCode and toString all cover the same three fields. definition(...) publishes
 * the field layout against a NamespaceTable for type registration.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.Arrays;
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetSpecialEvent extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103003");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105005");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105006");

    /**
     * The period is kept as a generic Variant. The codec reads and writes it with
     * readVariant/writeVariant and does not inspect what it wraps.
     */
    private final Variant period;
    /**
     * May be null. The constructor stores the array exactly as passed and the getter returns that
     * same array, so the instance shares it with the caller.
     */
    private final BACnetTimeValue @Nullable [] listOfTimeValues;
    /**
     * An unsigned byte with range 0 to 255, carried on the wire as a single OPC UA Byte.
     */
    private final UByte eventPriority;

    public BACnetSpecialEvent(Variant period, BACnetTimeValue @Nullable [] listOfTimeValues, UByte eventPriority) {
        this.period = period;
        this.listOfTimeValues = listOfTimeValues;
        this.eventPriority = eventPriority;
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

    public Variant getPeriod() {
        return period;
    }

    public BACnetTimeValue @Nullable [] getListOfTimeValues() {
        return listOfTimeValues;
    }

    public UByte getEventPriority() {
        return eventPriority;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetSpecialEvent that = (BACnetSpecialEvent) object;

        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getPeriod(), that.getPeriod());
        // When given arrays, EqualsBuilder compares them element by element rather than by
        // reference. Two events with separately built but equal time value arrays are therefore
        // equal, and HashCodeBuilder in hashCode likewise hashes the array contents.
        eqb.append(getListOfTimeValues(), that.getListOfTimeValues());
        eqb.append(getEventPriority(), that.getEventPriority());
        return eqb.build();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getPeriod());
        hcb.append(getListOfTimeValues());
        hcb.append(getEventPriority());
        return hcb.build();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", BACnetSpecialEvent.class.getSimpleName() + "[", "]");
        joiner.add("period=" + getPeriod());
        // Arrays.toString prints each element, or "null" for an absent array, rather than the
        // array's identity string.
        joiner.add("listOfTimeValues=" + Arrays.toString(getListOfTimeValues()));
        joiner.add("eventPriority=" + getEventPriority());
        return joiner.toString();
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Every field has false as its last argument, so none is optional; hence
        // StructureType.Structure and no encoding mask. listOfTimeValues has value rank 1 with
        // array dimension 0, meaning a one-dimensional array of unspecified length. The other two
        // fields use -1, meaning scalar.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105005").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("period", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("listOfTimeValues", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103004").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[]{UInteger.valueOf(0)}, UInteger.valueOf(0), false),
                new StructureField("eventPriority", LocalizedText.NULL_VALUE, new NodeId(0, 3), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetSpecialEvent> {
        @Override
        public Class<BACnetSpecialEvent> getType() {
            return BACnetSpecialEvent.class;
        }

        @Override
        public BACnetSpecialEvent decode(SerializationContext context, UaDecoder decoder) {
            Variant period = decoder.readVariant("period");
            // The cast assumes the decoder returns an array typed to the struct registered under
            // BACnetTimeValue.TYPE_ID.
            BACnetTimeValue[] listOfTimeValues = (BACnetTimeValue[]) decoder.readStructArray("listOfTimeValues", BACnetTimeValue.TYPE_ID);
            UByte eventPriority = decoder.readByte("eventPriority");

            return new BACnetSpecialEvent(period, listOfTimeValues, eventPriority);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetSpecialEvent value) {
            // These calls write in exactly the order decode reads. Moving any of them would shift
            // every following field on the wire and misalign decoding.
            encoder.writeVariant("period", value.getPeriod());
            encoder.writeStructArray("listOfTimeValues", value.getListOfTimeValues(), BACnetTimeValue.TYPE_ID);
            encoder.writeByte("eventPriority", value.getEventPriority());
        }
    }
}
