/*
 * Represents a BACnet calendar entry as an OPC UA union that holds either nothing, a date, a date
 * range, or a week-n-day value. The private constructor means entries come only from the static
 * of* factories, each of which pairs a Type tag with its value. Codec writes the tag's ordinal as
 * a UInt32 SwitchField followed by the one matching structure. On decode, switch values 0 to 3 map
 * back through the factories and any other value raises Bad_DecodingError. The enum order is
 * therefore the wire numbering.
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

public class BACnetCalendarEntry extends Union implements UaStructure {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5002");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5003");

    /**
     * The ordinals are the SwitchField values: NULL=0, DATE=1, DATE_RANGE=2, WEEK_N_DAY=3.
     * Reordering or inserting constants changes the encoding and breaks the literal cases in
     * decode.
     */
    enum Type {
        NULL,
        DATE,
        DATE_RANGE,
        WEEK_N_DAY,
    }

    private final Type type;
    /**
     * Holds the object whose type matches the tag, and holds null for NULL.
     */
    private final Object value;

    private BACnetCalendarEntry(Type type, Object value) {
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
     * The as* and get* accessors cast without checking the tag: on an entry with another tag they
     * throw ClassCastException, and on a NULL entry they return null.
     */
    public BACnetDate asDate() {
        return (BACnetDate) value;
    }

    public BACnetDateRange asDateRange() {
        return (BACnetDateRange) value;
    }

    public BACnetWeekNDay asWeekNDay() {
        return (BACnetWeekNDay) value;
    }

    public BACnetDate getDate() {
        return (BACnetDate) value;
    }

    public BACnetDateRange getDateRange() {
        return (BACnetDateRange) value;
    }

    public BACnetWeekNDay getWeekNDay() {
        return (BACnetWeekNDay) value;
    }

    /**
     * There is no isNull; an ofNull() entry returns false from all three is* checks.
     */
    public Boolean isDate() {
        return type == Type.DATE;
    }

    public Boolean isDateRange() {
        return type == Type.DATE_RANGE;
    }

    public Boolean isWeekNDay() {
        return type == Type.WEEK_N_DAY;
    }

    public static BACnetCalendarEntry ofNull() {
        return new BACnetCalendarEntry(Type.NULL, null);
    }

    /**
     * The factories do not reject null, so ofDate(null) builds a DATE-tagged entry with no value.
     */
    public static BACnetCalendarEntry ofDate(BACnetDate value) {
        return new BACnetCalendarEntry(Type.DATE, value);
    }

    public static BACnetCalendarEntry ofDateRange(BACnetDateRange value) {
        return new BACnetCalendarEntry(Type.DATE_RANGE, value);
    }

    public static BACnetCalendarEntry ofWeekNDay(BACnetWeekNDay value) {
        return new BACnetCalendarEntry(Type.WEEK_N_DAY, value);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetCalendarEntry)) {
            return false;
        }
        final BACnetCalendarEntry other = (BACnetCalendarEntry) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Compares the tag and then the value, so two ofNull() entries are equal.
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
        return other instanceof BACnetCalendarEntry;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, with 43 for null; ofNull() gives
        // (1*59+const)*59+43, where const is the enum constant's identity hash.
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
        return "BACnetCalendarEntry(type=" + this.type + ", value=" + this.value + ")";
    }

    public static class Codec extends GenericDataTypeCodec<BACnetCalendarEntry> {

        @Override
        public Class<BACnetCalendarEntry> getType() {
            return BACnetCalendarEntry.class;
        }

        @Override
        public BACnetCalendarEntry decode(SerializationContext context, UaDecoder decoder) {
            // The switch field is always read first, and it alone decides whether any member
            // structure follows.
            UInteger switchValue = decoder.readUInt32("SwitchField");


            // intValue() turns a UInt32 above Integer.MAX_VALUE into a negative number, which like
            // 4 or any other unknown value falls through to the default case.
            switch(switchValue.intValue()) {
                case 0: {
                    return BACnetCalendarEntry.ofNull();
                }
                case 1: {
                    // qualified name=Date, valueRank=-1, arrayDimensions=null
                    BACnetDate date = (BACnetDate) decoder.readStruct("Date", BACnetDate.TYPE_ID);
                    return BACnetCalendarEntry.ofDate(date);
                }
                case 2: {
                    // qualified name=DateRange, valueRank=-1, arrayDimensions=null
                    BACnetDateRange dateRange = (BACnetDateRange) decoder.readStruct("DateRange", BACnetDateRange.TYPE_ID);
                    return BACnetCalendarEntry.ofDateRange(dateRange);
                }
                case 3: {
                    // qualified name=WeekNDay, valueRank=-1, arrayDimensions=null
                    BACnetWeekNDay weekNDay = (BACnetWeekNDay) decoder.readStruct("WeekNDay", BACnetWeekNDay.TYPE_ID);
                    return BACnetCalendarEntry.ofWeekNDay(weekNDay);
                }
                // Decoding stops with an exception instead of returning an entry whose tag is
                // unknown.
                default: {
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetCalendarEntry: " + switchValue);
                }
            }
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetCalendarEntry value) {
            // Writes the tag's ordinal, so the enum order defines the wire values that decode
            // expects.
            encoder.writeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // Every Type constant has a case here; NULL writes nothing after the switch field,
            // matching decode's case 0, which reads nothing more.
            switch(value.type) {
                case NULL: {
                    break;
                }
                case DATE: {
                    // qualified name=Date, valueRank=-1, arrayDimensions=null
                    encoder.writeStruct("Date", value.getDate(), BACnetDate.TYPE_ID);
                    break;
                }
                case DATE_RANGE: {
                    // qualified name=DateRange, valueRank=-1, arrayDimensions=null
                    encoder.writeStruct("DateRange", value.getDateRange(), BACnetDateRange.TYPE_ID);
                    break;
                }
                case WEEK_N_DAY: {
                    // qualified name=WeekNDay, valueRank=-1, arrayDimensions=null
                    encoder.writeStruct("WeekNDay", value.getWeekNDay(), BACnetWeekNDay.TYPE_ID);
                    break;
                }
            }
        }

    }

}
