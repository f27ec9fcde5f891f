/*
 * Binds handler subclasses of the generated method classes to method nodes of objects built with
 * the inherited createObject. The tests check that each handler gets its inputs typed and in
 * declared order, and that its outputs come back in declared order. Every handler appends what it
 * receives to received. JUnit creates a new test instance for each test by default, so the list
 * starts empty each time. call goes through the fixture's client, while direct invoke calls pass a
 * null context, which the overriding handlers never read. The last test shows that bad argument
 * counts or types are answered before any handler runs.
 */
package com.elmenix.opcua.models.bacnet.methods;

import static com.elmenix.opcua.models.bacnet.BacnetExample.methodNode;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ushort;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elmenix.opcua.models.bacnet.BacnetServerFixture;
import com.elmenix.opcua.models.bacnet.objects.BACnetDeviceTypeNode;
import com.elmenix.opcua.models.bacnet.types.BACnetCalendarEntry;
import com.elmenix.opcua.models.bacnet.types.BACnetDate;
import com.elmenix.opcua.models.bacnet.types.BACnetDayOfMonth;
import com.elmenix.opcua.models.bacnet.types.BACnetDayOfWeek;
import com.elmenix.opcua.models.bacnet.types.BACnetEventParameter;
import com.elmenix.opcua.models.bacnet.types.BACnetMessageClass;
import com.elmenix.opcua.models.bacnet.types.BACnetMessagePriority;
import com.elmenix.opcua.models.bacnet.types.BACnetMonth;
import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;
import com.elmenix.opcua.models.bacnet.types.BACnetReinitializedStateofDevice;
import com.elmenix.opcua.models.bacnet.types.BACnetSegmentation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.milo.opcua.sdk.server.api.methods.Out;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.CallMethodRequest;
import org.eclipse.milo.opcua.stack.core.types.structured.CallMethodResult;
import org.junit.jupiter.api.Test;

/**
 * Handlers bound to method nodes of objects made from the model. Methods whose inputs are built-in
 * types are called by the client; Milo 0.6 refuses a client's BACnet-typed inputs (see README), so
 * those handlers get their inputs in the decoded form their casts expect.
 */
class BacnetMethodsTest extends BacnetServerFixture {

    /**
     * Records handler inputs, and sometimes markers, in the order the handlers run, so the
     * assertions check both the values and the call order.
     */
    final List<Object> received = new ArrayList<>();

    /**
     * Builds one CallMethodRequest with the object and method node ids and blocks on the future.
     * The caller reads the status code and output arguments from the result.
     */
    static CallMethodResult call(UaNode object, UaMethodNode method, Variant... inputs) throws Exception {
        return client.call(new CallMethodRequest(object.getNodeId(), method.getNodeId(), inputs)).get();
    }

    /**
     * Records the four scalar inputs and fills every output with a one-element array, so a test
     * can check each output slot by position.
     */
    NetworkScanMethod networkScan(UaMethodNode node) {
        return new NetworkScanMethod(node) {
            @Override
            protected void invoke(InvocationContext context, UInteger waitTimeInSeconds, Boolean applyRange,
                                  UInteger deviceRangeLow, UInteger deviceRangeHigh, Out<Variant[]> deviceAddressBindings,
                                  Out<UInteger[]> maxAPDULengthAccepted, Out<BACnetSegmentation[]> segmentationSupported,
                                  Out<UShort[]> vendorIdentifier) {
                received.addAll(List.of(waitTimeInSeconds, applyRange, deviceRangeLow, deviceRangeHigh));
                deviceAddressBindings.set(new Variant[]{new Variant("10.0.0.5")});
                maxAPDULengthAccepted.set(new UInteger[]{uint(1476)});
                // Takes the second enum constant in declaration order; over the wire only its
                // integer value travels.
                segmentationSupported.set(new BACnetSegmentation[]{BACnetSegmentation.values()[1]});
                vendorIdentifier.set(new UShort[]{ushort(260)});
            }
        };
    }

    @Test
    void networkScanGetsInputsAndReturnsOutputsInDeclaredOrder() throws Exception {
        UaNode network = createObject("Network1", "BACnetInternetworkType");
        UaMethodNode method = methodNode(network, "NetworkScan");
        // The handler is set on the node itself so that a client call through the server reaches
        // it.
        method.setInvocationHandler(networkScan(method));

        // Four inputs in declared order: wait time 5, apply range true, device range low 1 and
        // high 100.
        CallMethodResult result = call(network, method,
            new Variant(uint(5)), new Variant(true), new Variant(uint(1)), new Variant(uint(100)));

        assertEquals(List.of(uint(5), true, uint(1), uint(100)), received);
        Variant[] outputs = result.getOutputArguments();
        // The first output is itself an array of Variants, so the address string sits one level
        // deeper.
        assertEquals("10.0.0.5", ((Variant[]) outputs[0].getValue())[0].getValue());
        assertArrayEquals(new UInteger[]{uint(1476)}, (UInteger[]) outputs[1].getValue());
        // Enumerations travel as Int32, so the client sees an Integer array holding the constant's
        // value rather than BACnetSegmentation values.
        assertArrayEquals(new Integer[]{BACnetSegmentation.values()[1].getValue()}, (Integer[]) outputs[2].getValue());
        assertArrayEquals(new UShort[]{ushort(260)}, (UShort[]) outputs[3].getValue());
    }

