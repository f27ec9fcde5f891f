/*
 * Holds the OPC UA structure for a BACnet floating-limit event parameter: a time delay, a
 * reference to the setpoint property, low and high difference limits and a deadband, all fixed
 * once the object is built. The nested Codec converts the structure to and from an OPC UA stream,
 * reading and writing the five fields in one fixed order. The three node ids returned by the
 * overrides tie this class and its codec to the data type and to its binary and XML encodings.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * Equality and hash code use only the five fields declared here and ignore any state in Structure,
 * so two instances with equal field values compare equal.
 */
@EqualsAndHashCode(
    callSuper = false
)
@SuperBuilder(
    toBuilder = true
)
@ToString
public class BACnetEventParameterFloatingLimit extends Structure implements UaStructure {

    /**
     * Parsed once when the class loads, from a namespace URI plus a numeric id, so each getter
     * returns the same shared instance.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103040");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105054");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105055");

    /**
     * Unsigned 32-bit value, so it can hold 0 to 4294967295, beyond the signed range of a Java
     * int.
     */
    private final UInteger timeDelay;

    /**
     * Nested structure that is encoded and decoded under its own TYPE_ID rather than as plain
     * fields of this type.
     */
    private final BACnetDeviceObjectPropertyReference setpointReference;

    private final Double lowDiffLimit;

    private final Double highDiffLimit;

    private final Double deadband;

    /**
     * Stores the arguments exactly as given, with no range or ordering check between the low and
     * high limits; decode calls it in stream order.
     */
    public BACnetEventParameterFloatingLimit(UInteger timeDelay, BACnetDeviceObjectPropertyReference setpointReference,
                                             Double lowDiffLimit, Double highDiffLimit, Double deadband) {
        this.timeDelay = timeDelay;
        this.setpointReference = setpointReference;
        this.lowDiffLimit = lowDiffLimit;
        this.highDiffLimit = highDiffLimit;
        this.deadband = deadband;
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

    public UInteger getTimeDelay() {
        return timeDelay;
    }

    public BACnetDeviceObjectPropertyReference getSetpointReference() {
        return setpointReference;
    }

    public Double getLowDiffLimit() {
        return lowDiffLimit;
    }

    public Double getHighDiffLimit() {
        return highDiffLimit;
    }

    public Double getDeadband() {
        return deadband;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterFloatingLimit> {
        @Override
        public Class<BACnetEventParameterFloatingLimit> getType() {
            return BACnetEventParameterFloatingLimit.class;
        }

        @Override
        public BACnetEventParameterFloatingLimit decode(SerializationContext context, UaDecoder decoder) {
            // Reads must run in the same order that encode writes, because a binary stream has no
            // field names; swapping two readDouble lines would silently swap the low and high
            // limits.
            UInteger timeDelay = decoder.readUInt32("time_delay");
            // readStruct returns a general object built for the given type id, so the cast throws
            // ClassCastException if anything other than this reference type comes back.
            BACnetDeviceObjectPropertyReference setpointReference= (BACnetDeviceObjectPropertyReference)decoder.readStruct("setpoint_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);
            Double lowDiffLimit = decoder.readDouble("low_diff_limit");
            Double highDiffLimit = decoder.readDouble("high_diff_limit");
            Double deadband = decoder.readDouble("deadband");
            return new BACnetEventParameterFloatingLimit(timeDelay, setpointReference, lowDiffLimit, highDiffLimit, deadband);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterFloatingLimit value) {
            // Field order and names here mirror decode exactly, which is what lets a value survive
            // an encode followed by a decode unchanged.
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            encoder.writeStruct("setpoint_reference", value.getSetpointReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
            encoder.writeDouble("low_diff_limit", value.getLowDiffLimit());
            encoder.writeDouble("high_diff_limit", value.getHighDiffLimit());
            encoder.writeDouble("deadband", value.getDeadband());
        }
    }
}
