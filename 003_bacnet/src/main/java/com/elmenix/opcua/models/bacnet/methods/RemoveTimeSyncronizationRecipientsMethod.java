/*
 * Exposes an OPC UA method that takes a Boolean flag and an array of BACnetRecipient values and
 * returns one unsigned integer. The generic invoke unpacks the input Variants by position, hands
 * them to the subclass's typed invoke together with an Out holder, and wraps whatever the subclass
 * stored there as the single output. Subclasses supply only the behavior; argument declaration and
 * unpacking live here.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetRecipient;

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

public abstract class RemoveTimeSyncronizationRecipientsMethod extends AbstractMethodInvocationHandler {


    /**
     * Scalar input (value rank -1) whose data type ns=0;i=1 is the standard Boolean, matching the
     * cast in invoke.
     */
    public static final Argument REMOVE_FROM_UTC_LIST = new Argument("RemoveFromUtcList", NodeId.parse("ns=0;i=1"), -1, null, new LocalizedText("", ""));

    /**
     * One-dimensional array input (value rank 1) with dimension length 0, meaning the array length
     * is not fixed.
     */
    public static final Argument TIME_SYNCRONIZATION_RECIPIENTS = new Argument("TimeSyncronizationRecipients", NodeId.parse("ns=1;i=3054"), 1, new UInteger[]{Unsigned.uint(0)}, new LocalizedText("", ""));

    public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument("FirstFailedElementNumber", NodeId.parse("ns=0;i=7"), -1, null, new LocalizedText("", ""));

    public RemoveTimeSyncronizationRecipientsMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ REMOVE_FROM_UTC_LIST, TIME_SYNCRONIZATION_RECIPIENTS};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{ FIRST_FAILED_ELEMENT_NUMBER};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        // Indexes follow the order of getInputArguments; a value of another type here throws
        // ClassCastException.
        Boolean removeFromUtcList = (Boolean) inputValues[0].getValue();
        BACnetRecipient[] timeSyncronizationRecipients = (BACnetRecipient[]) inputValues[1].getValue();

        // If the subclass never sets this holder, get() returns null and the caller receives a
        // null output value.
        Out<UInteger> firstFailedElementNumber = new Out<>();

        invoke(invocationContext, removeFromUtcList, timeSyncronizationRecipients, firstFailedElementNumber);

        return new Variant[]{new Variant(firstFailedElementNumber.get())};
    }

    protected abstract void invoke(InvocationContext context, Boolean removeFromUtcList, BACnetRecipient[] timeSyncronizationRecipients, Out<UInteger> firstFailedElementNumber) throws UaException;

}
