/*
 * Maps the ten life safety operations, NONE plus the silence, reset and unsilence variants, to the
 * integers 0 to 9 and back. A Codec reads and writes them as OPC UA enumerations, and getTypeId
 * parses the BACnet namespace node id for the type on each call.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetLifeSafetyOperation implements UaEnumeration {
    NONE(0),
    SILENCE(1),
    SILENCE_AUDIBLE(2),
    SILENCE_VISIBLE(3),
    RESET(4),
    RESET_ALARM(5),
    RESET_FAULT(6),
    UNSILENCE(7),
    UNSILENCE_AUDIBLE(8),
    UNSILENCE_VISIBLE(9);

    /**
     * Fixed wire integer: getValue returns it and from maps it back, for example RESET gives 4 and
     * from(4) gives RESET.
     */
    private final int value;

    BACnetLifeSafetyOperation(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Nullable
    public static BACnetLifeSafetyOperation from(int value) {
        return switch (value) {
            case 0 -> NONE;
            case 1 -> SILENCE;
            case 2 -> SILENCE_AUDIBLE;
            case 3 -> SILENCE_VISIBLE;
            case 4 -> RESET;
            case 5 -> RESET_ALARM;
            case 6 -> RESET_FAULT;
            case 7 -> UNSILENCE;
            case 8 -> UNSILENCE_AUDIBLE;
            case 9 -> UNSILENCE_VISIBLE;
            default -> null;
        };
    }

    public static ExpandedNodeId getTypeId() {
        // A new ExpandedNodeId is parsed each time; the ids from repeated calls are equal but not
        // identical.
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3044");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetLifeSafetyOperation> {

        @Override
        public Class<BACnetLifeSafetyOperation> getType() {
            return BACnetLifeSafetyOperation.class;
        }

        @Override
        public BACnetLifeSafetyOperation decode(SerializationContext context, UaDecoder decoder) {
            // Read and write both use a null field name, so the pair stays symmetric.
            return decoder.readEnum(null, BACnetLifeSafetyOperation.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetLifeSafetyOperation value) {
            encoder.writeEnum(null, value);
        }
    }
}
