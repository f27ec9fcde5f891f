/*
 * Implements the multi-state input contract on a server node. Each property and component is found
 * among the node's children by namespace URI and browse name. A lookup returns null when the child
 * is absent, and a cast throws ClassCastException if the child exists but was built as another
 * node class. Present value, status flags and out-of-service handling are inherited unchanged from
 * the base multi-state node.
 */
package com.elmenix.opcua.models.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetMultiStateInputTypeNode extends BACnetMultiStateTypeNode implements BACnetMultiStateInputType {
    /**
     * Both constructors only forward to the base class; the second also passes the event notifier
     * byte.
     */
    public BACnetMultiStateInputTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetMultiStateInputTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Returns the Device_Type property node itself, not its value; null when no such property
     * exists.
     */
    public PropertyTypeNode getDeviceTypeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetMultiStateInputType.DEVICE_TYPE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    public String getDeviceType() {
        Optional<String> propertyValue = getProperty(BACnetMultiStateInputType.DEVICE_TYPE);
        return propertyValue.orElse(null);
    }

    public void setDeviceType(String deviceType) {
        setProperty(BACnetMultiStateInputType.DEVICE_TYPE, deviceType);
    }

    /**
     * Same lookup as the base class, redeclared here with this class's return type; null if this
     * instance has no EventReporting component.
     */
    public BACnetEventReportingTypeNode getEventReportingNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

    public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
        return (BACnetFaultEvaluationTypeNode) component.orElse(null);
    }
}