    @Test
    void createObjectGetsTheSpecifierAndInitialValues() throws Exception {
        UaNode device = createObject("DeviceCreate", "BACnetObjectType", "BACnetDeviceType");
        // This handler is built but never set on the node; the test calls its invoke directly with
        // a Variant array.
        CreateObjectMethod handler = new CreateObjectMethod(methodNode(device, "CreateObject")) {
            @Override
            protected void invoke(InvocationContext context, UInteger objectSpecifier, Variant listOfInitialValues) {
                received.addAll(List.of(objectSpecifier, listOfInitialValues));
            }
        };

        handler.invoke(null, new Variant[]{new Variant(uint(8)), new Variant("initial")});

        // listOfInitialValues is declared as a Variant, so the handler receives the wrapping
        // Variant itself, not the String inside it.
        assertEquals(List.of(uint(8), new Variant("initial")), received);
    }

    @Test
    void textMessagesReachTheirHandlers() throws Exception {
        BACnetDeviceTypeNode device = (BACnetDeviceTypeNode) createObject("DeviceText",
            "BACnetObjectType", "BACnetDeviceType");
        // ConfirmedTextMessage takes no inputs, so it can be called through the client;
        // TextMessage carries a union and an enum and is invoked directly.
        device.getConfirmedTextMessageMethodNode().setInvocationHandler(
            new ConfirmedTextMessageMethod(device.getConfirmedTextMessageMethodNode()) {
                @Override
                protected void invoke(InvocationContext context) {
                    received.add("confirmed");
                }
            });
        TextMessageMethod textMessage = new TextMessageMethod(device.getTextMessageMethodNode()) {
            @Override
            protected void invoke(InvocationContext context, Boolean sendUnconfirmed, UInteger textMessageSourceDevice,
                                  BACnetMessageClass messageClass, BACnetMessagePriority messagePriority, String message) {
                received.addAll(List.of(sendUnconfirmed, textMessageSourceDevice, messageClass, messagePriority, message));
            }
        };

        assertTrue(call(device, device.getConfirmedTextMessageMethodNode()).getStatusCode().isGood());
        textMessage.invoke(null, new Variant[]{new Variant(false), new Variant(uint(7)),
            new Variant(BACnetMessageClass.ofUnsigned(ULong.valueOf(2))), new Variant(BACnetMessagePriority.Urgent),
            new Variant("hello")});

        // confirmed comes first because the client call runs before the direct invoke.
        assertEquals(List.of("confirmed", false, uint(7), BACnetMessageClass.ofUnsigned(ULong.valueOf(2)),
            BACnetMessagePriority.Urgent, "hello"), received);
    }

    @Test
    void timeSynchronizationAndItsRecipientsReachTheirHandlers() throws Exception {
        BACnetDeviceTypeNode device = (BACnetDeviceTypeNode) createObject("DeviceTime",
            "BACnetObjectType", "BACnetDeviceType");
        UaMethodNode utc = device.getUTCTimeSynchronizationMethodNode();
        utc.setInvocationHandler(new UTCTimeSynchronizationMethod(utc) {
            @Override
            protected void invoke(InvocationContext context) {
                received.add("utc");
            }
        });
        UaNode master = createObject("TimeMaster", "BACnetTimeManagementType",
            "BACnetAutomaticTimeSynchronizationMasterType");
        // Two recipients, devices 3 and 4, passed as a single array input.
        BACnetRecipient[] recipients = {BACnetRecipient.ofDevice(uint(3)), BACnetRecipient.ofDevice(uint(4))};
        AddTimeSyncronizationRecipientsMethod addRecipients = new AddTimeSyncronizationRecipientsMethod(
            methodNode(master, "AddTimeSyncronizationRecipients")) {
            @Override
            protected void invoke(InvocationContext context, Boolean addToUtcList,
                                  BACnetRecipient[] timeSyncronizationRecipients, Out<UInteger> firstFailedElementNumber) {
                received.addAll(List.of(addToUtcList, timeSyncronizationRecipients));
                // A single Out value comes back from invoke as a one-element Variant array, as the
                // assertion below checks.
                firstFailedElementNumber.set(uint(2));
            }
        };

        assertTrue(call(device, utc).getStatusCode().isGood());
        Variant[] outputs = addRecipients.invoke(null, new Variant[]{new Variant(true), new Variant(recipients)});

        // Arrays inside a List compare by reference, so this expects the handler to receive the
        // very array that was wrapped in the Variant.
        assertEquals(List.of("utc", true, recipients), received);
        assertArrayEquals(new Variant[]{new Variant(uint(2))}, outputs);
    }

