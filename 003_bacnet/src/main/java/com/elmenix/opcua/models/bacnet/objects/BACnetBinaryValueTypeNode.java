/*
 * Exposes a BACnet binary-value object's minimum off and on times, priority array and relinquish
 * default as OPC UA properties of this object node, plus its EventReporting child object. Each
 * property has three accessors keyed by one QualifiedProperty constant from the implemented
 * interface: a node getter, a value getter and a value setter. All three delegate to the inherited
 * property helpers, so each value lives in its property node rather than in a field of this class.
 * Every getter returns null when nothing is found, never an empty Optional.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPriorityValue;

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

public class BACnetBinaryValueTypeNode extends BACnetBinaryTypeNode implements BACnetBinaryValueType {

    public BACnetBinaryValueTypeNode(UaNodeContext context, NodeId nodeId,
                                     QualifiedName browseName, LocalizedText displayName,
                                     LocalizedText description, UInteger writeMask,
                                     UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the first constructor, but also passes the eventNotifier byte up so the parent sets
     * this node's EventNotifier attribute.
     */
    public BACnetBinaryValueTypeNode(UaNodeContext context, NodeId nodeId,
                                     QualifiedName browseName, LocalizedText displayName,
                                     LocalizedText description, UInteger writeMask,
                                     UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getMinimumOffTimeNode() {
        // Looks the property up by the browse name held in MINIMUM_OFF_TIME; an absent node
        // becomes null, and the cast throws ClassCastException if the node found is a VariableNode
        // of another class.
        Optional<VariableNode> propertyNode = getPropertyNode(MINIMUM_OFF_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOffTime() {
        // Unwraps the Optional to null, so callers must null-check instead of testing for
        // presence.
        Optional<UInteger> propertyValue = getProperty(MINIMUM_OFF_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMinimumOffTime(UInteger value) {
        // Writes through the inherited property setter; nothing is cached here, so a later getter
        // reads straight from the node.
        setProperty(MINIMUM_OFF_TIME, value);
    }

    @Override
    public PropertyTypeNode getMinimumOnTimeNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MINIMUM_ON_TIME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getMinimumOnTime() {
        Optional<UInteger> propertyValue = getProperty(MINIMUM_ON_TIME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMinimumOnTime(UInteger value) {
        setProperty(MINIMUM_ON_TIME, value);
    }

    @Override
    public PropertyTypeNode getPriorityArrayNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_ARRAY);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetPriorityValue[] getPriorityArray() {
        // Returns the whole array in one call, and this class has no per-slot accessor, so
        // changing one priority means reading the array, changing it and passing it back to
        // setPriorityArray.
        Optional<BACnetPriorityValue[]> propertyValue = getProperty(PRIORITY_ARRAY);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPriorityArray(BACnetPriorityValue[] value) {
        setProperty(PRIORITY_ARRAY, value);
    }

    @Override
    public PropertyTypeNode getRelinquishDefaultNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(RELINQUISH_DEFAULT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getRelinquishDefault() {
        // Boolean wrapper rather than boolean, so null stands for a missing value and is distinct
        // from false.
        Optional<Boolean> propertyValue = getProperty(RELINQUISH_DEFAULT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setRelinquishDefault(Boolean value) {
        setProperty(RELINQUISH_DEFAULT, value);
    }

    @Override
    public BACnetEventReportingTypeNode getEventReportingNode() {
        // Unlike the properties above, EventReporting is an object component found by namespace
        // URI and browse name; the cast expects it to have been built as a
        // BACnetEventReportingTypeNode and throws otherwise.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
        return (BACnetEventReportingTypeNode) component.orElse(null);
    }

}
