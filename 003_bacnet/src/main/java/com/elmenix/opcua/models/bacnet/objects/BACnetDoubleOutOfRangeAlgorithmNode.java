/*
 * Implements the double out-of-range algorithm parameters as OPA UA variable components looked up
 * by BACnet namespace URI and browse name. Time-delay properties are inherited. Each parameter
 * follows one pattern: a node getter, a value getter that unwraps the stored value, and a setter
 * that replaces it. No node is cached, so every call repeats the lookup. A component missing from
 * the instance gives null from the getters, and the setters then do nothing. Parameters are
 * variable components found by string name, unlike the notification type's properties, which use
 * typed QualifiedProperty constants.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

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

/**
 * Both constructors only pass through to the event-algorithm base, so all parameter state lives in
 * the child variable nodes of this object.
 */
public class BACnetDoubleOutOfRangeAlgorithmNode extends BACnetEventAlgorithmTypeNode implements BACnetDoubleOutOfRangeAlgorithm {

    public BACnetDoubleOutOfRangeAlgorithmNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetDoubleOutOfRangeAlgorithmNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }


    /**
     * Casts the found component to BaseDataVariableTypeNode. It returns null when no "pDeadband"
     * component exists and throws ClassCastException if the node has another class.
     */
    @Override
    public BaseDataVariableTypeNode getPDeadbandNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pDeadband");
        //noinspection ConstantConditions
        return (BaseDataVariableTypeNode)component.orElse(null);
    }

    /**
     * Unwraps three layers: the node's DataValue, its Variant, then the raw Object cast to Double.
     * An absent component or an empty Variant yields null. A Variant holding a non-Double value
     * throws ClassCastException.
     */
    @Override
    public Double getPDeadband() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pDeadband");
        //noinspection ConstantConditions
        return component.map(n -> (Double)n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * Replaces the component's whole DataValue with a new one wrapping the given value, which may
     * be null. If the component is absent the call is silently ignored, so callers cannot tell
     * whether the write happened.
     */
    @Override
    public void setPDeadband(Double value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pDeadband").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(value)));
        });
    }


    /**
     * Same lookup-and-cast as the deadband node getter, using browse name "pHighLimit".
     */
    @Override
    public BaseDataVariableTypeNode getPHighLimitNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pHighLimit");
        //noinspection ConstantConditions
        return (BaseDataVariableTypeNode)component.orElse(null);
    }

    /**
     * Null when the component is absent, and ClassCastException when the stored value is not a
     * Double.
     */
    @Override
    public Double getPHighLimit() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pHighLimit");
        //noinspection ConstantConditions
        return component.map(n -> (Double)n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * A no-op when the "pHighLimit" component is absent. The low and high limits are stored
     * independently, so nothing checks their order.
     */
    @Override
    public void setPHighLimit(Double value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pHighLimit").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(value)));
        });
    }


    /**
     * Same lookup-and-cast pattern, using browse name "pLimitEnable".
     */
    @Override
    public BaseDataVariableTypeNode getPLimitEnableNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLimitEnable");
        //noinspection ConstantConditions
        return (BaseDataVariableTypeNode)component.orElse(null);
    }

    /**
     * The stored value must already be a BACnetLimitEnable object. Any other stored type throws
     * ClassCastException here.
     */
    @Override
    public BACnetLimitEnable getPLimitEnable() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLimitEnable");
        //noinspection ConstantConditions
        return component.map(n -> (BACnetLimitEnable)n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * Wraps the BACnetLimitEnable object directly in a Variant, and skips the write when the
     * component is absent.
     */
    @Override
    public void setPLimitEnable(BACnetLimitEnable value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLimitEnable").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(value)));
        });
    }


    /**
     * Same lookup-and-cast pattern, using browse name "pLowLimit".
     */
    @Override
    public BaseDataVariableTypeNode getPLowLimitNode() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLowLimit");
        //noinspection ConstantConditions
        return (BaseDataVariableTypeNode)component.orElse(null);
    }

    /**
     * Null when absent, and ClassCastException when the stored value is not a Double.
     */
    @Override
    public Double getPLowLimit() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLowLimit");
        //noinspection ConstantConditions
        return component.map(n -> (Double)n.getValue().getValue().getValue()).orElse(null);
    }

    /**
     * A no-op when the "pLowLimit" component is absent.
     */
    @Override
    public void setPLowLimit(Double value) {
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "pLowLimit").ifPresent(n -> {
            n.setValue(new DataValue(new Variant(value)));
        });
    }

}
