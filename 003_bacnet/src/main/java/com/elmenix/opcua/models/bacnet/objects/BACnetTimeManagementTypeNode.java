/*
 * Implements the time-management interface on a Milo object-type node and keeps no fields of its
 * own. Each property getter, setter and node accessor delegates to the inherited property helpers,
 * keyed by the interface's QualifiedProperty constants. The browse name and namespace declared
 * there therefore decide which child node is read or written. Lookups repeat on every call instead
 * of being cached, and an absent node or value comes back as null instead of an empty Optional.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDate;
import com.elmenix.opcua.models.bacnet.types.BACnetTime;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetTimeManagementTypeNode extends BaseObjectTypeNode implements BACnetTimeManagementType {
    public BACnetTimeManagementTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the constructor above, but also passes the eventNotifier byte to the superclass.
     */
    public BACnetTimeManagementTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getDaylightSavingsStatusNode() {
        // A node found under this browse name that is not a PropertyTypeNode makes the cast throw
        // ClassCastException; a missing node casts null and returns null.
        Optional<VariableNode> propertyNode = getPropertyNode(DAYLIGHT_SAVINGS_STATUS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getDaylightSavingsStatus() {
        Optional<Boolean> propertyValue = getProperty(DAYLIGHT_SAVINGS_STATUS);
        // Null comes back whenever getProperty yields an empty Optional; to tell whether the node
        // itself exists, use getDaylightSavingsStatusNode.
        return propertyValue.orElse(null);
    }

    @Override
    public void setDaylightSavingsStatus(Boolean value) {
        // Writes use the same QualifiedProperty key as reads, so changing the constant's browse
        // name or namespace moves both at once.
        setProperty(DAYLIGHT_SAVINGS_STATUS, value);
    }

    @Override
    public PropertyTypeNode getLocalDateNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCAL_DATE);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDate getLocalDate() {
        Optional<BACnetDate> propertyValue = getProperty(LOCAL_DATE);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLocalDate(BACnetDate value) {
        setProperty(LOCAL_DATE, value);
    }

    @Override
    public PropertyTypeNode getLocalTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCAL_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetTime getLocalTime() {
        Optional<BACnetTime> propertyValue = getProperty(LOCAL_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setLocalTime(BACnetTime value) {
        setProperty(LOCAL_TIME, value);
    }

    @Override
    public PropertyTypeNode getUtcOffsetNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(UTC_OFFSET);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Short getUtcOffset() {
        Optional<Short> propertyValue = getProperty(UTC_OFFSET);
        return propertyValue.orElse(null);
    }

    @Override
    public void setUtcOffset(Short value) {
        setProperty(UTC_OFFSET, value);
    }

    @Override
    public UaMethodNode getTimeSynchronizationMethodNode() {
        // Unlike the properties, the method is matched by namespace, browse name, the UaMethodNode
        // class and a HasComponent reference. A child with the same name that is reached through
        // another reference, or that has another class, is skipped, and the result is null.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "TimeSynchronization", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }
}
