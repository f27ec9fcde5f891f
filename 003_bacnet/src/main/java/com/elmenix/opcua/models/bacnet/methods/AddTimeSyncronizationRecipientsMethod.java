/*
 * Abstract OPC UA method handler that reads a Boolean flag and an array of recipients from a call.
 * It passes both, plus a UInteger output holder, to a subclass hook, and returns the holder's
 * value as the one output. The order of the descriptors in getInputArguments must match the input
 * indices invoke reads.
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

public abstract class AddTimeSyncronizationRecipientsMethod extends AbstractMethodInvocationHandler {

    /**
     * Scalar of ns=0;i=1, the standard Boolean type, which invoke reads from input index 0.
     */
    public static final Argument ADD_TO_UTC_LIST = new Argument(
        "AddToUtcList",
        NodeId.parse("ns=0;i=1"),
        -1,
        null,
        new LocalizedText("", "")
    );

    /**
     * One-dimensional array (rank 1, dimension 0 meaning unspecified length) read from input index
     * 1. Its element type id is in namespace index 1.
     */
    public static final Argument TIME_SYNCRONIZATION_RECIPIENTS = new Argument(
        "TimeSyncronizationRecipients",
        NodeId.parse("ns=1;i=3054"),
        1,
        new UInteger[]{Unsigned.uint(0)},
        new LocalizedText("", "")
    );

    /**
     * Scalar UInt32 (ns=0;i=7) output returned through the Out holder.
     */
    public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument(
        "FirstFailedElementNumber",
        NodeId.parse("ns=0;i=7"),
        -1,
        null,
        new LocalizedText("", "")
    );

    public AddTimeSyncronizationRecipientsMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        // Array order sets argument positions: the flag first, then the recipients. This matches
        // indices 0 and 1 in invoke.
        return new Argument[]{ADD_TO_UTC_LIST, TIME_SYNCRONIZATION_RECIPIENTS};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{FIRST_FAILED_ELEMENT_NUMBER};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // A null value reaches the hook as a null Boolean. Any other non-Boolean type throws
        // ClassCastException.
        Boolean addToUtcList = (Boolean) inputValues[0].getValue();
        BACnetRecipient[] timeSyncronizationRecipients = (BACnetRecipient[]) inputValues[1].getValue();

        Out<UInteger> firstFailedElementNumber = new Out<>();

        invoke(
            context,
            addToUtcList,
            timeSyncronizationRecipients,
            firstFailedElementNumber
        );

        // The single output Variant holds whatever the hook stored in the holder.
        return new Variant[]{new Variant(firstFailedElementNumber.get())};
    }

    protected abstract void invoke(
        InvocationContext context,
        Boolean addToUtcList,
        BACnetRecipient[] timeSyncronizationRecipients,
        Out<UInteger> firstFailedElementNumber
    ) throws UaException;

}
