/*
 * Builds the BACnet OPC UA address space from the node-set XML resource bundled on the classpath.
 * The static factory parses that model and constructs the namespace, which registers the namespace
 * URI with the server. It then passes the server's namespace table, together with its data type,
 * object type and variable type managers, to three initializers, and finally starts the namespace.
 */
package com.elmenix.opcua.models.bacnet;

import com.elmenix.opcua.models.ModeledAddressSpace;
import com.digitalpetri.opcua.nodeset.UaNodeSet;

import java.io.InputStream;

import javax.xml.bind.JAXBException;

import org.eclipse.milo.opcua.sdk.server.OpcUaServer;
import org.eclipse.milo.opcua.sdk.server.api.Namespace;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.slf4j.LoggerFactory;

public class BacnetNamespace extends ModeledAddressSpace implements Namespace {

    public static final String NAMESPACE_URI = "http://opcfoundation.org/UA/BACnet/";

    private final UShort namespaceIndex;

    public BacnetNamespace(OpcUaServer server, UaNodeSet nodeSet) {
        super(server, nodeSet);

        // addUri returns the index the server's namespace table holds for this URI. That index is
        // kept so getNamespaceIndex can return it on every call.
        namespaceIndex = server.getNamespaceTable().addUri(NAMESPACE_URI);
    }

    @Override
    public String getNamespaceUri() {
        return NAMESPACE_URI;
    }

    @Override
    public UShort getNamespaceIndex() {
        return namespaceIndex;
    }

    public static BacnetNamespace create(OpcUaServer server) throws JAXBException {
        try {
            InputStream modelInputStream = BacnetNamespace.class.getResourceAsStream("/bacnetuamodel.xml");

            UaNodeSet nodeSet = UaNodeSet.parse(modelInputStream);

            // The namespace is constructed before the initializers run, so the URI is already in
            // the namespace table when they reindex ns=1 node ids against it.
            BacnetNamespace namespace = new BacnetNamespace(server, nodeSet);

            DataTypeInitializer.initialize(
                server.getNamespaceTable(),
                server.getDataTypeManager()
            );

            ObjectTypeInitializer.initialize(
                server.getNamespaceTable(),
                server.getObjectTypeManager()
            );

            VariableTypeInitializer.initialize(
                server.getNamespaceTable(),
                server.getVariableTypeManager()
            );

            namespace.startup();

            return namespace;
        } catch (JAXBException e) {
            // The parse failure is logged with its stack trace, and the same exception is rethrown
            // to the caller.
            LoggerFactory.getLogger(BacnetNamespace.class).error("Error parsing node set: {}", e.getMessage(), e);
            throw e;
        }
    }

}
