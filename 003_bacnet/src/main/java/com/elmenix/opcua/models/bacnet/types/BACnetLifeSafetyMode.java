/*
 * Maps the fifteen life safety modes to the fixed integers 0 to 14 and back, and provides a Codec
 * that reads and writes them as OPC UA enumerations with a null field name. getTypeId gives the
 * BACnet namespace node id that identifies the enumeration type.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetLifeSafetyMode implements UaEnumeration {
    OFF(0),
    ON(1),
    TEST(2),
    MANNED(3),
    UN_MANNED(4),
    ARMED(5),
    DISARMED(6),
    PREARMED(7),
    SLOW(8),
    FAST(9),
    DISCONNECTED(10),
    ENABLED(11),
    DISABLED(12),
    AUTOMATIC_RELEASE_DISABLED(13),
    DEFAULT(14);

    /**
     * The integer sent on the wire. from must list the same number for each constant so that the
     * two directions agree, for example TEST has 2 and from(2) gives TEST.
     */
    private final int value;

    BACnetLifeSafetyMode(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Nullable
    public static BACnetLifeSafetyMode from(int value) {
        return switch (value) {
            case 0 -> OFF;
            case 1 -> ON;
            case 2 -> TEST;
            case 3 -> MANNED;
            case 4 -> UN_MANNED;
            case 5 -> ARMED;
            case 6 -> DISARMED;
            case 7 -> PREARMED;
            case 8 -> SLOW;
            case 9 -> FAST;
            case 10 -> DISCONNECTED;
            case 11 -> ENABLED;
            case 12 -> DISABLED;
            case 13 -> AUTOMATIC_RELEASE_DISABLED;
            case 14 -> DEFAULT;
            default -> null;
        };
    }

    public static ExpandedNodeId getTypeId() {
        // Parsed anew on every call, so the returned ids are equal but not the same object.
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3035");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetLifeSafetyMode> {

        @Override
        public Class<BACnetLifeSafetyMode> getType() {
            return BACnetLifeSafetyMode.class;
        }

        @Override
        public BACnetLifeSafetyMode decode(SerializationContext context, UaDecoder decoder) {
            // Decoding passes a null field name, matching encode, which also writes with a null
            // name.
            return decoder.readEnum(null, BACnetLifeSafetyMode.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetLifeSafetyMode value) {
            encoder.writeEnum(null, value);
        }
    }
}
