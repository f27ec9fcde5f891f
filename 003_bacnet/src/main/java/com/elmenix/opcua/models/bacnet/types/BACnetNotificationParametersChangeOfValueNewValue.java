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

/**
 * A tagged union holding exactly one of: nothing, the changed bits or the changed value, chosen by
 * type. The constructor is private, so instances come only from the of* factories.
 */
public class BACnetNotificationParametersChangeOfValueNewValue extends Union implements UaStructure {
    /**
     * All three ids name the namespace by URI, unlike the index-based ids of the enumerations in
     * this package.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103044");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105062");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105063");

    private final Type type;
    private final Object value;

    /**
     * Nothing here checks type or value. The factories always pass a constant, and value can still
     * be null if a factory is given null.
     */
    private BACnetNotificationParametersChangeOfValueNewValue(Type type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public ExpandedNodeId getTypeId() {
        return TYPE_ID;
    }

    @Override
    public ExpandedNodeId getBinaryEncodingId() {
        return BINARY_ENCODING_ID;
    }

    @Override
    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    /**
     * The getters cast without checking type. Calling one for a different variant throws
     * ClassCastException, and on the null variant both return null. Check isChangedBits or
     * isChangedValue first.
     */
    public BACnetBitstring getChangedBits() {
        return (BACnetBitstring) value;
    }

    public Float getChangedValue() {
        return (Float) value;
    }

    /**
     * Returns a boxed Boolean that is never null. There is no isNull, so the empty variant is the
     * one for which both is* methods return false.
     */
    public Boolean isChangedBits() {
        return type == Type.CHANGED_BITS;
    }

    public Boolean isChangedValue() {
        return type == Type.CHANGED_VALUE;
    }

    public static BACnetNotificationParametersChangeOfValueNewValue ofNull() {
        return new BACnetNotificationParametersChangeOfValueNewValue(Type.NULL, null);
    }

    public static BACnetNotificationParametersChangeOfValueNewValue ofChangedBits(BACnetBitstring value) {
        return new BACnetNotificationParametersChangeOfValueNewValue(Type.CHANGED_BITS, value);
    }

    /**
     * Like ofChangedBits, this stores the argument as given, with no null check.
     */
    public static BACnetNotificationParametersChangeOfValueNewValue ofChangedValue(Float value) {
        return new BACnetNotificationParametersChangeOfValueNewValue(Type.CHANGED_VALUE, value);
    }

    /**
     * Two new values are equal only when both variant and value match, so all ofNull instances are
     * equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BACnetNotificationParametersChangeOfValueNewValue)) return false;
        final BACnetNotificationParametersChangeOfValueNewValue other = (BACnetNotificationParametersChangeOfValueNewValue) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.type;
        final Object other$type = other.type;
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$value = this.value;
        final Object other$value = other.value;
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BACnetNotificationParametersChangeOfValueNewValue;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: both type and value feed the hash, with 43 standing in for null. For
        // ofNull the result is (59 + NULL.hashCode()) * 59 + 43, so it is the same for every
        // ofNull instance within one run.
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.type;
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $value = this.value;
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    public String toString() {
        return "BACnetNotificationParametersChangeOfValueNewValue(type=" + this.type + ", value=" + this.value + ")";
    }

    /**
     * The declaration order is the wire format. Encode writes ordinal() as SwitchField, and decode
     * maps 0 to NULL, 1 to CHANGED_BITS and 2 to CHANGED_VALUE. Reordering or inserting constants
     * breaks both directions.
     */
    enum Type {
        NULL,
        CHANGED_BITS,
        CHANGED_VALUE
    }

    public static class Codec extends GenericDataTypeCodec<BACnetNotificationParametersChangeOfValueNewValue> {
        @Override
        public Class<BACnetNotificationParametersChangeOfValueNewValue> getType() {
            return BACnetNotificationParametersChangeOfValueNewValue.class;
        }

        @Override
        public BACnetNotificationParametersChangeOfValueNewValue decode(SerializationContext context, UaDecoder decoder) {
            // Read first because its value picks which body, if any, follows. intValue wraps
            // values above 2147483647 to negative ints, which also reach default.
            UInteger switchValue = decoder.readUInt32("SwitchField");

            // A switch value of 3 or more falls to default and fails with Bad_DecodingError.
            switch (switchValue.intValue()) {
                // Nothing more is read for the empty variant, matching encode, which writes no
                // body for NULL.
                case 0: {
                    return BACnetNotificationParametersChangeOfValueNewValue.ofNull();
                }

                case 1: {
                    // The changed bits are decoded through the codec found for
                    // BACnetBitstring.TYPE_ID, not read inline.
                    BACnetBitstring changedBits = (BACnetBitstring) decoder.readStruct("changedBits", BACnetBitstring.TYPE_ID);

                    return BACnetNotificationParametersChangeOfValueNewValue.ofChangedBits(changedBits);
                }

                case 2: {
                    Float changedValue = decoder.readFloat("changedValue");

                    return BACnetNotificationParametersChangeOfValueNewValue.ofChangedValue(changedValue);
                }

                default:
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError,
                            "unknown field in Union BACnetNotificationParametersChangeOfValueNewValue: " + switchValue);
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetNotificationParametersChangeOfValueNewValue value) {
            // ordinal() is the switch value: CHANGED_BITS writes 1 and CHANGED_VALUE writes 2.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // NULL has no case here, so for that variant only the switch value 0 is written, with
            // no body.
            switch (value.type) {
                case CHANGED_BITS: {
                    encoder.writeStruct("changedBits", value.getChangedBits(), BACnetBitstring.TYPE_ID);
                    break;
                }

                case CHANGED_VALUE: {
                    encoder.writeFloat("changedValue", value.getChangedValue());
                    break;
                }
            }
        }
    }
}
