/*
 * Maps the three notify kinds to fixed integer codes for OPC UA enumeration encoding. getValue
 * gives the code of a constant, from turns a code back into a constant, and the Codec hands both
 * directions to the decoder's and encoder's enum methods.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetNotifyType implements UaEnumeration {
    ALARM(0),

    EVENT(1),

    ACK_NOTIFICATION(2);

    /**
     * The wire code set in each constant's declaration; getValue and from rely on this field, not
     * on the ordinal.
     */
    private final int value;

    private BACnetNotifyType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Looks codes up with an explicit switch; any code other than 0, 1 or 2, such as 3 or -1,
     * returns null, so callers must check the result.
     */
    @Nullable
    public static BACnetNotifyType from(int value) {
        switch (value)  {
            case 0: {
                return ALARM;
            }

            case 1: {
                return EVENT;
            }

            case 2: {
                return ACK_NOTIFICATION;
            }

            default: {
                return null;
            }
        }
    }

    /**
     * Parses a new ExpandedNodeId on each call instead of keeping it in a constant.
     */
    public static ExpandedNodeId getTypeId() {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetNotifyType> {
        @Override
        public Class<BACnetNotifyType> getType() {
            return BACnetNotifyType.class;
        }

        @Override
        public BACnetNotifyType decode(SerializationContext context, UaDecoder decoder) {
            // The cast narrows the value readEnum returns for this class to the enum type.
            return (BACnetNotifyType) decoder.readEnum(null, BACnetNotifyType.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetNotifyType value) {
            encoder.writeEnum(null, value);
        }
    }
}
