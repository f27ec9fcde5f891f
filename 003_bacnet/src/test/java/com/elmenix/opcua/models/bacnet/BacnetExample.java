/*
 * Starts a BACnet OPC UA server, builds a device and an internetwork object from their object
 * types under the Objects folder, and binds handlers to the device's ConfirmedTextMessage method
 * and the network's NetworkScan method. BacnetServerFixture also calls createObject to build
 * objects directly in the server. main then blocks until the JVM stops, when a shutdown hook shuts
 * the server down.
 */
package com.elmenix.opcua.models.bacnet;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ushort;

import com.elmenix.opcua.models.bacnet.methods.ConfirmedTextMessageMethod;
import com.elmenix.opcua.models.bacnet.methods.NetworkScanMethod;
import com.elmenix.opcua.models.bacnet.objects.BACnetDeviceTypeNode;
import com.elmenix.opcua.models.bacnet.types.BACnetSegmentation;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.server.api.methods.Out;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.sdk.server.nodes.factories.NodeFactory;
import org.eclipse.milo.opcua.stack.core.Identifiers;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

/**
 * The README's example of a caller: a BACnet device and network under Objects, filled through the
 * typed setters, with handlers bound to two of their methods.
 */
public class BacnetExample {

    /**
     * An object made from a BACnet object type through Milo's NodeFactory, organized under Objects.
     */
    public static UaNode createObject(BacnetServer bacnetServer, NodeId typeId, String name) throws Exception {
        // The new node is built with the type node's context; orElseThrow fails with
        // NoSuchElementException when the type id is not in the address space.
        UaNodeContext context = bacnetServer.getServer().getAddressSpaceManager()
            .getManagedNode(typeId).orElseThrow().getNodeContext();
        int namespaceIndex = bacnetServer.getNamespace().getNamespaceIndex().intValue();

        // The name also serves as the node id's string identifier, so Device1 gets the id Device1
        // in the BACnet namespace.
        UaNode node = new NodeFactory(context).createNode(new NodeId(namespaceIndex, name), typeId);
        node.setBrowseName(new QualifiedName(namespaceIndex, name));
        node.setDisplayName(LocalizedText.english(name));
        // The reference is inverse (isForward false), so it names ObjectsFolder as the one that
        // organizes this node.
        node.addReference(new Reference(node.getNodeId(), Identifiers.Organizes,
            Identifiers.ObjectsFolder.expanded(), false));
        return node;
    }

    /**
     * The method component of an object with the given browse name.
     */
    public static UaMethodNode methodNode(UaNode object, String name) {
        UaNodeContext context = object.getNodeContext();
        // Only HasComponent targets that the node manager resolves are checked; the first method
        // node whose browse name matches exactly wins, otherwise NoSuchElementException.
        return object.getReferences().stream()
            .filter(Reference.HAS_COMPONENT_PREDICATE)
            .flatMap(r -> context.getNodeManager().getNode(r.getTargetNodeId(), context.getNamespaceTable()).stream())
            .filter(n -> n instanceof UaMethodNode && n.getBrowseName().getName().equals(name))
            .map(UaMethodNode.class::cast)
            .findFirst().orElseThrow();
    }

    static NodeId objectType(BacnetServer bacnetServer, String id) {
        // The literal's namespace index is replaced by the server's index for
        // BacnetNamespace.NAMESPACE_URI, so ns=1 works wherever that namespace sits.
        return NodeId.parse(id).reindex(bacnetServer.getServer().getNamespaceTable(), BacnetNamespace.NAMESPACE_URI);
    }

    public static void main(String[] args) throws Exception {
        // A non-numeric first argument throws NumberFormatException.
        int port = Integer.parseInt(args.length > 0 ? args[0] : "4840");
        BacnetServer bacnetServer = new BacnetServer(port);
        bacnetServer.startup();

        // ObjectTypeInitializer's ids: ns=1;i=7028 is BACnetDeviceType, ns=1;i=7047 BACnetInternetworkType.
        BACnetDeviceTypeNode device = (BACnetDeviceTypeNode) createObject(bacnetServer,
            objectType(bacnetServer, "ns=1;i=7028"), "Device1");
        // The cast above needs the factory to return a BACnetDeviceTypeNode for this type.
        device.setObjectIdentifier(uint(1001));
        device.setVendorName("Elmenix");
        device.setModelName("BACnet OPC UA example");

        UaMethodNode confirmedTextMessage = device.getConfirmedTextMessageMethodNode();
        confirmedTextMessage.setInvocationHandler(new ConfirmedTextMessageMethod(confirmedTextMessage) {
            @Override
            protected void invoke(InvocationContext context) {
                System.out.println("ConfirmedTextMessage received by " + device.getBrowseName().getName());
            }
        });

        UaNode network = createObject(bacnetServer, objectType(bacnetServer, "ns=1;i=7047"), "Network1");
        // network is a plain UaNode, so its method is looked up by browse name.
        UaMethodNode networkScan = methodNode(network, "NetworkScan");
        networkScan.setInvocationHandler(new NetworkScanMethod(networkScan) {
            @Override
            protected void invoke(InvocationContext context, UInteger waitTimeInSeconds, Boolean applyRange,
                                  UInteger deviceRangeLow, UInteger deviceRangeHigh, Out<Variant[]> deviceAddressBindings,
                                  Out<UInteger[]> maxAPDULengthAccepted, Out<BACnetSegmentation[]> segmentationSupported,
                                  Out<UShort[]> vendorIdentifier) {
                // The device answers when it lies in the scanned range, or when no range applies.
                long id = device.getObjectIdentifier().longValue();
                // With object identifier 1001, a range of 1000 to 2000 finds the device, 1 to 1000
                // does not, and applyRange false finds it whatever the bounds.
                boolean found = !applyRange || (deviceRangeLow.longValue() <= id && id <= deviceRangeHigh.longValue());
                // Each output gets one entry or none, so the four arrays keep equal lengths and
                // line up by index.
                deviceAddressBindings.set(found ? new Variant[]{new Variant(device.getNodeId())} : new Variant[0]);
                maxAPDULengthAccepted.set(found ? new UInteger[]{uint(1476)} : new UInteger[0]);
                segmentationSupported.set(found ? new BACnetSegmentation[]{BACnetSegmentation.values()[0]}
                    : new BACnetSegmentation[0]);
                vendorIdentifier.set(found ? new UShort[]{ushort(260)} : new UShort[0]);
            }
        });

        System.out.println("BACnet example listening on opc.tcp://localhost:" + port + "/bacnet");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> bacnetServer.getServer().shutdown().join()));
        // The thread joins itself and never returns; the process runs until stopped, and the hook
        // then shuts the server down.
        Thread.currentThread().join();
    }

}
