/*
 * Implements the base BACnet object model on a Milo object node. Object_Identifier and
 * Profile_Name go through the inherited property helpers, keyed by QualifiedProperty descriptors.
 * Property_List is found as a variable component by namespace URI and browse name, and is read or
 * written directly through its DataValue. BACnetObjectTypeUnkownNode extends this class and uses
 * the same component pattern.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPropertyIdentifier;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetObjectTypeNode extends BaseObjectTypeNode implements BACnetObjectType {
    /**
     * Constructors forward to BaseObjectTypeNode; use the one that takes eventNotifier to set that
     * attribute explicitly.
     */
    public BACnetObjectTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetObjectTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getObjectIdentifierNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(OBJECT_IDENTIFIER);
        // The cast requires the property node to be a PropertyTypeNode; null is returned when the
        // node has no Object_Identifier property.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UInteger getObjectIdentifier() {
        Optional<UInteger> propertyValue = getProperty(OBJECT_IDENTIFIER);
        return propertyValue.orElse(null);
    }

    @Override
    public void setObjectIdentifier(UInteger value) {
        setProperty(OBJECT_IDENTIFIER, value);
    }

    @Override
    public PropertyTypeNode getProfileNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROFILE_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getProfileName() {
        Optional<String> propertyValue = getProperty(PROFILE_NAME);
        return propertyValue.orElse(null);
    }

    @Override
    public void setProfileName(String value) {
        // The string goes through the PROFILE_NAME descriptor, whose value class is String.
        setProperty(PROFILE_NAME, value);
    }

    @Override
    public BaseDataVariableTypeNode getPropertyListNode() {
        // Looks for a variable component named Property_List in the BACnet namespace. It returns
        // null when none exists, and the cast requires a BaseDataVariableTypeNode.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public BACnetPropertyIdentifier[] getPropertyList() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List");
        // Unwraps the DataValue, then the Variant, then the raw Object, and casts it to the array
        // type. If the Variant holds null, map yields an empty Optional and the method returns
        // null; content that is not a BACnetPropertyIdentifier array throws ClassCastException.
        return component.map(node -> (BACnetPropertyIdentifier[]) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setPropertyList(BACnetPropertyIdentifier[] value) {
        // The array is wrapped in a new Variant and DataValue. When no Property_List component
        // exists, the write does nothing and reports no error.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Property_List").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
