/*
 * Abstract OPC UA method handler with one input of any type and no outputs. It passes the raw
 * input Variant to a subclass hook and returns an empty result.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class AddDeviceByAddressMethod extends AbstractMethodInvocationHandler {

    /**
     * Scalar of ns=0;i=24, the standard BaseDataType, so clients may pass a value of any type.
     */
    public static final Argument ADDRESS = new Argument(
        "Address",
        NodeId.parse("ns=0;i=24"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public AddDeviceByAddressMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ADDRESS};
    }

    @Override
    public Argument[] getOutputArguments() {
        // No outputs are declared, which matches the empty result array invoke returns.
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // A Variant cannot hold another Variant, so the subclass gets inputValues[0] itself.
        Variant address = inputValues[0];
        invoke(context, address);
        // The result is empty because no output arguments are declared.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, Variant address) throws UaException;

}
