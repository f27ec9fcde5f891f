/*
 * Abstract OPC UA method handler for adding device object property references. It casts the one
 * array input to the typed reference array and gives it, with a UInteger output holder, to a
 * subclass hook. It returns the holder's content as the only output. Subclasses supply just the
 * typed invoke.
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

public abstract class AddObjectPropertyReferencesMethod extends AbstractMethodInvocationHandler {

    /**
     * Value rank 1 with dimension 0 declares a one-dimensional array of any length. The element
     * type id is in namespace index 1.
     */
    public static final Argument DEVICE_OBJECT_PROPERTY_REFERENCES = new Argument(
        "DeviceObjectPropertyReferences",
        NodeId.parse("ns=1;i=103002"),
        1,
        new UInteger[]{Unsigned.uint(0)},
        new LocalizedText("", "")
    );

    /**
     * Scalar output of ns=0;i=7, the standard UInt32 type, which matches Out<UInteger>.
     */
    public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument(
        "FirstFailedElementNumber",
        NodeId.parse("ns=0;i=7"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public AddObjectPropertyReferencesMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{DEVICE_OBJECT_PROPERTY_REFERENCES};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{FIRST_FAILED_ELEMENT_NUMBER};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // The cast assumes input 0 holds an array of exactly this element type. Anything else
        // throws ClassCastException before the hook runs.
        BACnetDeviceObjectPropertyReference[] deviceObjectPropertyReferences =
            (BACnetDeviceObjectPropertyReference[]) inputValues[0].getValue();

        Out<UInteger> firstFailedElementNumber = new Out<>();

        invoke(context, deviceObjectPropertyReferences, firstFailedElementNumber);

        // The single output Variant wraps whatever value the hook left in the holder.
        return new Variant[]{new Variant(firstFailedElementNumber.get())};
    }

    protected abstract void invoke(
        InvocationContext context,
        BACnetDeviceObjectPropertyReference[] deviceObjectPropertyReferences,
        Out<UInteger> firstFailedElementNumber
    ) throws UaException;

}
