/*
 * Abstract OPC UA method handler for adding device address bindings. It takes one array argument,
 * casts it to the typed bindings, and calls a subclass hook with an output holder. It wraps the
 * holder's value as the one result. Only the typed invoke needs a subclass body.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;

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

public abstract class AddDeviceAddressBindingsMethod extends AbstractMethodInvocationHandler {

    /**
     * One-dimensional array (value rank 1) of unspecified length (dimension 0), whose element type
     * id is in namespace index 1.
     */
    public static final Argument ADDRESS_BINDINGS = new Argument(
        "AddressBindings",
        NodeId.parse("ns=1;i=103015"),
        1,
        new UInteger[]{Unsigned.uint(0)},
        new LocalizedText("", "")
    );

    /**
     * Scalar UInt32 (ns=0;i=7) result. It is filled by the subclass through the Out holder.
     */
    public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument(
        "FirstFailedElementNumber",
        NodeId.parse("ns=0;i=7"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public AddDeviceAddressBindingsMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ADDRESS_BINDINGS};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{FIRST_FAILED_ELEMENT_NUMBER};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // Input 0 is the only declared argument. A value of a different type fails this cast with
        // ClassCastException.
        BACnetAddressBinding[] addressBindings = (BACnetAddressBinding[]) inputValues[0].getValue();

        Out<UInteger> firstFailedElementNumber = new Out<>();

        invoke(context, addressBindings, firstFailedElementNumber);

        // The output array has one element, matching the single declared output argument.
        return new Variant[]{new Variant(firstFailedElementNumber.get())};
    }

    protected abstract void invoke(
        InvocationContext context,
        BACnetAddressBinding[] addressBindings,
        Out<UInteger> firstFailedElementNumber
    ) throws UaException;

}
