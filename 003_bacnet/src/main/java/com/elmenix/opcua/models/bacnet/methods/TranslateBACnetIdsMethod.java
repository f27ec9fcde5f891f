/*
 * Exposes an OPC UA method that maps an array of BACnetDeviceObjectPropertyReference values to an
 * array of NodeIds. The generic invoke casts the first input to that array type, gives it to the
 * subclass's typed invoke with an Out holder, and returns the holder's content as the single
 * output.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.api.methods.Out;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class TranslateBACnetIdsMethod extends AbstractMethodInvocationHandler {


    /**
     * One-dimensional input array (value rank 1) whose dimension 0 leaves its length unfixed.
     */
    public static final Argument B_A_CNET_IDS = new Argument("BACnetIds", NodeId.parse("ns=1;i=103002"), 1, new UInteger[]{Unsigned.uint(0)}, new LocalizedText("", ""));

    /**
     * Output declared as an array of the standard NodeId type (ns=0;i=17), also of unfixed length.
     */
    public static final Argument OPC_UA_OBJECT_IDS = new Argument("OpcUaObjectIds", NodeId.parse("ns=0;i=17"), 1, new UInteger[]{Unsigned.uint(0)}, new LocalizedText("", ""));

    public TranslateBACnetIdsMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ B_A_CNET_IDS};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{ OPC_UA_OBJECT_IDS};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        BACnetDeviceObjectPropertyReference[] bACnetIds = (com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference[]) inputValues[0].getValue();

        // Left unset by the subclass, this yields null and the output Variant carries no value.
        Out<NodeId[]> opcUaObjectIds = new Out<>();

        invoke(invocationContext, bACnetIds, opcUaObjectIds);

        // The Variant wraps the whole NodeId array, so the caller gets one array output rather
        // than one output per id.
        return new Variant[]{new Variant(opcUaObjectIds.get())};
    }

    protected abstract void invoke(InvocationContext context, BACnetDeviceObjectPropertyReference[] bACnetIds, Out<NodeId[]> opcUaObjectIds) throws UaException;

}
