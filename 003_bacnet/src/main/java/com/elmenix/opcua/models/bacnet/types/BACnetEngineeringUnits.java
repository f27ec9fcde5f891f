/*
 * Enumeration of BACnet engineering units for OPC UA, with from(int) for lookup and a codec that
 * reads and writes the value as a bare enum. Only one constant is defined, with value 0.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetEngineeringUnits implements UaEnumeration {
    AAA(0);

    private final int value;

    BACnetEngineeringUnits(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 0 maps to a constant; any other code, for example 1, returns null, so units outside
     * this enum cannot be represented.
     */
    @Nullable
    public static BACnetEngineeringUnits from(int value) {
        switch (value) {
            case 0: return AAA;
            default: return null;
        }
    }

    /**
     * A new node id is parsed on each call.
     */
    public static ExpandedNodeId getTypeId() {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3034");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetEngineeringUnits> {
        @Override
        public Class<BACnetEngineeringUnits> getType() {
            return BACnetEngineeringUnits.class;
        }

        @Override
        public BACnetEngineeringUnits decode(SerializationContext context, UaDecoder decoder) {
            // Reads the value with no field name, as a bare enum, like the other enumeration
            // codecs in this package.
            return decoder.readEnum(null, BACnetEngineeringUnits.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
            BACnetEngineeringUnits value) {
            encoder.writeEnum(null, value);
        }
    }
}
