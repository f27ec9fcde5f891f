/*
 * Abstract OPC UA method handler with no inputs or outputs. It hands each call to a subclass hook
 * that receives only the invocation context.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class BACnetBackupMethod extends AbstractMethodInvocationHandler {
    public BACnetBackupMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        // An empty array means clients pass no input arguments.
        return new Argument[0];
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[0];
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        invoke(context);
        // The result is empty because the method declares no outputs.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context) throws UaException;
}
