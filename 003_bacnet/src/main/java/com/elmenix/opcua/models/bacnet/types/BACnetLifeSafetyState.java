/*
 * Maps the twenty-four life safety states to the integers 0 to 23 and back, and supplies a Codec
 * that reads and writes them as OPC UA enumerations. getValue and from are inverses over that
 * range, because each constant's stored value has a matching case in from. getTypeId parses the
 * BACnet namespace node id for the enumeration type.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetLifeSafetyState implements UaEnumeration {
    QUIET(0),
    PRE_ALARM(1),
    ALARM(2),
    FAULT(3),
    FAULT_PRE_ALARM(4),
    FAULT_ALARM(5),
    NOT_READY(6),
    ACTIVE(7),
    TAMPER(8),
    TEST_ALARM(9),
    TEST_ACTIVE(10),
    TEST_FAULT(11),
    TEST_FAULT_ALARM(12),
    HOLDUP(13),
    DURESS(14),
    TAMPER_ALARM(15),
    ABNORMAL(16),
    EMERGENCY_POWER(17),
    DELAYED(18),
    BLOCKED(19),
    LOCAL_ALARM(20),
    GENERAL_ALARM(21),
    SUPERVISORY(22),
    TEST_SUPERVISORY(23);

    /**
     * Set once for each constant. The numbering runs from 0 to 23 without gaps, so the highest
     * value is one less than the count of constants.
     */
    private final int value;

    BACnetLifeSafetyState(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Nullable
    public static BACnetLifeSafetyState from(int value) {
        return switch (value) {
            case 0 -> QUIET;
            case 1 -> PRE_ALARM;
            case 2 -> ALARM;
            case 3 -> FAULT;
            case 4 -> FAULT_PRE_ALARM;
            case 5 -> FAULT_ALARM;
            case 6 -> NOT_READY;
            case 7 -> ACTIVE;
            case 8 -> TAMPER;
            case 9 -> TEST_ALARM;
            case 10 -> TEST_ACTIVE;
            case 11 -> TEST_FAULT;
            case 12 -> TEST_FAULT_ALARM;
            case 13 -> HOLDUP;
            case 14 -> DURESS;
            case 15 -> TAMPER_ALARM;
            case 16 -> ABNORMAL;
            case 17 -> EMERGENCY_POWER;
            case 18 -> DELAYED;
            case 19 -> BLOCKED;
            case 20 -> LOCAL_ALARM;
            case 21 -> GENERAL_ALARM;
            case 22 -> SUPERVISORY;
            case 23 -> TEST_SUPERVISORY;
            default -> null;
        };
    }

    public static ExpandedNodeId getTypeId() {
        // Parsed anew on every call, so the returned ids are equal but not identical.
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3036");
    }

    public static class Codec extends GenericDataTypeCodec<BACnetLifeSafetyState> {

        @Override
        public Class<BACnetLifeSafetyState> getType() {
            return BACnetLifeSafetyState.class;
        }

        @Override
        public BACnetLifeSafetyState decode(SerializationContext context, UaDecoder decoder) {
            // Uses a null field name, the same one encode writes with, so a value written by this
            // Codec reads back to the same constant.
            return decoder.readEnum(null, BACnetLifeSafetyState.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetLifeSafetyState value) {
            encoder.writeEnum(null, value);
        }
    }
}
