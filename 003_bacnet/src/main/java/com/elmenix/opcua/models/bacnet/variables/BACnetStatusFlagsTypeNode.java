package com.elmenix.opcua.models.bacnet.variables;

import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

/**
 * Node for a Status_Flags variable. Its value holds the whole BACnetStatusFlags option set.
 */
public class BACnetStatusFlagsTypeNode extends BaseDataVariableTypeNode implements BACnetStatusFlagsType {

    /**
     * Matches the variable node constructor the VariableTypeManager calls when it builds an
     * instance of this type.
     */
    public BACnetStatusFlagsTypeNode(
        UaNodeContext context,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName,
        LocalizedText description,
        UInteger writeMask,
        UInteger userWriteMask) {

        // Every attribute goes to BaseDataVariableTypeNode unchanged. The option set lives in the
        // Value attribute, so there is nothing more to set up here.
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

}
