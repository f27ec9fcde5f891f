/*
 * Adapts an OPC UA method call that carries one unsigned identifier into a typed call on a
 * subclass. The server reads the argument list from getInputArguments and passes the raw values to
 * the array-based invoke. That invoke unwraps the first value, hands it to the abstract invoke and
 * returns no outputs.
 */
package com.elmenix.opcua.models.bacnet.methods;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class DeleteObjectMethod extends AbstractMethodInvocationHandler {

  /**
   * Scalar input (value rank -1, no array dimensions). Its position 0 in getInputArguments is the
   * index the unwrapping invoke reads.
   */
  public static final Argument OBJECT_IDENTIFIER = new Argument(
    "ObjectIdentifier",
    NodeId.parse("ns=1;i=3020"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public DeleteObjectMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    return new Argument[]{OBJECT_IDENTIFIER};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
    // The cast assumes the caller's first value holds a UInteger. A value of another Java type
    // raises ClassCastException, and a null value passes through to the subclass as null.
    UInteger objectIdentifier = (UInteger) inputValues[0].getValue();

    invoke(context, objectIdentifier);

    return new Variant[] {};
  }

  protected abstract void invoke(InvocationContext context,
                                 UInteger objectIdentifier) throws UaException;

}
