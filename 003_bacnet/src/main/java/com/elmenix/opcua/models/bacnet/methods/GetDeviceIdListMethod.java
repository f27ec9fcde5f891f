/*
 * Exposes a no-input OPC UA method that returns two arrays filled by a subclass: one of UInteger
 * identifiers and one of NodeIds. The array-based invoke creates two empty Out holders and lets
 * the abstract invoke fill them. It then wraps each holder's content in a Variant, in the order
 * given by getOutputArguments.
 */
package com.elmenix.opcua.models.bacnet.methods;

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

public abstract class GetDeviceIdListMethod extends AbstractMethodInvocationHandler {

  /**
   * Value rank 1 with array dimension 0 declares a one-dimensional array of unspecified length,
   * following the OPC UA Argument structure.
   */
  public static final Argument B_A_CNET_DEVICE_IDS = new Argument(
    "BACnetDeviceIds",
    NodeId.parse("ns=1;i=3020"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public static final Argument OPC_UA_OBJECT_IDS = new Argument(
    "OpcUaObjectIds",
    NodeId.parse("ns=0;i=17"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public GetDeviceIdListMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    return new Argument[]{};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{B_A_CNET_DEVICE_IDS, OPC_UA_OBJECT_IDS};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
    Out<UInteger[]> bACnetDeviceIds = new Out<>();
    Out<NodeId[]> opcUaObjectIds = new Out<>();

    // Whatever each holder contains after this call is wrapped unchanged as an output, including
    // its initial content if the subclass never set it.
    invoke(context, bACnetDeviceIds, opcUaObjectIds);

    return new Variant[] {new Variant(bACnetDeviceIds.get()), new Variant(opcUaObjectIds.get())};
  }

  protected abstract void invoke(InvocationContext context,
                                 Out<UInteger[]> bACnetDeviceIds, Out<NodeId[]> opcUaObjectIds) throws UaException;

}
