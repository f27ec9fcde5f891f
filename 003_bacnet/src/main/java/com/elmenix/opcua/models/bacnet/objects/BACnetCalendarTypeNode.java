/*
 * Implements the calendar contract by finding child nodes by browse name: Date_List through the
 * property helpers, Present_Value as a variable component, and the two date-list methods through
 * findNode limited to HasComponent method nodes. Getters return null when the child is missing.
 * Setters write into the child node, and setPresentValue does nothing at all if Present_Value is
 * absent.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetCalendarEntry;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetCalendarTypeNode extends BACnetObjectTypeNode implements BACnetCalendarType {

    public BACnetCalendarTypeNode(UaNodeContext context, NodeId nodeId,
                                  QualifiedName browseName, LocalizedText displayName,
                                  LocalizedText description, UInteger writeMask,
                                  UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the eventNotifier byte so the parent sets the EventNotifier attribute.
     */
    public BACnetCalendarTypeNode(UaNodeContext context, NodeId nodeId,
                                  QualifiedName browseName, LocalizedText displayName,
                                  LocalizedText description, UInteger writeMask,
                                  UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getDateListNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DATE_LIST);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetCalendarEntry[] getDateList() {
        // Whole-list read; null when the property or its value is missing.
        Optional<BACnetCalendarEntry[]> propertyValue = getProperty(DATE_LIST);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDateList(BACnetCalendarEntry[] value) {
        // Replaces the entire date list in one write.
        setProperty(DATE_LIST, value);
    }

    @Override
    public UaMethodNode getAddDateListElementsMethodNode() {
        // The instanceof predicate admits only UaMethodNode, so the cast below cannot fail;
        // HAS_COMPONENT_PREDICATE limits the search to HasComponent references, and no match gives
        // null.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "AddDateListElements", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public BaseDataVariableTypeNode getPresentValueNode() {
        // Present_Value is a component variable rather than a property, so getVariableComponent is
        // used instead of getPropertyNode; the cast expects a BaseDataVariableTypeNode.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Boolean getPresentValue() {
        Optional<VariableNode>  component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Unwraps DataValue, then Variant, then the raw object; a stored value that is not a
        // Boolean throws ClassCastException, while a null inside the Variant yields null.
        return component.map(node -> (Boolean) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPresentValue(Boolean value) {
        // Wraps the value in a new Variant and DataValue, replacing the node's whole previous
        // DataValue; if Present_Value is missing the write is silently dropped.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public UaMethodNode getRemoveDateListElementsMethodNode() {
        // Same lookup as for AddDateListElements, here by the browse name RemoveDateListElements.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "RemoveDateListElements", node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
        return (UaMethodNode) methodNode.orElse(null);
    }

}
