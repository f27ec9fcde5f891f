/*
 * Wraps an OPC UA method that takes an array of calendar entries and returns one unsigned element
 * number. The array-based invoke casts the first input to a BACnetCalendarEntry array and prepares
 * an Out holder. It then calls the abstract invoke, where a subclass performs the work and records
 * the result. The holder's content is returned as the sole output.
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

public abstract class RemoveDateListElementsMethod extends AbstractMethodInvocationHandler {

  /**
   * Declared as a one-dimensional array of unspecified length (value rank 1, dimension 0), so
   * clients are not bound to a fixed number of entries.
   */
  public static final Argument CALENDAR_ENTRIES = new Argument(
    "CalendarEntries",
    NodeId.parse("ns=1;i=3016"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public static final Argument FIRST_FAILED_ELEMENT_NUMBER = new Argument(
    "FirstFailedElementNumber",
    NodeId.parse("ns=0;i=7"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public RemoveDateListElementsMethod(UaMethodNode node) {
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
    // An empty array is passed on as is. The subclass decides what an empty request means and
    // which element number to report for it.
    BACnetCalendarEntry[] calendarEntries = (BACnetCalendarEntry[]) inputValues[0].getValue();

    Out<UInteger> firstFailedElementNumber = new Out<>();

    invoke(context, calendarEntries, firstFailedElementNumber);

    return new Variant[] {new Variant(firstFailedElementNumber.get())};
  }

  protected abstract void invoke(InvocationContext context,
                                 BACnetCalendarEntry[] calendarEntries, Out<UInteger> firstFailedElementNumber) throws UaException;

}
