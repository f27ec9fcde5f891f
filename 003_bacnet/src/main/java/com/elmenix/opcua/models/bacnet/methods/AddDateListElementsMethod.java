/*
 * Abstract OPC UA method handler that reads one array of calendar entries from a call and passes
 * it, with an output holder, to a subclass hook. It then returns the holder's content as the
 * single output. Subclasses implement only the typed invoke, and the two constant descriptors fix
 * what clients see as the signature.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetCalendarEntry;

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

public abstract class AddDateListElementsMethod extends AbstractMethodInvocationHandler {

    /**
     * Value rank 1 with array dimension 0 declares a one-dimensional array of unspecified length.
     * The element data type id uses namespace index 1 as written.
     */
    public static final Argument CALENDAR_ENTRIES = new Argument(
        "CalendarEntries",
        NodeId.parse("ns=1;i=3016"),
        1,
        new UInteger[]{Unsigned.uint(0)},
        new LocalizedText("", "")
    );

    /**
     * Scalar (value rank -1) of ns=0;i=7, the standard UInt32 type, which matches the UInteger the
     * holder carries.
     */
    public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument(
        "FirstFailedElementNumber",
        NodeId.parse("ns=0;i=7"),
        -1,
        null,
        new LocalizedText("", "The numerical position, starting at 1, of the failed element in the CalendarEntries. If the " +
            "call succeeds or fails for other reasons, the returned value shall be 0.")
    );

    public AddDateListElementsMethod(UaMethodNode node) {
        super(node);
    }

    @Override
    public Argument[] getInputArguments() {
        return new Argument[]{CALENDAR_ENTRIES};
    }

    @Override
    public Argument[] getOutputArguments() {
        return new Argument[]{FIRST_FAILED_ELEMENT_NUMBER};
    }

    @Override
    protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
        // The first input is cast directly, so a value of any other type throws ClassCastException
        // before the subclass runs.
        BACnetCalendarEntry[] calendarEntries = (BACnetCalendarEntry[]) inputValues[0].getValue();

        Out<UInteger> firstFailedElementNumber = new Out<>();

        invoke(context, calendarEntries, firstFailedElementNumber);

        // Whatever the subclass stored in the holder becomes the single output value.
        return new Variant[]{new Variant(firstFailedElementNumber.get())};
    }

    /**
     * Per the output argument's description, the hook reports a failing entry's 1-based position,
     * or 0 for success or any other failure.
     */
    protected abstract void invoke(
        InvocationContext context,
        BACnetCalendarEntry[] calendarEntries,
        Out<UInteger> firstFailedElementNumber
    ) throws UaException;

}
