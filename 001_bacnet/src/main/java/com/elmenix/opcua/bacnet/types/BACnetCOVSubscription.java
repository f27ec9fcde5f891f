/*
 * Holds one change-of-value subscription as an immutable OPC UA structure and lets the Milo codec
 * framework read and write it. The constructor stores five fields, and equals, hashCode and
 * toString all walk those same five in the same order. On the wire, Codec first writes an
 * EncodingMask whose bit 0 says whether covIncrement is present. It then writes the four required
 * fields in fixed order, and covIncrement only when set; decodeType reads in that order and
 * consults the bit. definition() describes the same five fields against a namespace table, with
 * only covIncrement optional.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.UaStructuredType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetCOVSubscription extends Structure implements UaStructuredType {
  /**
   * getTypeId, getBinaryEncodingId and getXmlEncodingId return these three constants. Other
   * structures refer to this one by TYPE_ID, just as this codec passes
   * BACnetRecipientProcess.TYPE_ID to decodeStruct.
   */
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103017");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105027");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105028");

  private final BACnetRecipientProcess recipient;

  private final BACnetObjectPropertyReference monitoredPropertyReference;

  private final Boolean issueConfirmedNotifications;

  private final UInteger timeRemaining;

  /**
   * This is the only nullable field, and null means absent. For a null covIncrement, encodeType
   * leaves bit 0 of the EncodingMask clear and writes no float.
   */
  private final @Nullable Float covIncrement;

  /**
   * No null or range checks are made here. The four required fields are kept as given, and
   * encodeType later passes them straight to the encoder.
   */
  public BACnetCOVSubscription(
      BACnetRecipientProcess recipient,
      BACnetObjectPropertyReference monitoredPropertyReference,
      Boolean issueConfirmedNotifications,
      UInteger timeRemaining,
      @Nullable Float covIncrement) {
    this.recipient = recipient;
    this.monitoredPropertyReference = monitoredPropertyReference;
    this.issueConfirmedNotifications = issueConfirmedNotifications;
    this.timeRemaining = timeRemaining;
    this.covIncrement = covIncrement;
  }

  @Override
  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  @Override
  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  @Override
  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  public BACnetRecipientProcess getRecipient() {
    return recipient;
  }

  public BACnetObjectPropertyReference getMonitoredPropertyReference() {
    return monitoredPropertyReference;
  }

  public Boolean getIssueConfirmedNotifications() {
    return issueConfirmedNotifications;
  }

  public UInteger getTimeRemaining() {
    return timeRemaining;
  }

  public @Nullable Float getCovIncrement() {
    return covIncrement;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain BACnetCOVSubscription, even when all fields match.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    BACnetCOVSubscription that = (BACnetCOVSubscription) object;
    // Fields are appended in the same order as in hashCode. Keep both lists in step when adding a
    // field, so that equal objects still yield equal hash codes.
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getRecipient(), that.getRecipient());
    eqb.append(getMonitoredPropertyReference(), that.getMonitoredPropertyReference());
    eqb.append(getIssueConfirmedNotifications(), that.getIssueConfirmedNotifications());
    eqb.append(getTimeRemaining(), that.getTimeRemaining());
    eqb.append(getCovIncrement(), that.getCovIncrement());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getRecipient());
    hcb.append(getMonitoredPropertyReference());
    hcb.append(getIssueConfirmedNotifications());
    hcb.append(getTimeRemaining());
    hcb.append(getCovIncrement());
    return hcb.build();
  }

  @Override
  public String toString() {
    // Output looks like BACnetCOVSubscription[recipient=..., monitoredPropertyReference=...,
    // issueConfirmedNotifications=true, timeRemaining=60, covIncrement=null] when no increment is
    // set.
    StringJoiner joiner =
        new StringJoiner(", ", BACnetCOVSubscription.class.getSimpleName() + "[", "]");
    joiner.add("recipient=" + getRecipient());
    joiner.add("monitoredPropertyReference=" + getMonitoredPropertyReference());
    joiner.add("issueConfirmedNotifications=" + getIssueConfirmedNotifications());
    joiner.add("timeRemaining=" + getTimeRemaining());
    joiner.add("covIncrement=" + getCovIncrement());
    return joiner.toString();
  }

  /**
   * Each toNodeId(...).orElseThrow() throws if the namespace URI is not registered in the given
   * table. The first id is the binary encoding id, the same value as BINARY_ENCODING_ID.
   * StructureWithOptionalFields matches the EncodingMask the codec writes. Every field is scalar
   * (valueRank -1), and only the last, covIncrement, is flagged optional.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105027")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.StructureWithOptionalFields,
        new StructureField[] {
            new StructureField(
                "recipient",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103018")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                Unsigned.uint(0),
                false),
            new StructureField(
                "monitoredPropertyReference",
                LocalizedText.NULL_VALUE,
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3045")
                    .toNodeId(namespaceTable)
                    .orElseThrow(),
                -1,
                null,
                Unsigned.uint(0),
                false),
            new StructureField(
                "issueConfirmedNotifications",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 1),
                -1,
                null,
                Unsigned.uint(0),
                false),
            new StructureField(
                "timeRemaining",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 7),
                -1,
                null,
                Unsigned.uint(0),
                false),
            new StructureField(
                "covIncrement",
                LocalizedText.NULL_VALUE,
                new NodeId(0, 10),
                -1,
                null,
                Unsigned.uint(0),
                true)
        });
  }

  /**
   * The codec keeps no state, so one instance can serve any number of encode and decode calls.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetCOVSubscription> {
    @Override
    public Class<BACnetCOVSubscription> getType() {
      return BACnetCOVSubscription.class;
    }

    @Override
    public BACnetCOVSubscription decodeType(EncodingContext context, UaDecoder decoder) {
      // The mask precedes every field on the wire, so it must be read first. Only bit 0 is
      // examined, and any other set bits are ignored.
      long encodingMask = decoder.decodeUInt32("EncodingMask").longValue();
      // The cast throws ClassCastException if the decoder returns a struct of another class for
      // this field.
      BACnetRecipientProcess recipient =
          (BACnetRecipientProcess)
              decoder.decodeStruct("recipient", BACnetRecipientProcess.TYPE_ID);
      BACnetObjectPropertyReference monitoredPropertyReference =
          (BACnetObjectPropertyReference)
              decoder.decodeStruct(
                  "monitoredPropertyReference", BACnetObjectPropertyReference.TYPE_ID);
      Boolean issueConfirmedNotifications = decoder.decodeBoolean("issueConfirmedNotifications");
      UInteger timeRemaining = decoder.decodeUInt32("timeRemaining");
      Float covIncrement;
      // Example: a mask of 1 reads the float, while a mask of 0 leaves covIncrement null and
      // consumes no further bytes for it.
      if ((encodingMask & 0x1) != 0) {
        covIncrement = decoder.decodeFloat("covIncrement");
      } else {
        covIncrement = null;
      }
      return new BACnetCOVSubscription(
          recipient,
          monitoredPropertyReference,
          issueConfirmedNotifications,
          timeRemaining,
          covIncrement);
    }

    @Override
    public void encodeType(
        EncodingContext context, UaEncoder encoder, BACnetCOVSubscription value) {
      // Example: covIncrement 0.5f gives a mask of 1, and a null covIncrement gives a mask of 0.
      long encodingMask = 0;
      if (value.getCovIncrement() != null) {
        encodingMask |= 0x1;
      }
      // The write order here must mirror decodeType exactly, because the binary form carries no
      // field tags.
      encoder.encodeUInt32("EncodingMask", Unsigned.uint(encodingMask));
      encoder.encodeStruct("recipient", value.getRecipient(), BACnetRecipientProcess.TYPE_ID);
      encoder.encodeStruct(
          "monitoredPropertyReference",
          value.getMonitoredPropertyReference(),
          BACnetObjectPropertyReference.TYPE_ID);
      encoder.encodeBoolean("issueConfirmedNotifications", value.getIssueConfirmedNotifications());
      encoder.encodeUInt32("timeRemaining", value.getTimeRemaining());
      // The float is written under the same null test that set bit 0, which keeps the mask and the
      // payload in agreement.
      if (value.getCovIncrement() != null) {
        encoder.encodeFloat("covIncrement", value.getCovIncrement());
      }
    }
  }
}
