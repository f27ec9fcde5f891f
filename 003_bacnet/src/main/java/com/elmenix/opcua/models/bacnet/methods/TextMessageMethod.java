/*
 * Exposes an OPC UA method with five inputs and no outputs. The generic invoke reads each input
 * Variant by position, casting to Boolean, UInteger, BACnetMessageClass, BACnetMessagePriority and
 * String, then passes all five with the context to the subclass's typed invoke and returns an
 * empty result array. The order of the array from getInputArguments must match the indexes used in
 * invoke; changing one without the other would cast the wrong value.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetMessageClass;
import com.elmenix.opcua.models.bacnet.types.BACnetMessagePriority;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class TextMessageMethod extends AbstractMethodInvocationHandler {


    /**
     * Scalar input of the standard Boolean data type (ns=0;i=1).
     */
    public static final Argument SEND_UNCONFIRMED = new Argument("SendUnconfirmed", NodeId.parse("ns=0;i=1"), -1, null, new LocalizedText("", ""));

    public static final Argument TEXT_MESSAGE_SOURCE_DEVICE = new Argument("TextMessageSourceDevice", NodeId.parse("ns=1;i=3020"), -1, null, new LocalizedText("", ""));

    public static final Argument MESSAGE_CLASS = new Argument("MessageClass", NodeId.parse("ns=1;i=3052"), -1, null, new LocalizedText("", ""));

    public static final Argument MESSAGE_PRIORITY = new Argument("MessagePriority", NodeId.parse("ns=1;i=3057"), -1, null, new LocalizedText("", ""));

    /**
     * Scalar input of the standard String data type (ns=0;i=12), read as inputValues[4].
     */
    public static final Argument MESSAGE = new Argument("Message", NodeId.parse("ns=0;i=12"), -1, null, new LocalizedText("", ""));

    public TextMessageMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{ SEND_UNCONFIRMED, TEXT_MESSAGE_SOURCE_DEVICE, MESSAGE_CLASS, MESSAGE_PRIORITY, MESSAGE};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{};
    }

    @Override
    protected Variant[] invoke(InvocationContext invocationContext, Variant[] inputValues) throws UaException {
        // A Variant with a null value casts to null, so that parameter reaches the subclass as
        // null rather than failing here.
        Boolean sendUnconfirmed = (Boolean) inputValues[0].getValue();
        // Read as an unsigned UInteger; a Variant holding a plain Java Integer here would throw
        // ClassCastException.
        UInteger textMessageSourceDevice = (UInteger) inputValues[1].getValue();
        BACnetMessageClass messageClass = (BACnetMessageClass) inputValues[2].getValue();
        BACnetMessagePriority messagePriority = (BACnetMessagePriority) inputValues[3].getValue();
        String message = (String) inputValues[4].getValue();

        // The caller gets nothing back beyond success, so the subclass reports failure by throwing
        // UaException.
        invoke(invocationContext, sendUnconfirmed, textMessageSourceDevice, messageClass, messagePriority, message);
        return new Variant[]{};
    }

    protected abstract void invoke(InvocationContext context, Boolean sendUnconfirmed, UInteger textMessageSourceDevice, BACnetMessageClass messageClass, BACnetMessagePriority messagePriority, String message) throws UaException;

}
