/*
 * Lists BACnet object types as an OPC UA enumeration in which each constant carries the integer
 * used as its wire value. from maps an integer back to a constant through an explicit switch and
 * returns null for anything without a case. getTypeId names the OPC UA data type. The nested Codec
 * hands reading and writing to the decoder's and encoder's own enum support, using a null field
 * name in both directions.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public enum BACnetObjectTypeEnum implements UaEnumeration
{
    /**
     * The number given to each constant is what getValue returns; the numbers run from 0 to 54
     * without gaps, and from repeats the same pairs case by case.
     */
    ANALOG_INPUT(0),
    ANALOG_OUTPUT(1),
    ANALOG_VALUE(2),
    BINARY_INPUT(3),
    BINARY_OUTPUT(4),
    BINARY_VALUE(5),
    CALENDAR(6),
    COMMAND(7),
    DEVICE(8),
    EVENT_ENROLLMENT(9),
    FILE(10),
    GROUP(11),
    LOOP(12),
    MULTI_STATE_INPUT(13),
    MULTI_STATE_OUTPUT(14),
    NOTIFICATION_CLASS(15),
    PROGRAMM(16),
    SCHEDULE(17),
    AVERARING(18),
    MULTI_STATE_VALUE(19),
    TREND_LOG(20),
    LIFE_SAFETY_POINT(21),
    LIFE_SAFETY_ZONE(22),
    ACCUMULATOR(23),
    PULSE_CONVERTER(24),
    EVENT_LOG(25),
    GLOBAL_GROUP(26),
    TREND_LOG_MULTIPLE(27),
    LOAD_CONTROL(28),
    STRUCTURED_VIEW(29),
    ACCESS_DOOR(30),
    UNASIGNED(31),
    ACCESS_CREDENTIAL(32),
    ACCESS_POINT(33),
    ACCESS_RIGHTS(34),
    ACCESS_USER(35),
    ACCESS_ZONE(36),
    CREDENTIONAL_DATA_INPUT(37),
    NETWORK_SECURITY(38),
    BITSTRING_VALUE(39),
    CHARACTERSTRING_VALUE(40),
    DATE_PATTERN_VALUE(41),
    DATE_VALUE(42),
    DATETIME_PATTERN_VALUE(43),
    DATETIME_VALUE(44),
    INTEGER_VALUE(45),
    LARGE_ANALOG_VALUE(46),
    OCTEDSTRING_VALUE(47),
    POSITIVE_INTEGER_VALUE(48),
    TIME_PATTERN_VALUE(49),
    TIME_VALUE(50),
    NOTIFICATION_FORWARDER(51),
    ALTERT_ENROLLMENT(52),
    CHANNEL(53),
    LIGHTING_OUTPUT(54);

    /**
     * Set only through the constructor, so it stays tied to the number written next to the
     * constant even if constants are reordered and their ordinal() changes.
     */
    private final int value;

    /**
     * Private as enum constructors must be; the only values ever stored are the literals in the
     * constant list above.
     */
    private BACnetObjectTypeEnum(int value)
    {
        this.value = value;
    }

    /**
     * Supplies the integer the UaEnumeration contract asks for; for example DEVICE yields 8.
     */
    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Inverse of getValue for the listed numbers, e.g. from(8) returns DEVICE. Because the switch
     * is written out by hand, a constant added to the list also needs its own case here, or from
     * will return null for it.
     */
    @Nullable
    public static BACnetObjectTypeEnum from(int value)
    {
        switch (value)
        {
            case 0:
                return ANALOG_INPUT;
            case 1:
                return ANALOG_OUTPUT;
            case 2:
                return ANALOG_VALUE;
            case 3:
                return BINARY_INPUT;
            case 4:
                return BINARY_OUTPUT;
            case 5:
                return BINARY_VALUE;
            case 6:
                return CALENDAR;
            case 7:
                return COMMAND;
            case 8:
                return DEVICE;
            case 9:
                return EVENT_ENROLLMENT;
            case 10:
                return FILE;
            case 11:
                return GROUP;
            case 12:
                return LOOP;
            case 13:
                return MULTI_STATE_INPUT;
            case 14:
                return MULTI_STATE_OUTPUT;
            case 15:
                return NOTIFICATION_CLASS;
            case 16:
                return PROGRAMM;
            case 17:
                return SCHEDULE;
            case 18:
                return AVERARING;
            case 19:
                return MULTI_STATE_VALUE;
            case 20:
                return TREND_LOG;
            case 21:
                return LIFE_SAFETY_POINT;
            case 22:
                return LIFE_SAFETY_ZONE;
            case 23:
                return ACCUMULATOR;
            case 24:
                return PULSE_CONVERTER;
            case 25:
                return EVENT_LOG;
            case 26:
                return GLOBAL_GROUP;
            case 27:
                return TREND_LOG_MULTIPLE;
            case 28:
                return LOAD_CONTROL;
            case 29:
                return STRUCTURED_VIEW;
            case 30:
                return ACCESS_DOOR;
            case 31:
                return UNASIGNED;
            case 32:
                return ACCESS_CREDENTIAL;
            case 33:
                return ACCESS_POINT;
            case 34:
                return ACCESS_RIGHTS;
            case 35:
                return ACCESS_USER;
            case 36:
                return ACCESS_ZONE;
            case 37:
                return CREDENTIONAL_DATA_INPUT;
            case 38:
                return NETWORK_SECURITY;
            case 39:
                return BITSTRING_VALUE;
            case 40:
                return CHARACTERSTRING_VALUE;
            case 41:
                return DATE_PATTERN_VALUE;
            case 42:
                return DATE_VALUE;
            case 43:
                return DATETIME_PATTERN_VALUE;
            case 44:
                return DATETIME_VALUE;
            case 45:
                return INTEGER_VALUE;
            case 46:
                return LARGE_ANALOG_VALUE;
            case 47:
                return OCTEDSTRING_VALUE;
            case 48:
                return POSITIVE_INTEGER_VALUE;
            case 49:
                return TIME_PATTERN_VALUE;
            case 50:
                return TIME_VALUE;
            case 51:
                return NOTIFICATION_FORWARDER;
            case 52:
                return ALTERT_ENROLLMENT;
            case 53:
                return CHANNEL;
            case 54:
                return LIGHTING_OUTPUT;
            // Reached for every number outside 0 to 54, such as -1 or 55, so callers must be ready
            // for null.
            default:
                return null;
        }
    }

    /**
     * Parses a new ExpandedNodeId on every call instead of keeping it in a constant the way
     * BACnetObjectPropertyReference does; it is static because enum constants share one type.
     */
    public static ExpandedNodeId getTypeId()
    {
        return ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103053");
    }

    /**
     * Not final, unlike the structure's codec, so it can be subclassed.
     */
    public static class Codec extends GenericDataTypeCodec<BACnetObjectTypeEnum>
    {

        /**
         * Tells the codec machinery which Java class this codec produces and accepts.
         */
        @Override
        public Class<BACnetObjectTypeEnum> getType()
        {
            return BACnetObjectTypeEnum.class;
        }

        @Override
        public BACnetObjectTypeEnum decode(SerializationContext context, UaDecoder decoder)
        {
            // Uses a null field name, the same as encode, so both directions treat the value as an
            // unnamed enum.
            return (BACnetObjectTypeEnum)decoder.readEnum(null, BACnetObjectTypeEnum.class);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetObjectTypeEnum value)
        {
            // Writes whatever the encoder's enum support produces for this constant, and the
            // counterpart decode reads it back through readEnum.
            encoder.writeEnum(null, value);
        }
    }
}
