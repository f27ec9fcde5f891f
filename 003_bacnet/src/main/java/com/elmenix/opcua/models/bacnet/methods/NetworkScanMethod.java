/*
 * Exposes an OPC UA method with four scalar inputs and four array outputs, and delegates the work
 * to a subclass. The array-based invoke casts the inputs by position, creates one Out holder per
 * output, calls the abstract invoke, and then wraps each holder's content in a Variant. The order
 * of the returned array is fixed to match getOutputArguments, so a client maps the results by
 * position. Subclasses receive the wait time, a flag for applying a range, and the low and high
 * bounds of that range.
 */
package com.elmenix.opcua.models.bacnet.methods;

import com.elmenix.opcua.models.bacnet.types.BACnetSegmentation;

import org.eclipse.milo.opcua.sdk.server.api.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.api.methods.Out;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;

public abstract class NetworkScanMethod extends AbstractMethodInvocationHandler {

  /**
   * All four inputs are scalars (value rank -1). The casts in invoke read them as UInteger,
   * Boolean, UInteger and UInteger, in that order.
   */
  public static final Argument WAIT_TIME_IN_SECONDS = new Argument(
    "WaitTimeInSeconds",
    NodeId.parse("ns=0;i=7"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public static final Argument APPLY_RANGE = new Argument(
    "ApplyRange",
    NodeId.parse("ns=0;i=1"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public static final Argument DEVICE_RANGE_LOW = new Argument(
    "DeviceRangeLow",
    NodeId.parse("ns=0;i=7"),
    -1,
    null,
    new LocalizedText("", "")
  );

  public static final Argument DEVICE_RANGE_HIGH = new Argument(
    "DeviceRangeHigh",
    NodeId.parse("ns=0;i=7"),
    -1,
    null,
    new LocalizedText("", "")
  );

  /**
   * The outputs from here on are one-dimensional arrays of unspecified length, declared by value
   * rank 1 and array dimension 0.
   */
  public static final Argument DEVICE_ADDRESS_BINDINGS = new Argument(
    "DeviceAddressBindings",
    NodeId.parse("ns=0;i=24"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public static final Argument MAX_A_P_D_U_LENGTH_ACCEPTED = new Argument(
    "MaxAPDULengthAccepted",
    NodeId.parse("ns=0;i=7"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public static final Argument SEGMENTATION_SUPPORTED = new Argument(
    "SegmentationSupported",
    NodeId.parse("ns=1;i=103011"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public static final Argument VENDOR_IDENTIFIER = new Argument(
    "VendorIdentifier",
    NodeId.parse("ns=0;i=5"),
    1,
    new UInteger[]{Unsigned.uint(0)},
    new LocalizedText("", "")
  );

  public NetworkScanMethod(UaMethodNode node) {
    super(node);
  }

  @Override
  public Argument[] getInputArguments() {
    // The index positions used by invoke follow this order: 0 is the wait time, 1 the apply-range
    // flag, 2 the low bound and 3 the high bound.
    return new Argument[]{WAIT_TIME_IN_SECONDS, APPLY_RANGE, DEVICE_RANGE_LOW, DEVICE_RANGE_HIGH};
  }

  @Override
  public Argument[] getOutputArguments() {
    return new Argument[]{DEVICE_ADDRESS_BINDINGS, MAX_A_P_D_U_LENGTH_ACCEPTED, SEGMENTATION_SUPPORTED, VENDOR_IDENTIFIER};
  }

  @Override
  protected Variant[] invoke(InvocationContext context, Variant[] inputValues) throws UaException {
    UInteger waitTimeInSeconds = (UInteger) inputValues[0].getValue();
    Boolean applyRange = (Boolean) inputValues[1].getValue();
    // The low and high bounds are passed on as received. Nothing here checks that low does not
    // exceed high or consults the apply-range flag, so any such rule lives in the subclass.
    UInteger deviceRangeLow = (UInteger) inputValues[2].getValue();
    UInteger deviceRangeHigh = (UInteger) inputValues[3].getValue();

    Out<Variant[]> deviceAddressBindings = new Out<>();
    Out<UInteger[]> maxAPDULengthAccepted = new Out<>();
    Out<BACnetSegmentation[]> segmentationSupported = new Out<>();
    Out<UShort[]> vendorIdentifier = new Out<>();

    invoke(context, waitTimeInSeconds, applyRange, deviceRangeLow, deviceRangeHigh, deviceAddressBindings, maxAPDULengthAccepted, segmentationSupported, vendorIdentifier);

    // Each holder's content after the subclass call is wrapped as is, in the same order as
    // getOutputArguments. A holder the subclass never set contributes its initial content.
    return new Variant[] {new Variant(deviceAddressBindings.get()), new Variant(maxAPDULengthAccepted.get()), new Variant(segmentationSupported.get()), new Variant(vendorIdentifier.get())};
  }

  protected abstract void invoke(InvocationContext context,
                                 UInteger waitTimeInSeconds, Boolean applyRange, UInteger deviceRangeLow, UInteger deviceRangeHigh, Out<Variant[]> deviceAddressBindings, Out<UInteger[]> maxAPDULengthAccepted, Out<BACnetSegmentation[]> segmentationSupported, Out<UShort[]> vendorIdentifier) throws UaException;

}
