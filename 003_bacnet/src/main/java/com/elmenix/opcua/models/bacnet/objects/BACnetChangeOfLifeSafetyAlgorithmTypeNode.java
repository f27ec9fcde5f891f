/*
 * Implements the life-safety algorithm accessors over variable components rather than properties.
 * Each call looks up a child variable by namespace URI and browse name, then reads or replaces its
 * whole value. Getters return null when the component is absent, and setters then do nothing, so a
 * missing component raises no error here. Both variables hold BACnetLifeSafetyState arrays carried
 * inside a Variant.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLifeSafetyState;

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

public class BACnetChangeOfLifeSafetyAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetChangeOfLifeSafetyAlgorithmType {
    public BACnetChangeOfLifeSafetyAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetChangeOfLifeSafetyAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Uses the same namespace and browse-name strings as the getter and setter below; all three
     * must stay in step to address one variable.
     */
    public BaseDataVariableTypeNode getPAlarmValuesNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pAlarmValues");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Unwraps DataValue, then Variant, then casts the raw object to an array. A stored value of
     * another type throws ClassCastException. A null raw value maps to an empty Optional and so
     * returns null.
     */
    public BACnetLifeSafetyState[] getPAlarmValues() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pAlarmValues");
        return component.map(node -> (BACnetLifeSafetyState[]) node.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * The array is wrapped in a new Variant and DataValue, replacing the whole value. If no
     * pAlarmValues component exists, the call is silently dropped.
     */
    public void setPAlarmValues(BACnetLifeSafetyState[] value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pAlarmValues").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    public BaseDataVariableTypeNode getPLifeSafetyAlarmValuesNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLifeSafetyAlarmValues");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Same unwrap-and-cast path as getPAlarmValues, applied to the pLifeSafetyAlarmValues
     * component, with the same null and ClassCastException outcomes.
     */
    public BACnetLifeSafetyState[] getPLifeSafetyAlarmValues() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLifeSafetyAlarmValues");
        return component.map(node -> (BACnetLifeSafetyState[]) node.getValue().getValue().getValue()).orElse(null);
    }

    public void setPLifeSafetyAlarmValues(BACnetLifeSafetyState[] value) {
        // Like setPAlarmValues, this does nothing when the component is missing, so a write can be
        // lost without any signal.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLifeSafetyAlarmValues").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }
}