    @Test
    void deviceControlBackupAndReinitializeReachTheirHandlers() throws Exception {
        BACnetDeviceTypeNode device = (BACnetDeviceTypeNode) createObject("DeviceControl",
            "BACnetObjectType", "BACnetDeviceType");
        UaNode backupRestore = device.getBackupRestoreNode();
        // BACnetBackup lives on the BackupRestore child, so the call below uses that child, not
        // the device, as the object node.
        UaMethodNode backup = methodNode(backupRestore, "BACnetBackup");
        backup.setInvocationHandler(new BACnetBackupMethod(backup) {
            @Override
            protected void invoke(InvocationContext context) {
                received.add("backup");
            }
        });
        ReinitializeDeviceMethod reinitialize = new ReinitializeDeviceMethod(device.getReinitializeDeviceMethodNode()) {
            @Override
            protected void invoke(InvocationContext context, BACnetReinitializedStateofDevice state, String password) {
                received.addAll(List.of(state, password));
            }
        };

        assertTrue(call(backupRestore, backup).getStatusCode().isGood());
        reinitialize.invoke(null, new Variant[]{new Variant(BACnetReinitializedStateofDevice.Warmstart),
            new Variant("secret")});

        assertEquals(List.of("backup", BACnetReinitializedStateofDevice.Warmstart, "secret"), received);
    }

    @Test
    void calendarDateListHandlerGetsTheEntriesAndReturnsTheFirstFailure() throws Exception {
        UaNode calendar = createObject("Calendar1", "BACnetObjectType", "BACnetCalendarType");
        BACnetCalendarEntry[] entries = {BACnetCalendarEntry.ofDate(new BACnetDate(ushort(2026), BACnetMonth.December,
            BACnetDayOfMonth.S1, BACnetDayOfWeek.Saturday))};
        // This handler is not set on the node; the test calls invoke directly with the entry array
        // wrapped in one Variant.
        AddDateListElementsMethod handler = new AddDateListElementsMethod(methodNode(calendar, "AddDateListElements")) {
            @Override
            protected void invoke(InvocationContext context, BACnetCalendarEntry[] calendarEntries,
                                  Out<UInteger> firstFailedElementNumber) {
                received.add(calendarEntries);
                // 0 is returned as the first failed element number and comes back as the only
                // output.
                firstFailedElementNumber.set(uint(0));
            }
        };

        Variant[] outputs = handler.invoke(null, new Variant[]{new Variant(entries)});

        // The Object cast keeps List.of from spreading the array as varargs, so the list holds the
        // array as one element, compared by reference.
        assertEquals(List.of((Object) entries), received);
        assertArrayEquals(new Variant[]{new Variant(uint(0))}, outputs);
    }

    @Test
    void eventEnrollmentHandlerGetsTheEventParameters() throws Exception {
        UaNode enrollment = createObject("Enrollment1", "BACnetObjectType", "BACnetEventEnrollmentType");
        SetEventAlgorithmMethod handler = new SetEventAlgorithmMethod(methodNode(enrollment, "SetEventAlgorithm")) {
            @Override
            protected void invoke(InvocationContext context, BACnetEventParameter eventParameter) {
                received.add(eventParameter);
            }
        };

        // The expected value is built with a second ofNull call, so the assertion passes only if
        // the union compares equal by value.
        handler.invoke(null, new Variant[]{new Variant(BACnetEventParameter.ofNull())});

        assertEquals(List.of(BACnetEventParameter.ofNull()), received);
    }

    @Test
    void callsWithWrongInputCountOrTypeAreAnsweredWithABadStatus() throws Exception {
        UaNode network = createObject("Network2", "BACnetInternetworkType");
        UaMethodNode scan = methodNode(network, "NetworkScan");
        scan.setInvocationHandler(networkScan(scan));
        UaMethodNode addById = methodNode(network, "AddDeviceById");
        addById.setInvocationHandler(new AddDeviceByIdMethod(addById) {
            @Override
            protected void invoke(InvocationContext context, NodeId deviceObject) {
                received.add(deviceObject);
            }
        });

        // Only two of NetworkScan's four inputs are sent, which yields Bad_ArgumentsMissing.
        assertEquals(StatusCodes.Bad_ArgumentsMissing,
            call(network, scan, new Variant(uint(5)), new Variant(true)).getStatusCode().getValue());
        // A String where a NodeId is declared yields Bad_InvalidArgument.
        assertEquals(StatusCodes.Bad_InvalidArgument,
            call(network, addById, new Variant("not a node id")).getStatusCode().getValue());
        // An empty list shows that neither handler ran for either rejected call.
        assertTrue(received.isEmpty());
    }

}
