/*
 * Holds a three-flag BACnet event-transition bit string as an OPC UA option set built from two
 * byte strings: a value and a mask of valid bits. It converts that option set to and from the OPC
 * UA wire form. The readers test single bits of byte 0 of each string, and the Builder sets the
 * same bits in one-byte arrays. The Codec writes and reads the two strings in a fixed order. Bit 0
 * is to-offnormal, bit 1 is to-fault and bit 2 is to-normal in all of them, so readers, Builder
 * and Codec must keep that layout in step.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;

/**
 * This structure is a bit string indicating transitions that have been configured to generate events.<br/>
 * Each entry in the bit string indicates whether the corresponding transition generates event notifications.
 */
public class BACnetEventTransitionBits extends OptionSet {

    /**
     * The three overrides below return these ids; each is parsed from a namespace URI, so it
     * becomes a numeric node id only against a namespace table.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3061");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5129");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5130");

    /**
     * Takes the flag string and its validity mask as given with no length check, while every
     * reader below indexes byte 0, so each string needs at least one byte.
     */
    public BACnetEventTransitionBits(ByteString value, ByteString validBits) {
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

    public boolean getToOffnormal() {
        // Reads only byte 0 and masks bit 0. For a value byte of 0b101 (5) this returns true,
        // getToFault returns false and getToNormal returns true. Widening the byte to int copies
        // its sign into the high bits, which never reach bits 0 to 2.
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 0) & 1) == 1;
    }

    /**
     * Reads the same bit position in the ValidBits mask, which is independent of the value bit:
     * the Builder's valid setters can clear it while the value bit stays set.
     */
    public boolean isToOffnormalBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 0) & 1) == 1;
    }

    public boolean getToFault() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 1) & 1) == 1;
    }

    public boolean isToFaultBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 1) & 1) == 1;
    }

    public boolean getToNormal() {
        int b = getValue().bytesOrEmpty()[0];
        return ((b >> 2) & 1) == 1;
    }

    public boolean isToNormalBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return ((b >> 2) & 1) == 1;
    }

    @Override
    public String toString() {
        // Prints only the three value flags and not the mask, so a flag whose valid bit is clear
        // shows just like a valid one.
        return new StringJoiner(", ", BACnetEventTransitionBits.class.getSimpleName() + "[", "]")
            .add("toOffnormal=" + getToOffnormal())
            .add("toFault=" + getToFault())
            .add("toNormal=" + getToNormal())
            .toString();
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Describes the layout for type discovery, keyed by the binary encoding id; each
        // orElseThrow fails when the BACnet or OPC UA namespace URI is missing from the given
        // table. Value and ValidBits come first, in the order the Codec writes them, followed by
        // one field per named bit.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5129").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Structure,
            new StructureField[]{
                new StructureField("Value", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("ValidBits", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false),
                new StructureField("to-offnormal", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("to-fault", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false),
                new StructureField("to-normal", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    public static final class Builder {

        /**
         * One byte per mask is enough for three bits; both start at zero, so a flag never set
         * reads false and invalid.
         */
        private final byte[] value = new byte[1];
        private final byte[] validBits = new byte[1];

        /**
         * Writes the value bit and then always marks it valid. For example,
         * setToOffnormal(true).setToNormal(false) leaves value 0b001 and validBits 0b101. The
         * Boolean argument is unboxed, so null throws NullPointerException.
         */
        public Builder setToOffnormal(Boolean toOffnormal) {
            if (toOffnormal) {
                value[0] |= 1 << 0;
            } else {
                value[0] &= ~(1 << 0);
            }
            return setToOffnormalValid(true);
        }

        /**
         * Changes only the mask bit and leaves the value bit as it is; to mark a flag invalid,
         * call this after setToOffnormal, because that setter marks it valid again.
         */
        public Builder setToOffnormalValid(Boolean toOffnormal) {
            if (toOffnormal) {
                validBits[0] |= 1 << 0;
            } else {
                validBits[0] &= ~(1 << 0);
            }
            return this;
        }

        public Builder setToFault(Boolean toFault) {
            if (toFault) {
                value[0] |= 1 << 1;
            } else {
                value[0] &= ~(1 << 1);
            }
            return setToFaultValid(true);
        }

        public Builder setToFaultValid(Boolean toFault) {
            if (toFault) {
                validBits[0] |= 1 << 1;
            } else {
                validBits[0] &= ~(1 << 1);
            }
            return this;
        }

        public Builder setToNormal(Boolean toNormal) {
            if (toNormal) {
                value[0] |= 1 << 2;
            } else {
                value[0] &= ~(1 << 2);
            }
            return setToNormalValid(true);
        }

        public Builder setToNormalValid(Boolean toNormal) {
            if (toNormal) {
                validBits[0] |= 1 << 2;
            } else {
                validBits[0] &= ~(1 << 2);
            }
            return this;
        }

        /**
         * Wraps the current contents of the two arrays, so each string of the result holds exactly
         * one byte.
         */
        public BACnetEventTransitionBits build() {
            return new BACnetEventTransitionBits(
                new ByteString(value), new ByteString(validBits)
            );
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventTransitionBits> {
        @Override
        public Class<BACnetEventTransitionBits> getType() {
            return BACnetEventTransitionBits.class;
        }

        @Override
        public BACnetEventTransitionBits decodeType(EncodingContext context, UaDecoder decoder) {
            // Reads Value before ValidBits, matching the field names and order encodeType uses; if
            // either side changes the order, flags and mask change places on the wire.
            ByteString value = decoder.decodeByteString("Value");
            ByteString validBits = decoder.decodeByteString("ValidBits");
            return new BACnetEventTransitionBits(value, validBits);
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetEventTransitionBits value) {
            encoder.encodeByteString("Value", value.getValue());
            encoder.encodeByteString("ValidBits", value.getValidBits());
        }
    }

}
