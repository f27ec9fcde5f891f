/*
 * Maps BACnet device status codes 0 to 5 to enum constants and gives a codec that reads and writes
 * them as OPC UA enumerations. from(int) turns a wire value back into a constant, and getValue()
 * gives the number back.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetDeviceStatus implements UaEnumeration {
    OPERATIONAL(0),
    OPERATIONAL_READ_ONLY(1),
    DOWNLOAD_REQUIRED(2),
    DOWNLOAD_IN_PROGRESS(3),
    NON_OPERATIONAL(4),
    BACKUP_IN_PROGRESS(5);

    private final int value;

    BACnetDeviceStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null instead of throwing for any code outside 0 to 5. For example, from(6) and
     * from(-1) both give null, so callers must check the result.
     */
    @Nullable
    public static BACnetDeviceStatus from(int value) {
        switch (value) {
            case 0: return OPERATIONAL;
            case 1: return OPERATIONAL_READ_ONLY;
            case 2: return DOWNLOAD_REQUIRED;
            case 3: return DOWNLOAD_IN_PROGRESS;
            case 4: return NON_OPERATIONAL;
            case 5: return BACKUP_IN_PROGRESS;
            default: return null;
        }
    }

    /**
     * Parses a new ExpandedNodeId on every call instead of caching it.
     */
    public static ExpandedNodeId getTypeId() {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3033");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetDeviceStatus> {
        @Override
        public Class<BACnetDeviceStatus> getType() {
            return BACnetDeviceStatus.class;
        }

        @Override
        public BACnetDeviceStatus decode(SerializationContext context, UaDecoder decoder) {
            // The field name is null because the enum is read as a bare value, not as a named
            // member of a structure.
            return decoder.readEnum(null, BACnetDeviceStatus.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
            BACnetDeviceStatus value) {
            encoder.writeEnum(null, value);
        }
    }
}
