/*
 * Models a two-valued BACnet polarity as an OPC UA enumeration with wire values 0 and 1. from maps
 * an integer back to a constant, and the nested Codec reads and writes the value through the
 * decoder's and encoder's enum support with a null field name.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetPolarity implements UaEnumeration
{
    NORMAL(0),
    REVERSE(1);

    private final int value;

    private BACnetPolarity(int value)
    {
        this.value = value;
    }

    /**
     * NORMAL yields 0 and REVERSE yields 1, the same numbers that from accepts.
     */
    @Override
    public int getValue()
    {
        return this.value;
    }

    /**
     * Returns null for anything other than 0 or 1, for example 2 or -1.
     */
    @Nullable
    public static BACnetPolarity from(int value)
    {
        switch (value)
        {
            case 0:
                return NORMAL;
            case 1:
                return REVERSE;
            default:
                return null;
        }
    }

    /**
     * Parses a new ExpandedNodeId on each call rather than caching it.
     */
    public static ExpandedNodeId getTypeId()
    {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3007");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetPolarity>
    {

        @Override
        public Class<BACnetPolarity> getType()
        {
            return BACnetPolarity.class;
        }

        @Override
        public BACnetPolarity decode(SerializationContext context, UaDecoder decoder)
        {
            // Uses a null field name, matching encode below.
            return (BACnetPolarity)decoder.readEnum(null, BACnetPolarity.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetPolarity value)
        {
            encoder.writeEnum(null, value);
        }
    }
}
