/*
 * Models four status flags (in alarm, fault, overridden, out of service) as an OPC UA option set.
 * One ByteString holds the flag bits, and a second ByteString marks which of those bits carry
 * meaning. The getters read bits 0 to 3 of the first byte of each, and the Builder sets the same
 * bits in one-byte arrays before wrapping them. The Codec moves only the two ByteStrings, so the
 * flag booleans are computed from the bits on each call rather than stored.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;

public class BACnetStatusFlags extends OptionSet {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3065");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5146");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5147");

    /**
     * No length check is made here, so a ByteString with no bytes is accepted but makes every
     * getter below fail.
     */
    public BACnetStatusFlags(ByteString value, ByteString validBits) {
        super(value, validBits);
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

    /**
     * Needs at least one byte: with a null or empty value, index 0 is out of range and an
     * ArrayIndexOutOfBoundsException is thrown. Sign extension when the byte widens to int does no
     * harm, since only bits 0 to 3 are tested; for example, byte 0x85 becomes int -123, and its
     * bit 0 is still 1.
     */
    public boolean getInAlarm() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 0) & 1) == 1;
    }

    /**
     * getInAlarm() never consults this bit, so a caller that must tell false from unknown has to
     * check both.
     */
    public boolean isInAlarmBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 0) & 1) == 1;
    }

    /**
     * Bit 1 matches mask 2 in the Builder. For example, a value byte of 5 (binary 0101) gives
     * inAlarm true, fault false, overridden true and outOfService false.
     */
    public boolean getFault() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 1) & 1) == 1;
    }

    public boolean isFaultBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 1) & 1) == 1;
    }

    public boolean getOverridden() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 2) & 1) == 1;
    }

    public boolean isOverriddenBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 2) & 1) == 1;
    }

    /**
     * Bit 3 is the highest bit used, so bits 4 to 7 and any further bytes are ignored by every
     * accessor.
     */
    public boolean getOutOfService() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 3) & 1) == 1;
    }

    public boolean isOutOfServiceBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 3) & 1) == 1;
    }

    @Override
    public String toString() {
        // Lists the flag values only, not their validity, and throws like the getters do if the
        // value has no bytes.
        var joiner = new StringJoiner(", ", BACnetStatusFlags.class.getSimpleName() + "[", "]");
        joiner.add("inAlarm=" + getInAlarm());
        joiner.add("fault=" + getFault());
        joiner.add("overridden=" + getOverridden());
        joiner.add("outOfService=" + getOutOfService());
        return joiner.toString();
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // The default encoding id equals BINARY_ENCODING_ID, and each orElseThrow fails when the
        // table lacks a needed namespace URI. Value and ValidBits are the two fields the Codec
        // reads and writes.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5146").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("Value", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("ValidBits", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("InAlarm", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("Fault", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("Overridden", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("OutOfService", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    /**
     * Both bytes start at zero, so every flag is false and marked not valid until a setter changes
     * it.
     */
    public static final class Builder {
        private final byte[] value = new byte[1];
        private final byte[] validBits = new byte[1];

        public Builder() {
        }

        /**
         * Setting a flag to true or false also marks it valid, so setInAlarm(false) records a
         * known false rather than an unknown one. Passing null throws NullPointerException when
         * the Boolean is unboxed.
         */
        public Builder setInAlarm(Boolean inAlarm) {
            if (inAlarm) value[0] |= 1; else value[0] &= ~1;
            setInAlarmValid(true);
            return this;
        }

        /**
         * Changes only validBits, so calling it with false after setInAlarm(true) leaves the value
         * bit set but marked unknown.
         */
        public Builder setInAlarmValid(Boolean inAlarmValid) {
            if (inAlarmValid) validBits[0] |= 1; else validBits[0] &= ~1;
            return this;
        }

        public Builder setFault(Boolean fault) {
            if (fault) value[0] |= 2; else value[0] &= ~2;
            setFaultValid(true);
            return this;
        }

        public Builder setFaultValid(Boolean faultValid) {
            if (faultValid) validBits[0] |= 2; else validBits[0] &= ~2;
            return this;
        }

        public Builder setOverridden(Boolean overridden) {
            if (overridden) value[0] |= 4; else value[0] &= ~4;
            setOverriddenValid(true);
            return this;
        }

        public Builder setOverriddenValid(Boolean overriddenValid) {
            if (overriddenValid) validBits[0] |= 4; else validBits[0] &= ~4;
            return this;
        }

        public Builder setOutOfService(Boolean outOfService) {
            if (outOfService) value[0] |= 8; else value[0] &= ~8;
            setOutOfServiceValid(true);
            return this;
        }

        public Builder setOutOfServiceValid(Boolean outOfServiceValid) {
            if (outOfServiceValid) validBits[0] |= 8; else validBits[0] &= ~8;
            return this;
        }

        /**
         * For example, setInAlarm(true).setOverridden(false) gives a value of 1 and validBits of
         * 5, which is 1 OR 4.
         */
        public BACnetStatusFlags build() {
            return new BACnetStatusFlags(
                new ByteString(value),
                new ByteString(validBits)
            );
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetStatusFlags> {
        @Override
        public Class<BACnetStatusFlags> getType() {
            return BACnetStatusFlags.class;
        }

        @Override
        public BACnetStatusFlags decode(SerializationContext context, UaDecoder decoder) {
            // Value must be read before ValidBits, matching encode(), because the binary form has
            // no field tags.
            ByteString value = decoder.readByteString("Value");
            ByteString validBits = decoder.readByteString("ValidBits");
            return new BACnetStatusFlags(value, validBits);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetStatusFlags value) {
            encoder.writeByteString("Value", value.getValue());
            encoder.writeByteString("ValidBits", value.getValidBits());
        }
    }
}
