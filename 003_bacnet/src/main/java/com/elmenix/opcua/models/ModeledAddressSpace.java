/*
 * Builds server nodes and references from a parsed node set and serves them as one address space
 * fragment. At startup it creates a node from each attribute record, choosing the node class by
 * the record's kind. For objects and variables it uses a registered typed factory when the node's
 * type definition has one. It then adds every explicit reference. Node ids, browse names and data
 * types pass through reindex, which maps a namespace index from the node set's table to the
 * server's by way of its URI. Data item and monitoring callbacks go to a SubscriptionModel that
 * shares the fragment's lifecycle.
 */
package com.elmenix.opcua.models;

import com.digitalpetri.opcua.nodeset.UaNodeSet;
import com.digitalpetri.opcua.nodeset.attributes.DataTypeNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.MethodNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.NodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.ObjectNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.ObjectTypeNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.ReferenceTypeNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.VariableNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.VariableTypeNodeAttributes;
import com.digitalpetri.opcua.nodeset.attributes.ViewNodeAttributes;

import java.util.List;
import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.server.OpcUaServer;
import org.eclipse.milo.opcua.sdk.server.api.AddressSpaceFilter;
import org.eclipse.milo.opcua.sdk.server.api.DataItem;
import org.eclipse.milo.opcua.sdk.server.api.ManagedAddressSpaceFragmentWithLifecycle;
import org.eclipse.milo.opcua.sdk.server.api.MonitoredItem;
import org.eclipse.milo.opcua.sdk.server.api.SimpleAddressSpaceFilter;
import org.eclipse.milo.opcua.sdk.server.nodes.UaDataTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaObjectNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaReferenceTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaVariableNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaViewNode;
import org.eclipse.milo.opcua.sdk.server.util.SubscriptionModel;
import org.eclipse.milo.opcua.stack.core.Identifiers;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

/**
 * An address space fragment filled from a parsed node set. Startup adds one node for every node of
 * the set, with the set's references, and registers the fragment with the server. Namespace indexes
 * are mapped by URI from the node set's table to the server's, so each URI the node set uses must be
 * in the server's table before startup.
 */
public class ModeledAddressSpace extends ManagedAddressSpaceFragmentWithLifecycle {

    /**
     * Field initialisers run after super(server) returns, so the node manager already exists here.
     * The filter matches a node id only while that manager contains it, so until addNodes has run
     * the fragment claims no nodes.
     */
    private final AddressSpaceFilter filter = SimpleAddressSpaceFilter.create(getNodeManager()::containsNode);

    /**
     * Added to the lifecycle manager in the constructor, so it starts and stops along with this
     * fragment; the four data item callbacks below hand their lists to it unchanged.
     */
    private final SubscriptionModel subscriptionModel;

    private final UaNodeSet nodeSet;

    public ModeledAddressSpace(OpcUaServer server, UaNodeSet nodeSet) {
        super(server);

        this.nodeSet = nodeSet;

        subscriptionModel = new SubscriptionModel(server, this);
        getLifecycleManager().addLifecycle(subscriptionModel);
        // Nodes are added by a startup task rather than here, so a freshly constructed fragment is
        // empty. Type registrations with the server's managers only need to exist by the time
        // startup runs this task.
        getLifecycleManager().addStartupTask(this::addNodes);
    }

    private void addNodes() {
        for (NodeAttributes attributes : nodeSet.getNodes().values()) {
            // createNode reads the node set's raw attributes and returns a node whose ids already
            // carry server namespace indexes.
            getNodeManager().addNode(createNode(attributes));
        }

        // Each explicit reference is rebuilt with its source, type and target mapped to server
        // indexes, keeping the direction as given. It is handed to the node manager with the
        // server's namespace table, because the remapped ids now refer to that table.
        nodeSet.getExplicitReferences().values().forEach(reference -> getNodeManager().addReferences(
            new Reference(
                reindex(reference.getSourceNodeId()),
                reindex(reference.getReferenceTypeId()),
                reindex(reference.getTargetNodeId()),
                reference.getDirection()
            ),
            getServer().getNamespaceTable()
        ));
    }

