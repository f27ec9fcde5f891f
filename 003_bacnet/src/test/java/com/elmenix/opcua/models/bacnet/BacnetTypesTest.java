/*
 * Round-trips generated BACnet structures, unions and option sets through the binary codecs
 * without a server. context builds a serialization context whose namespace table holds the BACnet
 * URI and whose data type manager has the codecs registered. roundTrip writes a value as a struct
 * and reads it back by type id from the same buffer. The tests compare decoded values with the
 * originals. They also check that an unknown union switch value fails with a decoding error and
 * that an option set keeps apart bits that are set, cleared and never touched.
 */
package com.elmenix.opcua.models.bacnet;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ubyte;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ushort;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elmenix.opcua.models.bacnet.types.BACnetDate;
import com.elmenix.opcua.models.bacnet.types.BACnetDateTime;
import com.elmenix.opcua.models.bacnet.types.BACnetDayOfMonth;
import com.elmenix.opcua.models.bacnet.types.BACnetDayOfWeek;
import com.elmenix.opcua.models.bacnet.types.BACnetMonth;
import com.elmenix.opcua.models.bacnet.types.BACnetNotificationParametersFloatingLimit;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.types.BACnetTime;
import com.elmenix.opcua.models.bacnet.types.BACnetTimeStamp;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.serialization.OpcUaBinaryStreamDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.OpcUaBinaryStreamEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.types.DataTypeManager;
import org.eclipse.milo.opcua.stack.core.types.DefaultDataTypeManager;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.junit.jupiter.api.Test;

/**
 * Round trips through Milo's binary encoder and decoder, with the codecs DataTypeInitializer registers.
 */
class BacnetTypesTest {

    /**
     * Built once when the class loads and shared by every test, so the codecs are registered a
     * single time.
     */
    static final SerializationContext CONTEXT = context();

    static SerializationContext context() {
        // The URI is added before the table is handed to the data type manager and the
        // initializer, so both see the BACnet namespace.
        NamespaceTable namespaceTable = new NamespaceTable();
        namespaceTable.addUri(BacnetNamespace.NAMESPACE_URI);
        DataTypeManager dataTypeManager = DefaultDataTypeManager.createAndInitialize(namespaceTable);
        DataTypeInitializer.initialize(namespaceTable, dataTypeManager);

        // Encoding limits are the library defaults; they bound things such as array and string
        // lengths during encode and decode.
        return new SerializationContext() {
            @Override
            public org.eclipse.milo.opcua.stack.core.channel.EncodingLimits getEncodingLimits() {
                return org.eclipse.milo.opcua.stack.core.channel.EncodingLimits.DEFAULT;
            }

            @Override
            public NamespaceTable getNamespaceTable() {
                return namespaceTable;
            }

            @Override
            public DataTypeManager getDataTypeManager() {
                return dataTypeManager;
            }
        };
    }

    /**
     * Encoder and decoder share one buffer: writing advances the writer index while the reader
     * index starts at 0, so the read consumes exactly what was written. The field name is null
     * because binary encoding writes no names, and typeId picks the codec on both sides.
     */
    static Object roundTrip(Object value, ExpandedNodeId typeId) {
        ByteBuf buffer = Unpooled.buffer();
        new OpcUaBinaryStreamEncoder(CONTEXT).setBuffer(buffer).writeStruct(null, value, typeId);
        return new OpcUaBinaryStreamDecoder(CONTEXT).setBuffer(buffer).readStruct(null, typeId);
    }

    /**
     * Shared value with enum fields in both the date and the time, reused by the union and
     * ExtensionObject tests.
     */
    static final BACnetDateTime DATE_TIME = new BACnetDateTime(
        new BACnetDate(ushort(2026), BACnetMonth.December, BACnetDayOfMonth.S1, BACnetDayOfWeek.Saturday),
        new BACnetTime(ubyte(16), ubyte(30), ubyte(5), ubyte(0)));

    @Test
    void structureWithEnumsRoundTripsByTypeAndByEncodingId() {
        assertEquals(DATE_TIME, roundTrip(DATE_TIME, BACnetDateTime.TYPE_ID));

        // Goes through an ExtensionObject, which carries the binary encoding id rather than the
        // data type id, so the codec is found by that id instead.
        ExtensionObject encoded = ExtensionObject.encode(CONTEXT, DATE_TIME);
        assertEquals(DATE_TIME, encoded.decode(CONTEXT));
    }

    @Test
    void unionRoundTripsAndRefusesAnUnknownSwitchValue() {
        BACnetTimeStamp stamp = BACnetTimeStamp.ofDateTime(DATE_TIME);
        BACnetTimeStamp decoded = (BACnetTimeStamp) roundTrip(stamp, BACnetTimeStamp.TYPE_ID);
        assertTrue(decoded.isDateTime());
        assertEquals(DATE_TIME, decoded.getDateTime());

        // The buffer holds nothing but a UInt32 switch field of 9, which the union does not
        // define. The decoder must reject it with Bad_DecodingError before reading any further.
        ByteBuf buffer = Unpooled.buffer();
        new OpcUaBinaryStreamEncoder(CONTEXT).setBuffer(buffer).writeUInt32(null, uint(9));
        UaSerializationException e = assertThrows(UaSerializationException.class, () ->
            new OpcUaBinaryStreamDecoder(CONTEXT).setBuffer(buffer).readStruct(null, BACnetTimeStamp.TYPE_ID));
        assertEquals(StatusCodes.Bad_DecodingError, e.getStatusCode().getValue());
    }

    @Test
    void optionSetKeepsItsFlagsAndValidBits() {
        // outOfService is set explicitly to false, which still marks its bit as valid; inAlarm is
        // never set, so its valid bit stays clear.
        BACnetStatusFlags flags = new BACnetStatusFlags.Builder().setFault(true).setOutOfService(false).build();
        BACnetStatusFlags decoded = (BACnetStatusFlags) roundTrip(flags, BACnetStatusFlags.TYPE_ID);

        assertTrue(decoded.getFault());
        assertTrue(decoded.isOutOfServiceBitValid());
        assertFalse(decoded.getOutOfService());
        assertFalse(decoded.isInAlarmBitValid());
    }

    @Test
    void notificationParametersCarryANestedOptionSetInTheirVariant() {
        // The option set is nested inside a Variant field, so after the round trip it arrives as
        // an ExtensionObject and is decoded with CONTEXT further down.
        BACnetStatusFlags flags = new BACnetStatusFlags.Builder().setInAlarm(true).build();
        BACnetNotificationParametersFloatingLimit limit = new BACnetNotificationParametersFloatingLimit(
            21.5f, new Variant(flags), 20f, 1f);

        BACnetNotificationParametersFloatingLimit decoded = (BACnetNotificationParametersFloatingLimit)
            roundTrip(limit, BACnetNotificationParametersFloatingLimit.TYPE_ID);

        // 21.5 and 1 are exact in binary floating point, so exact float equality holds after
        // encoding.
        assertEquals(21.5f, decoded.getReferenceValue());
        assertEquals(1f, decoded.getErrorLimit());
        Object nested = ((ExtensionObject) decoded.getStatusFlags().getValue()).decode(CONTEXT);
        assertTrue(((BACnetStatusFlags) nested).getInAlarm());
    }

}
