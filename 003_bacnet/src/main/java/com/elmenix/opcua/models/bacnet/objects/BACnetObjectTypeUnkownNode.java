/*
 * Implements the Object_Type member on top of BACnetObjectTypeNode and reuses its identifier,
 * profile name and property list accessors. Object_Type is held as a variable component in the
 * BACnet namespace rather than as a property. Each accessor therefore looks it up by browse name
 * on every call and works on its DataValue directly.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetObjectTypeEnum;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetObjectTypeUnkownNode extends BACnetObjectTypeNode implements BACnetObjectTypeUnkown {
    public BACnetObjectTypeUnkownNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetObjectTypeUnkownNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public BaseDataVariableTypeNode getObjectTypeNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Object_Type");
        // Returns null when no Object_Type component is attached; a component of another node
        // class makes the cast throw ClassCastException.
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public BACnetObjectTypeEnum getObjectType() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Object_Type");
        // The raw Variant content must already be a BACnetObjectTypeEnum. If the content is null,
        // map yields an empty Optional and the method returns null.
        return (BACnetObjectTypeEnum) component.map(node -> (BACnetObjectTypeEnum) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setObjectType(BACnetObjectTypeEnum value) {
        // Writes only when the Object_Type component exists; otherwise the value is dropped with
        // no error.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Object_Type").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
