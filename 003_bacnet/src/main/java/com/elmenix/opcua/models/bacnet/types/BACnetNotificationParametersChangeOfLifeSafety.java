/*
 * Holds a BACnet change-of-life-safety notification as an immutable OPC UA structure made of three
 * enumerated values and status flags in a Variant. On the wire, each enum is carried as an Int32
 * and mapped back through the enum's from method. The status flags pass through as a Variant. The
 * nested Codec fixes the field order as new state, new mode, status flags, then operation, and
 * definition lists the fields in that same order. The codec, the accessors and the definition must
 * change in step.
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
 * BACnetNotificationParametersChangeOfLifeSafety structure.
 */
public class BACnetNotificationParametersChangeOfLifeSafety extends Structure implements UaStructure {
    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3043");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5061");

    /**
     * <p>Namespace: <a href="http://opcfoundation.org/UA/BACnet/">http://opcfoundation.org/UA/BACnet/</a>
     */
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5062");

    /**
     * Stored as the enum type but encoded as its Int32 value. The same holds for newMode and
     * operationExtended.
     */
    private final BACnetLifeSafetyState newState;

    private final BACnetLifeSafetyMode newMode;

    /**
     * A Variant, so the status flags may carry any value type without a check in this class.
     */
    private final Variant statusFlags;

    private final BACnetLifeSafetyOperation operationExtended;

    /**
     * Assigns all four values as passed, with no null or range checks. The fields are final, so
     * the instance is fixed once built.
     */
    public BACnetNotificationParametersChangeOfLifeSafety(BACnetLifeSafetyState newState,
                                                          BACnetLifeSafetyMode newMode,
                                                          Variant statusFlags,
                                                          BACnetLifeSafetyOperation operationExtended) {
        this.newState = newState;
        this.newMode = newMode;
        this.statusFlags = statusFlags;
        this.operationExtended = operationExtended;
    }

    /**
     * Returns the class-wide constant, so every instance shares one type id. The XML and binary
     * encoding-id getters behave the same way.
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

    public BACnetLifeSafetyState getNewState() {
        return newState;
    }

    public BACnetLifeSafetyMode getNewMode() {
        return newMode;
    }

    public Variant getStatusFlags() {
        return statusFlags;
    }

    public BACnetLifeSafetyOperation getOperationExtended() {
        return operationExtended;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and any object whose runtime class differs, including subclasses. It then
        // compares the four fields in declaration order; enums compare by identity, and the
        // Variant compares through its own equals.
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetNotificationParametersChangeOfLifeSafety that = (BACnetNotificationParametersChangeOfLifeSafety) object;
        return new EqualsBuilder()
                .append(getNewState(), that.getNewState())
                .append(getNewMode(), that.getNewMode())
                .append(getStatusFlags(), that.getStatusFlags())
                .append(getOperationExtended(), that.getOperationExtended())
                .build();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances get equal hashes, and null
        // fields do not throw.
        return new HashCodeBuilder()
                .append(getNewState())
                .append(getNewMode())
                .append(getStatusFlags())
                .append(getOperationExtended())
                .build();
    }

    @Override
    public String toString() {
        // Renders as "BACnetNotificationParametersChangeOfLifeSafety[newState=..., newMode=...,
        // statusFlags=..., operationExtended=...]", using each field's toString, which is the
        // constant's own text for the enums.
        return new StringJoiner(", ", BACnetNotificationParametersChangeOfLifeSafety.class.getSimpleName() + "[", "]")
            .add("newState=" + getNewState())
            .add("newMode=" + getNewMode())
            .add("statusFlags=" + getStatusFlags())
            .add("operationExtended=" + getOperationExtended())
            .toString();
    }

    /**
     * NewState, NewMode and OperationExtended each refer to a separate BACnet-namespace data type.
     * StatusFlags uses namespace-0 id 24, matching its Variant encoding. All four fields are
     * scalar (value rank -1), required and have no array dimensions. The default encoding id
     * repeats BINARY_ENCODING_ID. Any namespace URI missing from the table makes orElseThrow throw
     * NoSuchElementException.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5061").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[] {
                        new StructureField("NewState", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                        new StructureField("NewMode", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3035").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                        new StructureField("StatusFlags", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                        new StructureField("OperationExtended", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3044").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
                }
        );
    }

    /**
     * Converts this structure to and from OPC UA encoder and decoder streams. getType restricts it
     * to exactly this class.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetNotificationParametersChangeOfLifeSafety> {
        @Override
        public Class<BACnetNotificationParametersChangeOfLifeSafety> getType() {
            return BACnetNotificationParametersChangeOfLifeSafety.class;
        }

        @Override
        public BACnetNotificationParametersChangeOfLifeSafety decode(SerializationContext context, UaDecoder decoder) {
            // Each enum arrives as an Int32 and is turned into a constant by that enum's from
            // method. The reads follow the exact order used by encode, because binary data is
            // positional and has no field tags.
            BACnetLifeSafetyState newState = BACnetLifeSafetyState.from(decoder.readInt32("NewState"));
            BACnetLifeSafetyMode newMode = BACnetLifeSafetyMode.from(decoder.readInt32("NewMode"));
            Variant statusFlags = decoder.readVariant("StatusFlags");
            BACnetLifeSafetyOperation operationExtended = BACnetLifeSafetyOperation.from(decoder.readInt32("OperationExtended"));
            return new BACnetNotificationParametersChangeOfLifeSafety(newState, newMode, statusFlags, operationExtended);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetNotificationParametersChangeOfLifeSafety value) {
            // writeEnum writes each enum's numeric value as an Int32, which decode reads back with
            // readInt32. The four writes must keep this order to stay in step with decode and with
            // the definition's field array.
            encoder.writeEnum("NewState", value.getNewState());
            encoder.writeEnum("NewMode", value.getNewMode());
            encoder.writeVariant("StatusFlags", value.getStatusFlags());
            encoder.writeEnum("OperationExtended", value.getOperationExtended());
        }
    }
}
