/*
 * Abstract OPC UA method handler that takes one node id argument and no outputs. It casts the
 * input to NodeId and delegates to a subclass hook.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class AddDeviceByIdMethod extends AbstractMethodInvocationHandler {

    /**
     * Scalar of ns=0;i=17, the standard NodeId type, which matches the cast in invoke.
     */
    public static final Argument DEVICE_OBJECT = new Argument(
        "DeviceObject",
        NodeId.parse("ns=0;i=17"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public AddDeviceByIdMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{DEVICE_OBJECT};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // A non-NodeId value throws ClassCastException here. A null value reaches the subclass as
        // null.
        NodeId deviceObject = (NodeId) inputValues[0].getValue();
        invoke(context, deviceObject);
        // The result is empty because no output arguments are declared.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, NodeId deviceObject) throws UaException;

}
