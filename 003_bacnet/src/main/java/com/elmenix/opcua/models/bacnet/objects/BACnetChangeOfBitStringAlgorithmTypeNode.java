/*
 * Implements the change-of-bitstring algorithm contract on top of the event-algorithm node,
 * storing pAlarmValues and pBitmask as OptionSet property nodes. Node getters cast the found
 * VariableNode to PropertyTypeNode, value getters unwrap to null when nothing is found, and
 * setters write straight into the property node. No state is kept in this class.
 */
package com.elmenix.opcua.models.bacnet.objects;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.OptionSet;

public class BACnetChangeOfBitStringAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetChangeOfBitStringAlgorithmType {

    public BACnetChangeOfBitStringAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                                    QualifiedName browseName, LocalizedText displayName,
                                                    LocalizedText description, UInteger writeMask,
                                                    UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Also forwards the eventNotifier byte so the parent sets this node's EventNotifier attribute.
     */
    public BACnetChangeOfBitStringAlgorithmTypeNode(UaNodeContext context, NodeId nodeId,
                                                    QualifiedName browseName, LocalizedText displayName,
                                                    LocalizedText description, UInteger writeMask,
                                                    UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    @Override
    public PropertyTypeNode getPAlarmValuesNode() {
        // Looks up by the pAlarmValues browse name; null when absent, ClassCastException if the
        // node is not a PropertyTypeNode.
        Optional<VariableNode> propertyNode = getPropertyNode(P_ALARM_VALUES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public OptionSet getPAlarmValues() {
        // Returns null instead of an empty Optional, so callers must null-check.
        Optional<OptionSet> propertyValue = getProperty(P_ALARM_VALUES);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPAlarmValues(OptionSet value) {
        // Writes the whole OptionSet in one step through the inherited property setter.
        setProperty(P_ALARM_VALUES, value);
    }

    @Override
    public PropertyTypeNode getPBitmaskNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_BITMASK);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public OptionSet getPBitmask() {
        // pBitmask and pAlarmValues are read and written independently; no masking of one by the
        // other happens here.
        Optional<OptionSet> propertyValue = getProperty(P_BITMASK);
        return propertyValue.orElse(null);
    }

    @Override
    public void setPBitmask(OptionSet value) {
        // Replaces the stored bitmask; the value is not checked against pAlarmValues.
        setProperty(P_BITMASK, value);
    }

}