    /**
     * Objects and variables whose type definition is registered with the server's type managers are
     * made as the registered classes, so typed node classes stand behind the modelled nodes.
     */
    private UaNode createNode(NodeAttributes attributes) {
        // Worked example: if the node set's table has the model URI at index 1 and the server's
        // has it at 2, ns=1;i=5001 becomes ns=2;i=5001 and browse name 1:Foo becomes 2:Foo.
        NodeId nodeId = reindex(attributes.getNodeId());
        QualifiedName browseName = reindex(attributes.getBrowseName());

        if (attributes instanceof ObjectNodeAttributes) {
            ObjectNodeAttributes a = (ObjectNodeAttributes) attributes;

            // When the type definition resolves and the server's object type manager has a factory
            // for it, the factory builds the node. An empty result at either step falls back to a
            // plain UaObjectNode with the same attributes.
            UaObjectNode node = typeDefinition(attributes)
                .flatMap(getServer().getObjectTypeManager()::getNodeFactory)
                .map(factory -> factory.apply(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                    a.getDescription(), a.getWriteMask(), a.getUserWriteMask()))
                .orElseGet(() -> new UaObjectNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                    a.getDescription(), a.getWriteMask(), a.getUserWriteMask()));

            // The factory takes no event notifier, so it is set afterwards, whichever branch built
            // the node.
            node.setEventNotifier(a.getEventNotifier());
            return node;
        } else if (attributes instanceof VariableNodeAttributes) {
            VariableNodeAttributes a = (VariableNodeAttributes) attributes;

            // Same lookup as for objects, but against the variable type manager, with the same
            // fallback to a plain UaVariableNode.
            UaVariableNode node = typeDefinition(attributes)
                .flatMap(getServer().getVariableTypeManager()::getNodeFactory)
                .map(factory -> factory.apply(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                    a.getDescription(), a.getWriteMask(), a.getUserWriteMask()))
                .orElseGet(() -> new UaVariableNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                    a.getDescription(), a.getWriteMask(), a.getUserWriteMask()));

