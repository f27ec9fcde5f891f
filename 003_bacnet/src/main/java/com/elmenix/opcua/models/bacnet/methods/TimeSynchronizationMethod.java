/*
 * Exposes an OPC UA method taking a single time value and returning nothing. The generic invoke
 * casts the first input Variant to DateTime, passes it with the context to the subclass's typed
 * invoke, and returns an empty result array.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.DateTime;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class TimeSynchronizationMethod extends AbstractMethodInvocationHandler {


    /**
     * Scalar input with data type ns=0;i=294, the standard UtcTime type, which Milo carries as
     * DateTime, matching the cast in invoke.
     */
    public static final Argument TIME = new Argument("Time", NodeId.parse("ns=0;i=294"), -1, null, new LocalizedText("", ""));

    public TimeSynchronizationMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ TIME};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        DateTime time = (DateTime) inputValues[0].getValue();
        invoke(invocationContext, time);
        // Empty because getOutputArguments declares no outputs; failures surface only as a thrown
        // UaException.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, DateTime time) throws UaException;

}
