/*
 * Maps an OPC UA method with no inputs and no outputs onto a single abstract call. The array-based
 * invoke ignores the raw values, calls the abstract invoke with only the context, and returns an
 * empty result array. A UaException thrown by the subclass propagates out.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class RemoveRestartRecipientsMethod extends AbstractMethodInvocationHandler {

  public RemoveRestartRecipientsMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    return new Argument[]{};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {

    invoke(context);

    return new Variant[] {};
  }

  protected abstract void invoke(InvocationContext context) throws UaException;

}
