/*
 * Enumeration of BACnet event types for OPC UA, with a lookup from the numeric code and a codec
 * that reads and writes the value as a bare enum. The numbering has gaps, so a constant's
 * declaration position and its code are not the same number.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetEventEnumType implements UaEnumeration {
    CHANGE_OF_BITSTRING(0),
    CHANGE_OF_STATE(1),
    CHANGE_OF_VALUE(2),
    COMMAND_FAILURE(3),
    FLOATING_LIMIT(4),
    OUT_OF_RANGE(5),
    /**
     * Codes 6 and 7 have no constant. From this point on, the ordinal no longer matches the code:
     * this constant has ordinal 6 but value 8, so conversions must use getValue() or from(), not
     * ordinal().
     */
    CHANGE_OF_LIFE_SAFETY(8),
    EXTENDED(9),
    BUFFER_READY(10),
    UNSIGNED_RANGE(11);

    private final int value;

    BACnetEventEnumType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for codes with no constant, including the gap values 6 and 7 and anything above
     * 11. For example, from(7) gives null and from(8) gives CHANGE_OF_LIFE_SAFETY.
     */
    @Nullable
    public static BACnetEventEnumType from(int value) {
        switch (value) {
            case 0: return CHANGE_OF_BITSTRING;
            case 1: return CHANGE_OF_STATE;
            case 2: return CHANGE_OF_VALUE;
            case 3: return COMMAND_FAILURE;
            case 4: return FLOATING_LIMIT;
            case 5: return OUT_OF_RANGE;
            case 8: return CHANGE_OF_LIFE_SAFETY;
            case 9: return EXTENDED;
            case 10: return BUFFER_READY;
            case 11: return UNSIGNED_RANGE;
            default: return null;
        }
    }

    /**
     * Parsed again on every call; nothing is cached.
     */
    public static ExpandedNodeId getTypeId() {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3029");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetEventEnumType> {
        @Override
        public Class<BACnetEventEnumType> getType() {
            return BACnetEventEnumType.class;
        }

        @Override
        public BACnetEventEnumType decode(SerializationContext context, UaDecoder decoder) {
            // Reads the value with a null field name, as a bare enum and not as a named member of
            // a structure.
            return decoder.readEnum(null, BACnetEventEnumType.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
            BACnetEventEnumType value) {
            encoder.writeEnum(null, value);
        }
    }
}
