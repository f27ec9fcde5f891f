/*
 * Holds a seven-day selection as an OPC UA OptionSet made of two byte strings: one with a bit per
 * chosen day, and one marking which of those bits are valid. Bits 0 through 6 of the first byte
 * stand for Monday through Sunday. The per-day getters read those bits, and Builder writes them
 * into two one-byte arrays before wrapping them. Codec moves both byte strings to and from the
 * wire as "Value" and "ValidBits", and `definition` describes the structure layout against a
 * namespace table.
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

public class BACnetDaysOfWeek extends OptionSet {

    /**
     * All three ids are resolved by namespace URI. `definition` converts the binary encoding id to
     * a local NodeId.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3060");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5125");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5127");

    public BACnetDaysOfWeek(ByteString value, ByteString validBits) {
        super(value, validBits);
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

    /**
     * Reads byte 0 of the value and tests bit 0. The byte is sign-extended to int, but bits 0–6
     * are unchanged by that, so the shift and mask see the stored bit. For example, byte 0x05
     * makes Monday and Wednesday true. A value with no bytes, including a null ByteString that
     * bytesOrEmpty turns into an empty array, makes the [0] index throw
     * ArrayIndexOutOfBoundsException.
     */
    public boolean getMonday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 0) & 0x1) == 1);
    }

    /**
     * Tests the same bit position as `getMonday`, but in ValidBits. A set value bit with a clear
     * valid bit still reads true from `getMonday`, so callers that care about validity must ask
     * here separately.
     */
    public boolean isMondayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 0) & 0x1) == 1);
    }

    public boolean getTuesday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 1) & 0x1) == 1);
    }

    public boolean isTuesdayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 1) & 0x1) == 1);
    }

    public boolean getWednesday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 2) & 0x1) == 1);
    }

    public boolean isWednesdayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 2) & 0x1) == 1);
    }

    public boolean getThursday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 3) & 0x1) == 1);
    }

    public boolean isThursdayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 3) & 0x1) == 1);
    }

    public boolean getFriday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 4) & 0x1) == 1);
    }

    public boolean isFridayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 4) & 0x1) == 1);
    }

    public boolean getSaturday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 5) & 0x1) == 1);
    }

    public boolean isSaturdayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 5) & 0x1) == 1);
    }

    /**
     * Sunday uses bit 6, the highest bit used. Bit 7 has no getter, and Builder never sets it.
     */
    public boolean getSunday() {
        int b =getValue().bytesOrEmpty()[0];
        return (((b >> 6) & 0x1) == 1);
    }

    public boolean isSundayBitValid() {
        int b = getValidBits().bytesOrEmpty()[0];
        return (((b >> 6) & 0x1) == 1);
    }

    /**
     * Reports only the value bits, not validity, so a clear day and an invalid day both print
     * false.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", BACnetDaysOfWeek.class.getSimpleName() + "[", "]");
        joiner.add("monday=" + getMonday());
        joiner.add("tuesday=" + getTuesday());
        joiner.add("wednesday=" + getWednesday());
        joiner.add("thursday=" + getThursday());
        joiner.add("friday=" + getFriday());
        joiner.add("saturday=" + getSaturday());
        joiner.add("sunday=" + getSunday());
        return joiner.toString();
    }

    /**
     * Builds a StructureDefinition whose default encoding is the binary encoding id. Each
     * orElseThrow throws NoSuchElementException when the namespace table lacks that id's namespace
     * URI. The field list names Value and ValidBits first, then one entry per day in bit order.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
                BINARY_ENCODING_ID.toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12755").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Structure,
                new StructureField[]{new StructureField("Value", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false), new StructureField("ValidBits", LocalizedText.NULL_VALUE, new NodeId(0, 15), -1, null, UInteger.valueOf(0), false), new StructureField("monday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("tuesday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("wednesday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("thursday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("friday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("saturday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false), new StructureField("sunday", LocalizedText.NULL_VALUE, new NodeId(0, 24), -1, null, UInteger.valueOf(0), false)}
        );
    }

    public static final class Builder {

        /**
         * One byte each covers bits 0–6. Both bytes start at zero, so a day whose setter is never
         * called reads false and invalid.
         */
        private final byte[] value = new byte[1];
        private final byte[] validBits = new byte[1];

        /**
         * Sets or clears the day's bit, then always marks it valid through `setMondayValid(true)`.
         * A null argument throws NullPointerException on unboxing. The clear mask 0xFF - 1 keeps
         * every other bit, e.g. 0x07 becomes 0x06.
         */
        public Builder setMonday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (0 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (0 % 8)));
            }
            return setMondayValid(true);
        }

        /**
         * Only touches validBits. Calling it with false after `setMonday` leaves the value bit as
         * set but marks it invalid. Order matters, because a later `setMonday` marks the bit valid
         * again.
         */
        public Builder setMondayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (0 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (0 % 8)));
            }
            return this;
        }

        public Builder setTuesday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (1 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (1 % 8)));
            }
            return setTuesdayValid(true);
        }

        public Builder setTuesdayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (1 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (1 % 8)));
            }
            return this;
        }

        public Builder setWednesday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (2 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (2 % 8)));
            }
            return setWednesdayValid(true);
        }

        public Builder setWednesdayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (2 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (2 % 8)));
            }
            return this;
        }

        /**
         * Thursday is bit 3: setting true ORs in 0x08, and clearing ANDs with 0xF7.
         */
        public Builder setThursday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (3 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (3 % 8)));
            }
            return setThursdayValid(true);
        }

        public Builder setThursdayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (3 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (3 % 8)));
            }
            return this;
        }

        public Builder setFriday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (4 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (4 % 8)));
            }
            return setFridayValid(true);
        }

        public Builder setFridayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (4 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (4 % 8)));
            }
            return this;
        }

        public Builder setSaturday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (5 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (5 % 8)));
            }
            return setSaturdayValid(true);
        }

        public Builder setSaturdayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (5 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (5 % 8)));
            }
            return this;
        }

        /**
         * Same pattern at bit 6: true ORs in 0x40, and false ANDs with 0xBF, leaving the other
         * bits untouched.
         */
        public Builder setSunday(Boolean value) {
            if (value) {
                this.value[0] |= (1 << (6 % 8));
            } else {
                this.value[0] &= (0xFF - (1 << (6 % 8)));
            }
            return setSundayValid(true);
        }

        public Builder setSundayValid(Boolean isValid) {
            if (isValid) {
                this.validBits[0] |= (1 << (6 % 8));
            } else {
                this.validBits[0] &= (0xFF - (1 << (6 % 8)));
            }
            return this;
        }

        /**
         * Wraps the current arrays in ByteStrings. With no setter called, both bytes are zero and
         * every getter returns false.
         */
        public BACnetDaysOfWeek build() {
            return new BACnetDaysOfWeek(new ByteString(value), new ByteString(validBits));
        }
    }

    /**
     * Handles only the two raw byte strings; the day booleans are derived from them after
     * decoding.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetDaysOfWeek> {

        @Override
        public Class<BACnetDaysOfWeek> getType() {
            return BACnetDaysOfWeek.class;
        }


        /**
         * Reads Value then ValidBits, the same names and order that `encode` writes. The byte
         * strings are passed through without a length check, so a decoded value may hold zero or
         * several bytes.
         */
        @Override
        public BACnetDaysOfWeek decode(SerializationContext context, UaDecoder decoder) {
            ByteString value = decoder.readByteString("Value");
            ByteString validBits = decoder.readByteString("ValidBits");

            return new BACnetDaysOfWeek(value, validBits);
        }

        /**
         * Writes the two byte strings exactly as stored. The per-day booleans are not written
         * separately, since they come from Value.
         */
        @Override
        public void encode(
                SerializationContext context, UaEncoder encoder, BACnetDaysOfWeek value) {

            encoder.writeByteString("Value", value.getValue());
            encoder.writeByteString("ValidBits", value.getValidBits());
        }
    }

}
