/*
 * Bridges an OPC UA method call that supplies an array of device object property references to an
 * abstract, typed handler. The array-based invoke casts the sole input, creates an Out holder for
 * the single unsigned output and calls the abstract invoke. It then returns the holder's content
 * wrapped in a Variant. Because all the work happens in the subclass, the only rules kept here are
 * the argument order and the Java types of the casts.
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

public abstract class RemoveObjectPropertyReferencesMethod extends AbstractMethodInvocationHandler {

  /**
   * Array input with value rank 1 and dimension 0, so it has no fixed length. Its elements must
   * arrive as BACnetDeviceObjectPropertyReference for the cast in invoke to succeed.
   */
  public static final Argument DEVICE_OBJECT_PROPERTY_REFERENCES = new Argument(
    "DeviceObjectPropertyReferences",
    NodeId.parse("ns=1;i=103002"),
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

  public RemoveObjectPropertyReferencesMethod(UaMethodNode node) {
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
    BACnetDeviceObjectPropertyReference[] deviceObjectPropertyReferences = (BACnetDeviceObjectPropertyReference[]) inputValues[0].getValue();

    Out<UInteger> firstFailedElementNumber = new Out<>();

    invoke(context, deviceObjectPropertyReferences, firstFailedElementNumber);

    // The result array always has exactly one element, matching the single entry of
    // getOutputArguments.
    return new Variant[] {new Variant(firstFailedElementNumber.get())};
  }

  protected abstract void invoke(InvocationContext context,
                                 BACnetDeviceObjectPropertyReference[] deviceObjectPropertyReferences, Out<UInteger> firstFailedElementNumber) throws UaException;

}
