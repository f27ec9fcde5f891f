/*
 * Registers two variable type node classes with the server's variable type manager, each under its
 * type node id, so that nodes of those types are built by the given constructors.
 */
package com.elmenix.opcua.models.bacnet;

import com.elmenix.opcua.models.bacnet.variables.BACNetAnalogItemTypeNode;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import org.eclipse.milo.opcua.sdk.server.VariableTypeManager;
import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;

public class VariableTypeInitializer {

    public static void initialize(NamespaceTable namespaceTable, VariableTypeManager variableTypeManager) {
        // The id is written with namespace index 1. reindex moves it to the index the table holds
        // for the BACnet URI, so that URI must be registered before this runs.
        variableTypeManager.registerVariableType(
            NodeId.parse("ns=1;i=2001").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACNetAnalogItemTypeNode.class,
            BACNetAnalogItemTypeNode::new);

        variableTypeManager.registerVariableType(
            NodeId.parse("ns=1;i=2003").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetStatusFlagsTypeNode.class,
            BACnetStatusFlagsTypeNode::new);
    }

}
