/*
 * Exposes an OPC UA method with no inputs and no outputs. The generic invoke ignores the input
 * Variants, calls the subclass's invoke with only the context, and returns an empty result array;
 * a UaException thrown there propagates to the caller.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class ResetMethod extends AbstractMethodInvocationHandler {


    public ResetMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        invoke(invocationContext);
        // Empty, matching the empty getOutputArguments.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context) throws UaException;

}
