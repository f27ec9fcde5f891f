/*
 * Abstract OPC UA method handler taking an object specifier and a list of initial values, with no
 * outputs. It converts the first input to UInteger, passes the second as its raw Variant, and
 * calls a subclass hook. It then returns an empty result.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class CreateObjectMethod extends AbstractMethodInvocationHandler {

    /**
     * Scalar whose data type id is in namespace index 1. It is read from input index 0.
     */
    public static final Argument OBJECT_SPECIFIER = new Argument(
        "ObjectSpecifier",
        NodeId.parse("ns=1;i=3020"),
        -1,
        null,
        new LocalizedText("", "")
    );

    /**
     * Scalar of ns=0;i=24, the standard BaseDataType, so any value type is accepted. It is read
     * from input index 1.
     */
    public static final Argument LIST_OF_INITIAL_VALUES = new Argument(
        "ListOfInitialValues",
        NodeId.parse("ns=0;i=24"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public CreateObjectMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        // The order here fixes argument positions, and it must stay aligned with indices 0 and 1
        // used in invoke.
        return new Argument[]{OBJECT_SPECIFIER, LIST_OF_INITIAL_VALUES};
    }

    @Override
    public Argument[] getOutputArguments() {
        // No outputs are declared, matching the empty result invoke returns.
        return new Argument[0];
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // The cast fails for a value of another type. A null value reaches the subclass as null.
        // A Variant cannot hold another Variant, so the initial values arrive as inputValues[1].
        UInteger objectSpecifier = (UInteger) inputValues[0].getValue();
        Variant listOfInitialValues = inputValues[1];

        invoke(context, objectSpecifier, listOfInitialValues);

        // The result is empty because no output arguments are declared.
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, UInteger objectSpecifier, Variant listOfInitialValues) throws UaException;

}
