/*
 * Lists the three BACnet device communication states as an OPC UA enumeration, each tied to a
 * fixed integer. from maps an integer back to its constant, and the nested Codec reads and writes
 * the enum through the decoder's and encoder's enum methods.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetDeviceCommunicationEnabled implements UaEnumeration {
    ENABLED(0),

    DISABLED(1),

    DISABLED_INITIATION(2);

    /**
     * Each constructor value must match the case in from, or a value would not map back to its own
     * constant.
     */
    private final int value;

    BACnetDeviceCommunicationEnabled(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any integer other than 0, 1 or 2; for example, from(3) gives null, so
     * callers must check the result.
     */
    public static @Nullable BACnetDeviceCommunicationEnabled from(int value) {
        switch (value) {
            case 0: return ENABLED;
            case 1: return DISABLED;
            case 2: return DISABLED_INITIATION;
            default: return null;
        }
    }

    /**
     * Parses a new id on each call instead of keeping a cached constant.
     */
    public static ExpandedNodeId getTypeId() {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3018");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetDeviceCommunicationEnabled> {
        @Override
        public Class<BACnetDeviceCommunicationEnabled> getType() {
            return BACnetDeviceCommunicationEnabled.class;
        }

        @Override
        public BACnetDeviceCommunicationEnabled decode(SerializationContext context, UaDecoder decoder) {
            // Passes null as the field name.
            return (BACnetDeviceCommunicationEnabled) decoder.readEnum(null, BACnetDeviceCommunicationEnabled.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetDeviceCommunicationEnabled value) {
            encoder.writeEnum(null, value);
        }
    }
}
