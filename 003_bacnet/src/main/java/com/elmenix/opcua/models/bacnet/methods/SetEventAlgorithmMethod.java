/*
 * Exposes an OPC UA method taking one BACnetEventParameter and returning nothing. The generic
 * invoke casts the first input Variant and passes it with the context to the subclass's typed
 * invoke, then returns an empty result array; any UaException from the subclass propagates.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetEventParameter;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class SetEventAlgorithmMethod extends AbstractMethodInvocationHandler {


    /**
     * Scalar input (value rank -1, no array dimensions); being the only entry in
     * getInputArguments, it arrives as inputValues[0].
     */
    public static final Argument EVENT_PARAMETERS = new Argument("EventParameters", NodeId.parse("ns=1;i=3050"), -1, null, new LocalizedText("", ""));

    public SetEventAlgorithmMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ EVENT_PARAMETERS};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        // A single value, not an array; a null Variant value passes through as null, while any
        // other type throws ClassCastException.
        BACnetEventParameter eventParameters = (BACnetEventParameter) inputValues[0].getValue();
        invoke(invocationContext, eventParameters);
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, BACnetEventParameter eventParameter) throws UaException;

}
