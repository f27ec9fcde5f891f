/*
 * Represents a BACnet client COV setting as an OPC UA union that holds either nothing or a real
 * increment stored as a Float. Entries come only from ofNull or ofRealIncrement, which pair a Type
 * tag with the value. Codec writes the tag's ordinal as a UInt32 SwitchField, followed by a float
 * only for REAL_INCREMENT. decode accepts 0 or 1 and rejects anything else with Bad_DecodingError.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetClientCOV extends Union implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3023");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5011");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5012");

    /**
     * The ordinals NULL=0 and REAL_INCREMENT=1 are the SwitchField values on the wire, so the
     * constant order must not change.
     */
    enum Type {
        NULL,
        REAL_INCREMENT,
    }

    private final Type type;
    private final Object value;

    private BACnetClientCOV(Type type, Object value) {
        this.type = type;
        this.value = value;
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
     * Casts without checking the tag; on a NULL entry this returns null rather than throwing.
     */
    public Float asRealIncrement() {
        return (Float) value;
    }

    public Float getRealIncrement() {
        return (Float) value;
    }

    /**
     * A NULL entry answers false; this is the only tag check offered.
     */
    public Boolean isRealIncrement() {
        return type == Type.REAL_INCREMENT;
    }

    public static BACnetClientCOV ofNull() {
        return new BACnetClientCOV(Type.NULL, null);
    }

    /**
     * A null argument is accepted and gives a REAL_INCREMENT-tagged entry with no value.
     */
    public static BACnetClientCOV ofRealIncrement(Float value) {
        return new BACnetClientCOV(Type.REAL_INCREMENT, value);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetClientCOV)) {
            return false;
        }
        final BACnetClientCOV other = (BACnetClientCOV) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Equality needs both the same tag and an equal value; Float.equals treats two NaN
        // increments as equal.
        final Object this$type = this.type;
        final Object other$type = other.type;
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$value = this.value;
        final Object other$value = other.value;
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BACnetClientCOV;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.type;
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $value = this.value;
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BACnetClientCOV(type=" + this.type + ", value=" + this.value + ")";
    }

    public static class Codec extends GenericDataTypeCodec<BACnetClientCOV> {

        @Override
        public Class<BACnetClientCOV> getType() {
            return BACnetClientCOV.class;
        }

        @Override
        public BACnetClientCOV decode(SerializationContext context, UaDecoder decoder) {
            // The tag is read before anything else, and only tag 1 has a payload after it.
            UInteger switchValue = decoder.readUInt32("SwitchField");


            // A UInt32 above Integer.MAX_VALUE becomes negative here, and like 2 or any larger
            // value it reaches the default case.
            switch(switchValue.intValue()) {
                case 0: {
                    return BACnetClientCOV.ofNull();
                }
                case 1: {
                    // qualified name=real_increment, valueRank=-1, arrayDimensions=null
                    Float realIncrement = (Float) decoder.readFloat("real_increment");
                    return BACnetClientCOV.ofRealIncrement(realIncrement);
                }
                default: {
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetClientCOV: " + switchValue);
                }
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetClientCOV value) {
            // Writes the ordinal, so the NULL and REAL_INCREMENT tags produce 0 and 1 exactly as
            // decode expects.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // Both enum constants are handled; a NULL entry writes only the switch field.
            switch(value.type) {
                case NULL: {
                    break;
                }
                case REAL_INCREMENT: {
                    // qualified name=real_increment, valueRank=-1, arrayDimensions=null
                    encoder.writeFloat("real_increment", value.getRealIncrement());
                    break;
                }
            }
        }

    }

}
