/*
 * Exposes a three-argument OPC UA method as a typed abstract call taking a duration, an
 * enable/disable value and a password string. The array-based invoke unpacks the raw values by
 * position, in the order returned by getInputArguments. It then delegates to the abstract invoke,
 * where subclasses do the work, and returns no outputs.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceCommunicationEnabled;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class DeviceCommunicationControlMethod extends AbstractMethodInvocationHandler {

  public static final Argument TIME_DURATION_IN_MINUTES = new Argument(
    "TimeDurationInMinutes",
    NodeId.parse("ns=0;i=5"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public static final Argument ENABLE_DISABLE = new Argument(
    "EnableDisable",
    NodeId.parse("ns=1;i=3018"),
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

  public DeviceCommunicationControlMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    // Order matters here. invoke reads index 0 as the duration, 1 as the enable/disable value and
    // 2 as the password, so reordering this array without changing the casts breaks every call.
    return new Argument[]{TIME_DURATION_IN_MINUTES, ENABLE_DISABLE, PASSWORD};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
    // Each cast throws ClassCastException if a value of another Java type arrives. A null value is
    // passed on unchanged, so subclasses may receive nulls for any of the three arguments.
    UShort timeDurationInMinutes = (UShort) inputValues[0].getValue();
    BACnetDeviceCommunicationEnabled enableDisable = (BACnetDeviceCommunicationEnabled) inputValues[1].getValue();
    String password = (String) inputValues[2].getValue();

    invoke(context, timeDurationInMinutes, enableDisable, password);

    return new Variant[] {};
  }

  protected abstract void invoke(InvocationContext context,
                                 UShort timeDurationInMinutes, BACnetDeviceCommunicationEnabled enableDisable, String password) throws UaException;

}
