/*
 * Builds and runs a Milo OPC UA server with a single unsecured endpoint and the BACnet namespace
 * attached. The constructor assembles the trust, endpoint and server config, then creates the
 * namespace against the new server. startup and shutdown block until the server's futures finish.
 * main starts the server, prints its URL and waits until the JVM is stopped.
 */
package com.elmenix.opcua.models.bacnet;

import java.nio.file.Files;
import java.util.Set;

import org.eclipse.milo.opcua.sdk.server.OpcUaServer;
import org.eclipse.milo.opcua.sdk.server.api.config.OpcUaServerConfig;
import org.eclipse.milo.opcua.sdk.server.identity.AnonymousIdentityValidator;
import org.eclipse.milo.opcua.stack.core.security.DefaultCertificateManager;
import org.eclipse.milo.opcua.stack.core.security.DefaultTrustListManager;
import org.eclipse.milo.opcua.stack.core.security.SecurityPolicy;
import org.eclipse.milo.opcua.stack.core.transport.TransportProfile;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.enumerated.MessageSecurityMode;
import org.eclipse.milo.opcua.stack.server.EndpointConfiguration;
import org.eclipse.milo.opcua.stack.server.security.DefaultServerCertificateValidator;

/**
 * A Milo server on localhost with the BACnet model loaded: security None, anonymous users. The port
 * is the first argument, else the bacnet.port system property, else 4840.
 */
public class BacnetServer {

    private final OpcUaServer server;

    private final BacnetNamespace namespace;

    public BacnetServer(int port) throws Exception {
        // A new temporary directory is created on each construction, so trusted and rejected
        // certificates do not carry over between runs.
        DefaultTrustListManager trustListManager = new DefaultTrustListManager(
            Files.createTempDirectory("bacnet-pki").toFile());

        EndpointConfiguration endpoint = EndpointConfiguration.newBuilder()
            .setTransportProfile(TransportProfile.TCP_UASC_UABINARY)
            .setBindAddress("localhost")
            .setHostname("localhost")
            .setBindPort(port)
            .setPath("/bacnet")
            .setSecurityPolicy(SecurityPolicy.None)
            .setSecurityMode(MessageSecurityMode.None)
            .addTokenPolicy(OpcUaServerConfig.USER_TOKEN_POLICY_ANONYMOUS)
            .build();

        OpcUaServerConfig config = OpcUaServerConfig.builder()
            .setApplicationUri("urn:elmenix:bacnet:server")
            .setApplicationName(LocalizedText.english("BACnet OPC UA Server"))
            .setProductUri("urn:elmenix:bacnet")
            .setEndpoints(Set.of(endpoint))
            .setCertificateManager(new DefaultCertificateManager())
            .setTrustListManager(trustListManager)
            .setCertificateValidator(new DefaultServerCertificateValidator(trustListManager))
            .setIdentityValidator(AnonymousIdentityValidator.INSTANCE)
            .build();

        // BacnetNamespace.create needs the server object, so it comes after the server is built;
        // nothing is served until startup is called.
        server = new OpcUaServer(config);
        namespace = BacnetNamespace.create(server);
    }

    public OpcUaServer getServer() {
        return server;
    }

    public BacnetNamespace getNamespace() {
        return namespace;
    }

    public void startup() throws Exception {
        // get() blocks the caller and throws ExecutionException if startup failed.
        server.startup().get();
    }

    public void shutdown() throws Exception {
        server.shutdown().get();
    }

    public static void main(String[] args) throws Exception {
        // Both the argument and the property go through Integer.parseInt, so a non-numeric value
        // throws NumberFormatException before any server is built.
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("bacnet.port", "4840"));

        BacnetServer bacnetServer = new BacnetServer(port);
        bacnetServer.startup();
        System.out.println("BACnet server listening on opc.tcp://localhost:" + port + "/bacnet");

        Runtime.getRuntime().addShutdownHook(new Thread(() -> bacnetServer.getServer().shutdown().join()));
        // Joining the current thread never returns, which keeps main alive; the hook above runs
        // shutdown when the JVM is asked to stop.
        Thread.currentThread().join();
    }

}
