/*
 * Implements the out-of-range parameters on a server-side object node by passing every accessor to
 * the inherited property lookup, keyed by the interface's QualifiedProperty constants. Nothing is
 * cached here: each getter reads the current property, each setter writes through at once, and an
 * absent property comes back as null instead of an empty Optional.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetLimitEnable;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetOutOfRangeAlgorithmTypeNode extends BACnetEventAlgorithmTypeNode implements BACnetOutOfRangeAlgorithmType {

    /**
     * Both constructors hand every argument to the parent; only the second passes an event
     * notifier byte, the first leaves it out.
     */
    public BACnetOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    public BACnetOutOfRangeAlgorithmTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName, LocalizedText description, UInteger writeMask, UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Returns null when no property with the pDeadband browse name is attached. If the attached
     * node is a VariableNode but not a PropertyTypeNode, the cast throws ClassCastException. The
     * narrower return type still satisfies the interface's PropertyType.
     */
    public PropertyTypeNode getPDeadbandNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_DEADBAND);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Returns null when the property cannot be read, so callers must null-check before unboxing to
     * a primitive float.
     */
    public Float getPDeadband() {
        Optional<Float> propertyValue = getProperty(P_DEADBAND);
        return propertyValue.orElse(null);
    }

    /**
     * Writes through the same P_DEADBAND constant that the two getters use, so getPDeadband and
     * getPDeadbandNode see the value set here.
     */
    public void setPDeadband(Float value) {
        setProperty(P_DEADBAND, value);
    }

    public PropertyTypeNode getPHighLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_HIGH_LIMIT);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    public Float getPHighLimit() {
        Optional<Float> propertyValue = getProperty(P_HIGH_LIMIT);
        return propertyValue.orElse(null);
    }

    public void setPHighLimit(Float value) {
        setProperty(P_HIGH_LIMIT, value);
    }

    public PropertyTypeNode getPLimitEnableNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LIMIT_ENABLE);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    /**
     * Works like the Float accessors, but the value type comes from P_LIMIT_ENABLE, so the
     * Optional is typed BACnetLimitEnable.
     */
    public BACnetLimitEnable getPLimitEnable() {
        Optional<BACnetLimitEnable> propertyValue = getProperty(P_LIMIT_ENABLE);
        return propertyValue.orElse(null);
    }

    public void setPLimitEnable(BACnetLimitEnable value) {
        setProperty(P_LIMIT_ENABLE, value);
    }

    public PropertyTypeNode getPLowLimitNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(P_LOW_LIMIT);
        return (PropertyTypeNode)propertyNode.orElse(null);
    }

    public Float getPLowLimit() {
        Optional<Float> propertyValue = getProperty(P_LOW_LIMIT);
        return propertyValue.orElse(null);
    }

    public void setPLowLimit(Float value) {
        setProperty(P_LOW_LIMIT, value);
    }
}
