/*
 * Wraps an array of action commands as an OPC UA structure with a single field. The nested Codec
 * writes and reads that array as a structure array tagged with BACnetActionCommand.TYPE_ID, so the
 * elements are handled as that type. definition publishes the one-field layout. Equality, hashing
 * and toString all look at the array's contents rather than its identity.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetActionList extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103047");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105066");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105067");

    /**
     * May be null, which is distinct from an empty array. The constructor stores the array as
     * given and getAction returns that same array, so changes a caller makes to it show through
     * this object.
     */
    private final BACnetActionCommand @Nullable [] action;

    public BACnetActionList(BACnetActionCommand @Nullable [] action) {
        this.action = action;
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

    public BACnetActionCommand @Nullable [] getAction() {
        return action;
    }

    /**
     * EqualsBuilder compares arrays element by element, so two lists holding equal commands are
     * equal even when their arrays are different objects.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetActionList that = (BACnetActionList) object;
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getAction(), that.getAction());
        return eqb.build();
    }

    /**
     * HashCodeBuilder also walks the array's elements, which keeps hashing consistent with equals.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getAction());
        return hcb.build();
    }

    /**
     * Arrays.toString prints each command through its own toString, or prints null when the array
     * is null.
     */
    @Override
    public String toString() {
        return new StringJoiner(", ", BACnetActionList.class.getSimpleName() + "[", "]")
            .add("action=" + Arrays.toString(getAction()))
            .toString();
    }

    /**
     * Value rank 1 with dimensions {0} describes a one-dimensional array of any length, whose
     * element type id is the same one BACnetActionCommand.TYPE_ID parses. The field is not
     * optional, so StructureType.Structure is used and no mask is written. orElseThrow fails with
     * NoSuchElementException when a namespace is missing from the table.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105066").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField(
                    "action",
                    LocalizedText.NULL_VALUE,
                    ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103046").toNodeId(namespaceTable).orElseThrow(),
                    1,
                    new UInteger[]{UInteger.valueOf(0)},
                    UInteger.valueOf(0),
                    false
                )
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetActionList> {
        @Override
        public Class<BACnetActionList> getType() {
            return BACnetActionList.class;
        }

        @Override
        public BACnetActionList decode(SerializationContext context, UaDecoder decoder) {
            // The array is requested by its element type id, and the cast depends on the decoder
            // returning an array of BACnetActionCommand.
            BACnetActionCommand[] action = (BACnetActionCommand[]) decoder.readStructArray("action", BACnetActionCommand.TYPE_ID);
            return new BACnetActionList(action);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetActionList value) {
            // Only the array is written, with no mask, which matches decode reading it back with
            // the same type id.
            encoder.writeStructArray("action", value.getAction(), BACnetActionCommand.TYPE_ID);
        }
    }
}
