/*
 * Represents a calendar entry that holds exactly one of a date, a date range or a week-n-day
 * value, or nothing, as an OPC UA union. The type tag records which member is active, value stores
 * it as a plain Object, and the typed accessors cast it back. Codec writes the tag's ordinal as
 * SwitchField, followed by the active member's structure. decodeType maps the numbers 0 to 3 back
 * through the of* factories. The declaration order of the Type constants therefore fixes the
 * numbers sent on the wire.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetCalendarEntry extends Union {
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5002");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5003");

  /**
   * Tags which member value holds; NULL is always paired with a null value.
   */
  private final Type type;

  /**
   * Typed as Object, so only the accessor matching type can be used without a ClassCastException.
   */
  private final Object value;

  /**
   * The constructor is private, so instances come only from the four of* factories, each of which
   * pairs a tag with a value of the right class.
   */
  private BACnetCalendarEntry(Type type, Object value) {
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
   * asX and getX perform the same cast. Called for a member that is not active, they throw
   * ClassCastException, except on a NULL entry, where casting null simply returns null.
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
   * These tag checks are what toString and callers use to choose the only cast that can succeed.
   */
  public boolean isDate() {
    return type == Type.Date;
  }

  public boolean isDateRange() {
    return type == Type.DateRange;
  }

  public boolean isWeekNDay() {
    return type == Type.WeekNDay;
  }

  @Override
  public String toString() {
    StringJoiner joiner =
        new StringJoiner(", ", BACnetCalendarEntry.class.getSimpleName() + "[", "]");
    // only the active member is cast; the others would fail the cast
    joiner.add("date=" + (isDate() ? getDate() : null));
    joiner.add("dateRange=" + (isDateRange() ? getDateRange() : null));
    joiner.add("weekNDay=" + (isWeekNDay() ? getWeekNDay() : null));
    return joiner.toString();
  }

  /**
   * decodeType uses this factory for SwitchField 0, and encodeType writes ordinal 0 back for it.
   */
  public static BACnetCalendarEntry ofNull() {
    return new BACnetCalendarEntry(Type.NULL, null);
  }

  public static BACnetCalendarEntry ofDate(BACnetDate value) {
    return new BACnetCalendarEntry(Type.Date, value);
  }

  public static BACnetCalendarEntry ofDateRange(BACnetDateRange value) {
    return new BACnetCalendarEntry(Type.DateRange, value);
  }

  public static BACnetCalendarEntry ofWeekNDay(BACnetWeekNDay value) {
    return new BACnetCalendarEntry(Type.WeekNDay, value);
  }

  /**
   * Builds a union definition with three scalar, non-optional fields. Their order (Date,
   * DateRange, WeekNDay) lines up with switch values 1 to 3 in the codec. Each orElseThrow throws
   * if the namespace URI is missing from the table.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5002")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.Union,
        new StructureField[] {
          new StructureField(
              "Date",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3017")
                  .toNodeId(namespaceTable)
                  .orElseThrow(),
              -1,
              null,
              Unsigned.uint(0),
              false),
          new StructureField(
              "DateRange",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3009")
                  .toNodeId(namespaceTable)
                  .orElseThrow(),
              -1,
              null,
              Unsigned.uint(0),
              false),
          new StructureField(
              "WeekNDay",
              LocalizedText.NULL_VALUE,
              ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3024")
                  .toNodeId(namespaceTable)
                  .orElseThrow(),
              -1,
              null,
              Unsigned.uint(0),
              false)
        });
  }

  /**
   * Each constant's ordinal is its SwitchField value: NULL 0, Date 1, DateRange 2, WeekNDay 3.
   * Reordering or inserting constants changes the encoded bytes and breaks decodeType's cases.
   */
  enum Type {
    NULL,

    Date,

    DateRange,

    WeekNDay,
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetCalendarEntry> {
    @Override
    public Class<BACnetCalendarEntry> getType() {
      return BACnetCalendarEntry.class;
    }

    @Override
    public BACnetCalendarEntry decodeType(EncodingContext context, UaDecoder decoder) {
      // A UInteger above Integer.MAX_VALUE turns negative under intValue and falls through to
      // default, as does any value from 4 upward.
      UInteger switchValue = decoder.decodeUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0:
          return BACnetCalendarEntry.ofNull();

        case 1:
          BACnetDate date = (BACnetDate) decoder.decodeStruct("Date", BACnetDate.TYPE_ID);
          return BACnetCalendarEntry.ofDate(date);

        case 2:
          BACnetDateRange dateRange =
              (BACnetDateRange) decoder.decodeStruct("DateRange", BACnetDateRange.TYPE_ID);
          return BACnetCalendarEntry.ofDateRange(dateRange);

        case 3:
          BACnetWeekNDay weekNDay =
              (BACnetWeekNDay) decoder.decodeStruct("WeekNDay", BACnetWeekNDay.TYPE_ID);
          return BACnetCalendarEntry.ofWeekNDay(weekNDay);

        // An unknown selector stops decoding with a UaSerializationException, and nothing after
        // SwitchField is read.
        default:
          throw new UaSerializationException(
              2147942400L,
              "unknown field in Union BACnetCalendarEntry: " + switchValue);
      }
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetCalendarEntry value) {
      // Example: a DateRange entry writes SwitchField 2 and then the DateRange structure.
      encoder.encodeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
      // NULL has no case, so only SwitchField 0 is written, which decodeType turns back into
      // ofNull.
      switch (value.type) {
        case Date:
          encoder.encodeStruct("Date", value.getDate(), BACnetDate.TYPE_ID);
          break;

        case DateRange:
          encoder.encodeStruct("DateRange", value.getDateRange(), BACnetDateRange.TYPE_ID);
          break;

        case WeekNDay:
          encoder.encodeStruct("WeekNDay", value.getWeekNDay(), BACnetWeekNDay.TYPE_ID);
          break;
      }
    }
  }
}
