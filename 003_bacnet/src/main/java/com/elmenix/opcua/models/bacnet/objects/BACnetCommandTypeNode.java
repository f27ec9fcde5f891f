/*
 * Exposes the properties and variable components of a BACnet Command object node as typed Java
 * getters and setters on top of the Milo server node model. The Action and In_Process properties
 * go through the inherited getProperty and setProperty calls, keyed by the QualifiedProperty
 * constants of BACnetCommandType. The Action_Text, All_Writes-Successful and Present_Value
 * components are looked up by namespace URI and browse name on every call. Every getter turns an
 * absent node or value into null, and the component setters do nothing when the component is not
 * there.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetActionList;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.MultiStateDiscreteTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * The class keeps no fields of its own, so every accessor looks up the child node again on each
 * call and nothing is cached here.
 */
public class BACnetCommandTypeNode extends BACnetObjectTypeNode implements BACnetCommandType {
    public BACnetCommandTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask
    ) {super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);}

    /**
     * This constructor differs from the first only in passing eventNotifier to the superclass, for
     * callers that set the object's event notifier byte at creation.
     */
    public BACnetCommandTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask,
        UByte eventNotifier
    ) {super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);}

    @Override
    public PropertyTypeNode getActionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetCommandType.ACTION);
        // A missing Action property node yields null, while a node of a class other than
        // PropertyTypeNode makes the cast throw ClassCastException.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetActionList[] getAction() {
        Optional<BACnetActionList[]> propertyValue = getProperty(BACnetCommandType.ACTION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setAction(BACnetActionList[] value) {
        setProperty(BACnetCommandType.ACTION, value);
    }

    @Override
    public PropertyTypeNode getInProcessNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(BACnetCommandType.IN_PROCESS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Boolean getInProcess() {
        Optional<Boolean> propertyValue = getProperty(BACnetCommandType.IN_PROCESS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setInProcess(Boolean value) {
        setProperty(BACnetCommandType.IN_PROCESS, value);
    }

    @Override
    public BaseDataVariableTypeNode getActionTextNode() {
        // Lookup is by namespace URI plus the exact browse name, which is repeated in the node
        // getter, the value getter and the setter, so renaming it means changing all three.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Action_Text");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public String[] getActionText() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Action_Text");
        // Unwraps DataValue, then Variant, down to the raw object and casts it to String[]. If the
        // variant holds null, map yields an empty Optional and the method returns null; any other
        // type throws ClassCastException.
        return (String[]) component.map(node -> ((String[]) node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setActionText(String[] value) {
        // Wraps the array in a new Variant and DataValue; if the component is absent, nothing is
        // written and no error is raised.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Action_Text").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public BaseDataVariableTypeNode getAllWritesSuccessfulNode() {
        // The browse name is matched literally against the child node, so it must equal the name
        // in the loaded model character for character.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "All_Writes-Successful");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public Boolean getAllWritesSuccessful() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "All_Writes-Successful");
        // A null inside the variant comes back as null rather than false, because map turns a null
        // result into an empty Optional.
        return component.map(node -> (Boolean) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setAllWritesSuccessful(Boolean value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "All_Writes-Successful").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public MultiStateDiscreteTypeNode getPresentValueNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Casting to MultiStateDiscreteTypeNode throws ClassCastException if the child is a
        // different node class.
        return (MultiStateDiscreteTypeNode) component.orElse(null);
    }

    @Override
    public Number getPresentValue() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
        // Returns whatever Number subclass the variant holds, so callers should not assume a
        // specific boxed type.
        return (Number) component.map(node -> ((Number) node.getValue().getValue().getValue())).orElse(null);
    }

    @Override
    public void setPresentValue(Number value) {
        // The Variant takes its OPC UA data type from the runtime class of the Number passed, so
        // an Integer and a UInteger with the same numeric value are written as different types.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