            // The value is stored as it comes from the node set. Only the data type is a node id
            // and gets reindexed; rank, dimensions, access levels, sampling interval and
            // historizing are copied as they are.
            node.setValue(a.getValue());
            node.setDataType(reindex(a.getDataType()));
            node.setValueRank(a.getValueRank());
            node.setArrayDimensions(a.getArrayDimensions());
            node.setAccessLevel(a.getAccessLevel());
            node.setUserAccessLevel(a.getUserAccessLevel());
            node.setMinimumSamplingInterval(a.getMinimumSamplingInterval());
            node.setHistorizing(a.isHistorizing());
            return node;
        } else if (attributes instanceof MethodNodeAttributes) {
            MethodNodeAttributes a = (MethodNodeAttributes) attributes;

            return new UaMethodNode(getNodeContext(), nodeId, browseName, a.getDisplayName(), a.getDescription(),
                a.getWriteMask(), a.getUserWriteMask(), a.isExecutable(), a.isUserExecutable());
        } else if (attributes instanceof ObjectTypeNodeAttributes) {
            ObjectTypeNodeAttributes a = (ObjectTypeNodeAttributes) attributes;

            return new UaObjectTypeNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                a.getDescription(), a.getWriteMask(), a.getUserWriteMask(), a.isAbstract());
        } else if (attributes instanceof VariableTypeNodeAttributes) {
            VariableTypeNodeAttributes a = (VariableTypeNodeAttributes) attributes;

            return new UaVariableTypeNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                a.getDescription(), a.getWriteMask(), a.getUserWriteMask(), a.getValue(),
                reindex(a.getDataType()), a.getValueRank(), a.getArrayDimensions(), a.isAbstract());
        } else if (attributes instanceof DataTypeNodeAttributes) {
            DataTypeNodeAttributes a = (DataTypeNodeAttributes) attributes;

            return new UaDataTypeNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                a.getDescription(), a.getWriteMask(), a.getUserWriteMask(), a.isAbstract());
        } else if (attributes instanceof ReferenceTypeNodeAttributes) {
            ReferenceTypeNodeAttributes a = (ReferenceTypeNodeAttributes) attributes;

            return new UaReferenceTypeNode(getNodeContext(), nodeId, browseName, a.getDisplayName(),
                a.getDescription(), a.getWriteMask(), a.getUserWriteMask(), a.isAbstract(), a.isSymmetric(),
                a.getInverseName());
        } else {
            // Any record that is none of the seven kinds above is cast to a view record. A record
            // of yet another class ends in a ClassCastException that propagates out of addNodes.
            ViewNodeAttributes a = (ViewNodeAttributes) attributes;

            return new UaViewNode(getNodeContext(), nodeId, browseName, a.getDisplayName(), a.getDescription(),
                a.getWriteMask(), a.getUserWriteMask(), a.isContainsNoLoops(), a.getEventNotifier());
        }
    }

    private Optional<NodeId> typeDefinition(NodeAttributes attributes) {
        // The lookup uses the node set's own id, not the reindexed one, because the reference
        // sources in this map are still in node set indexes.
        List<Reference> references = nodeSet.getExplicitReferences().get(attributes.getNodeId());

        // Only the first forward HasTypeDefinition reference counts. Its target is mapped to a
        // server index and then resolved to a NodeId with the server's table. An empty result
        // means the caller builds an untyped node.
        return references.stream()
            .filter(r -> r.isForward() && Identifiers.HasTypeDefinition.equals(r.getReferenceTypeId()))
            .findFirst()
            .flatMap(r -> reindex(r.getTargetNodeId()).toNodeId(getServer().getNamespaceTable()));
    }

    /**
     * Goes from index to URI in the node set's table, then from URI to index in the server's. For
     * example, node set index 1 naming a URI that the server holds at 3 yields 3.
     */
    private UShort reindex(UShort nodeSetIndex) {
        String uri = nodeSet.getNamespaceTable().getUri(nodeSetIndex);
        return getServer().getNamespaceTable().getIndex(uri);
    }

    private NodeId reindex(NodeId nodeId) {
        return nodeId.withNamespaceIndex(reindex(nodeId.getNamespaceIndex()));
    }

    private ExpandedNodeId reindex(ExpandedNodeId nodeId) {
        // An id that toNodeId cannot turn into a NodeId against the node set's table is returned
        // as it came, without reindexing.
        return nodeId.toNodeId(nodeSet.getNamespaceTable()).map(this::reindex).map(NodeId::expanded).orElse(nodeId);
    }

    private QualifiedName reindex(QualifiedName browseName) {
        // The name text is kept; only the namespace index changes.
        return new QualifiedName(reindex(browseName.getNamespaceIndex()), browseName.getName());
    }

    @Override
    public AddressSpaceFilter getFilter() {
        return filter;
    }

    @Override
    public void onDataItemsCreated(List<DataItem> dataItems) {
        // Sampling for data items on this fragment's nodes is left to the subscription model;
        // these four overrides only forward.
        subscriptionModel.onDataItemsCreated(dataItems);
    }

    @Override
    public void onDataItemsModified(List<DataItem> dataItems) {
        subscriptionModel.onDataItemsModified(dataItems);
    }

    @Override
    public void onDataItemsDeleted(List<DataItem> dataItems) {
        subscriptionModel.onDataItemsDeleted(dataItems);
    }

    @Override
    public void onMonitoringModeChanged(List<MonitoredItem> monitoredItems) {
        subscriptionModel.onMonitoringModeChanged(monitoredItems);
    }

}
