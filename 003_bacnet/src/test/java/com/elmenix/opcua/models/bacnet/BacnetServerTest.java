/*
 * Drives a running server through the client, namespace index and the typeId and createObject
 * helpers inherited from BacnetServerFixture. The tests check three things: the BACnet namespace
 * URI sits at the expected index, the device type exposes its expected children, and objects made
 * from the model come back as typed node classes whose setters write their child variable nodes.
 * browseNames is the shared helper that turns a node's forward references into plain names. The
 * last test registers the data type codecs on the client before decoding a structured value read
 * over the wire.
 */
package com.elmenix.opcua.models.bacnet;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ubyte;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elmenix.opcua.models.bacnet.objects.BACnetBackupRestoreTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetDeviceTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetNotificationClassTypeNode;
import com.elmenix.opcua.models.bacnet.types.BACnetDay;
import com.elmenix.opcua.models.bacnet.types.BACnetDayOfWeek;
import com.elmenix.opcua.models.bacnet.types.BACnetDestination;
import com.elmenix.opcua.models.bacnet.types.BACnetMonth;
import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;
import com.elmenix.opcua.models.bacnet.types.BACnetTime;
import com.elmenix.opcua.models.bacnet.types.BACnetWeekNDay;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.milo.opcua.stack.core.Identifiers;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.enumerated.BrowseDirection;
import org.eclipse.milo.opcua.stack.core.types.enumerated.BrowseResultMask;
import org.eclipse.milo.opcua.stack.core.types.enumerated.NodeClass;
import org.eclipse.milo.opcua.stack.core.types.enumerated.TimestampsToReturn;
import org.eclipse.milo.opcua.stack.core.types.structured.BrowseDescription;
import org.eclipse.milo.opcua.stack.core.types.structured.ReferenceDescription;
import org.junit.jupiter.api.Test;


class BacnetServerTest extends BacnetServerFixture {

    /**
     * Browses forward along References with subtypes included, so every hierarchical and
     * non-hierarchical reference counts. The node class mask ORs the OPC UA bits Object 1,
     * Variable 2 and Method 4 into 7, which leaves out types and views. Only the name part of each
     * browse name is kept, so equal names from different namespaces cannot be told apart.
     */
    static List<String> browseNames(NodeId nodeId) throws Exception {
        BrowseDescription browse = new BrowseDescription(nodeId, BrowseDirection.Forward, Identifiers.References,
            true, uint(NodeClass.Object.getValue() | NodeClass.Variable.getValue() | NodeClass.Method.getValue()),
            uint(BrowseResultMask.All.getValue()));
        ReferenceDescription[] references = client.browse(browse).get().getReferences();
        return Arrays.stream(references).map(r -> r.getBrowseName().getName()).collect(Collectors.toList());
    }

    @Test
    void clientFindsTheBacnetNamespaceAndBrowsesTheDeviceType() throws Exception {
        // A max age of 0 asks for the current value. NamespaceArray is a String array indexed by
        // namespace index, so the inherited namespaceIndex must point at the BACnet URI.
        String[] namespaces = (String[]) client.readValue(0, TimestampsToReturn.Neither,
            Identifiers.Server_NamespaceArray).get().getValue().getValue();
        assertEquals(BacnetNamespace.NAMESPACE_URI, namespaces[namespaceIndex]);

        List<String> names = browseNames(typeId("BACnetObjectType", "BACnetDeviceType"));
        // containsAll lets the type carry further children without failing. The list itself is the
        // failure message.
        assertTrue(names.containsAll(List.of("Vendor_Name", "Model_Name", "Protocol_Version", "CreateObject",
            "BackupRestore")), names.toString());
    }

    @Test
    void deviceMadeFromTheModelIsTypedAndItsSettersReachItsChildren() throws Exception {
        // The cast fails with a ClassCastException unless the fixture builds the generated device
        // node class for this type path.
        BACnetDeviceTypeNode device = (BACnetDeviceTypeNode) createObject("Device1",
            "BACnetObjectType", "BACnetDeviceType");

        device.setVendorName("Elmenix");
        assertEquals("Elmenix", device.getVendorName());
        // Unwraps DataValue, then Variant, then the raw String, which shows the setter wrote the
        // child variable node.
        assertEquals("Elmenix", device.getVendorNameNode().getValue().getValue().getValue());
        assertInstanceOf(BACnetBackupRestoreTypeNode.class,
            device.getBackupRestoreNode());

        // The same value read through the client shows the write is visible over the wire, not
        // only in the server's node.
        assertEquals("Elmenix", client.readValue(0, TimestampsToReturn.Neither,
            device.getVendorNameNode().getNodeId()).get().getValue().getValue());
        assertTrue(browseNames(Identifiers.ObjectsFolder).contains("Device1"));
    }

    @Test
    void notifierRecipientIsSetTypedAndReadOverTheWireWithTheRegisteredCodecs() throws Exception {
        BACnetNotificationClassTypeNode notificationClass = (BACnetNotificationClassTypeNode) createObject(
            "NotificationClass1", "BACnetObjectType", "BACnetNotifierType", "BACnetNotificationClassType");
        // One time value, hour 8 with all other fields 0, serves as both the start and end times.
        BACnetTime time = new BACnetTime(ubyte(8), ubyte(0), ubyte(0), ubyte(0));
        BACnetDestination destination = new BACnetDestination(
            new BACnetWeekNDay(BACnetMonth.December, BACnetDay.DaysNumbered814, BACnetDayOfWeek.Saturday),
            time, time, new Variant(BACnetRecipient.ofDevice(uint(17))), uint(3), true, Variant.NULL_VALUE);

        notificationClass.setRecipientList(destination);
        assertEquals(destination, notificationClass.getRecipientList());
        assertEquals(destination, notificationClass.getRecipientListNode().getValue().getValue().getValue());

        // Without these codecs on the client, decoding the ExtensionObject below has no codec to
        // use for the BACnet types.
        DataTypeInitializer.initialize(client.getNamespaceTable(), client.getStaticDataTypeManager());
        ExtensionObject read = (ExtensionObject) client.readValue(0, TimestampsToReturn.Neither,
            notificationClass.getRecipientListNode().getNodeId()).get().getValue().getValue();
        BACnetDestination decoded = (BACnetDestination) read.decode(client.getStaticSerializationContext());
        // Fields are compared one by one because the decoded recipient comes back as an
        // ExtensionObject inside its Variant rather than as a BACnetRecipient. The next assertion
        // decodes it separately.
        assertEquals(destination.getValidDays(), decoded.getValidDays());
        assertEquals(destination.getProcessIdentifier(), decoded.getProcessIdentifier());
        assertEquals(BACnetRecipient.ofDevice(uint(17)),
            ((ExtensionObject) decoded.getRecipient().getValue()).decode(client.getStaticSerializationContext()));
    }

}
