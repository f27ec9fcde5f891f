/*
 * JUnit base class that, once per test class, starts a BACnet server on a free port and connects a
 * client, keeping both in static fields for subclass tests and closing them afterwards. typeId
 * resolves object types by browsing through the client, while createObject builds objects directly
 * in the server.
 */
package com.elmenix.opcua.models.bacnet;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.milo.opcua.sdk.client.OpcUaClient;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.stack.core.Identifiers;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.structured.BrowsePath;
import org.eclipse.milo.opcua.stack.core.types.structured.RelativePath;
import org.eclipse.milo.opcua.stack.core.types.structured.RelativePathElement;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the server through BacnetServer on a free localhost port and connects a Milo client.
 */
public abstract class BacnetServerFixture {

    protected static BacnetServer bacnetServer;
    protected static OpcUaClient client;
    protected static int namespaceIndex;

    @BeforeAll
    protected static void startServer() throws Exception {
        int port;
        // Port 0 makes the OS pick a free port; the socket is closed before the server binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        bacnetServer = new BacnetServer(port);
        bacnetServer.startup();
        // Kept for typeId, whose browse names must carry the BACnet namespace index.
        namespaceIndex = bacnetServer.getNamespace().getNamespaceIndex().intValue();

        client = OpcUaClient.create("opc.tcp://localhost:" + port + "/bacnet");
        client.connect().get();
    }

    @AfterAll
    protected static void stopServer() throws Exception {
        client.disconnect().get();
        bacnetServer.shutdown();
    }

    /**
     * The id of a BACnet object type, found by its chain of subtypes below BaseObjectType.
     */
    protected static NodeId typeId(String... subtypePath) throws Exception {
        List<RelativePathElement> elements = new ArrayList<>();
        for (String name : subtypePath) {
            elements.add(new RelativePathElement(Identifiers.HasSubtype, false, false,
                new QualifiedName(namespaceIndex, name)));
        }
        BrowsePath path = new BrowsePath(Identifiers.BaseObjectType,
            new RelativePath(elements.toArray(new RelativePathElement[0])));

        // Each name is one forward HasSubtype step from BaseObjectType, so two names reach a
        // subtype of a subtype; only the first target is taken, and a path that matches nothing
        // fails with an index exception.
        return client.translateBrowsePaths(List.of(path)).get().getResults()[0].getTargets()[0]
            .getTargetId().toNodeId(client.getNamespaceTable()).orElseThrow();
    }

    protected static UaNode createObject(String name, String... subtypePath) throws Exception {
        return BacnetExample.createObject(bacnetServer, typeId(subtypePath), name);
    }

}
