/*
 * Turns a two-argument OPC UA call, made of a reinitialization state and a password string, into a
 * typed call on a subclass. The array-based invoke casts the raw values by position, in the order
 * of getInputArguments, and delegates to the abstract invoke. No outputs are produced, so a
 * successful call returns an empty result array.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetReinitializedStateofDevice;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class ReinitializeDeviceMethod extends AbstractMethodInvocationHandler {

  public static final Argument REINITIALIZED_STATEOF_DEVICE = new Argument(
    "ReinitializedStateofDevice",
    NodeId.parse("ns=1;i=3049"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public static final Argument PASSWORD = new Argument(
    "Password",
    NodeId.parse("ns=0;i=12"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public ReinitializeDeviceMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    // The state must stay first and the password second, because invoke reads index 0 and index 1
    // with those casts.
    return new Argument[]{REINITIALIZED_STATEOF_DEVICE, PASSWORD};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
    BACnetReinitializedStateofDevice reinitializedStateofDevice = (BACnetReinitializedStateofDevice) inputValues[0].getValue();
    String password = (String) inputValues[1].getValue();

    // Failures are reported by the subclass throwing UaException. This method has no catch, so the
    // exception propagates out of it unchanged.
    invoke(context, reinitializedStateofDevice, password);

    return new Variant[] {};
  }

  protected abstract void invoke(InvocationContext context,
                                 BACnetReinitializedStateofDevice reinitializedStateofDevice, String password) throws UaException;

}
