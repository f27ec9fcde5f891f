package com.elmenix.opcua.models.bacnet.variables;

import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.AnalogItemTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Node class for the BACnet analog item variable type. EngineeringUnits, EURange and
 * InstrumentRange come from the standard analog item node, which callers may cast to.
 */
public class BACNetAnalogItemTypeNode extends AnalogItemTypeNode {

    /**
     * Matches the variable node constructor the VariableTypeManager calls when it builds an
     * instance of this type.
     */
    public BACNetAnalogItemTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {

        // Every attribute goes to AnalogItemTypeNode unchanged. The class adds no fields, so an
        // instance differs from a plain analog item node only in its Java type, which callers that
        // cast to it depend on.
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }
}
