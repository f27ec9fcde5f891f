/*
 * Maps the six fault kinds to the fixed integers 0 to 5 and back, and supplies a Codec that reads
 * and writes them as OPC UA enumerations under the BACnet type id from getTypeId.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetFaultType implements UaEnumeration {
    NONE(0),
    FAULT_CHARACTERSTRING(1),
    FAULT_EXENDED(2),
    FAULT_LIFE_SAFETY(3),
    FAULT_STATE(4),
    FAULT_STATUS_FLAGS(5);

    /**
     * This is the wire integer for the constant. Here it equals the declaration position, but from
     * relies on this explicit value and not on the ordinal.
     */
    private final int value;

    BACnetFaultType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Nullable
    public static BACnetFaultType from(int value) {
        return switch (value) {
            case 0 -> NONE;
            case 1 -> FAULT_CHARACTERSTRING;
            case 2 -> FAULT_EXENDED;
            case 3 -> FAULT_LIFE_SAFETY;
            case 4 -> FAULT_STATE;
            case 5 -> FAULT_STATUS_FLAGS;
            default -> null;
        };
    }

    public static ExpandedNodeId getTypeId() {
        // Parses a new ExpandedNodeId on every call instead of keeping one.
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103028");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetFaultType> {

        @Override
        public Class<BACnetFaultType> getType() {
            return BACnetFaultType.class;
        }

        @Override
        public BACnetFaultType decode(SerializationContext context, UaDecoder decoder) {
            return decoder.readEnum(null, BACnetFaultType.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetFaultType value) {
            // The null field name matches the one decode reads with, so the two directions stay
            // symmetric.
            encoder.writeEnum(null, value);
        }
    }
}
