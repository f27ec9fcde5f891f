/*
 * Represents a BACnet buffer-ready event parameter as an immutable OPC UA structure of two 32-bit
 * unsigned counts, a notification threshold and a previous notification count. The static node ids
 * and definition() describe the type to an address space. The nested Codec serializes both counts
 * through the serialization-package encoder and decoder in a fixed order. Equality and hashing use
 * the Apache Commons builders over the same two fields.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BACnetEventParameterBufferReady extends Structure implements UaStructure {
  /**
   * Ids are written in namespace-URI form, so they do not depend on the index the BACnet namespace
   * receives in a particular server.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103042");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105058");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105059");

  /**
   * UInteger keeps the full unsigned 32-bit range, 0 to 4294967295, that a Java int could not
   * hold.
   */
  private final UInteger notificationThreshold;

  private final UInteger previousNotificationCount;

  public BACnetEventParameterBufferReady(UInteger notificationThreshold,
      UInteger previousNotificationCount) {
    this.notificationThreshold = notificationThreshold;
    this.previousNotificationCount = previousNotificationCount;
  }

  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  public UInteger getNotificationThreshold() {
    return notificationThreshold;
  }

  public UInteger getPreviousNotificationCount() {
    return previousNotificationCount;
  }

  @Override
  public boolean equals(Object object) {
    // The getClass comparison treats subclasses as unequal, so equality holds only between plain
    // instances of this class.
    if(this == object) {
      return true;
    } else if((object == null) || (getClass() != object.getClass())) {
      return false;
    } else {
      BACnetEventParameterBufferReady that = (BACnetEventParameterBufferReady) object;

      EqualsBuilder eqb = new EqualsBuilder();

      eqb.append(getNotificationThreshold(), that.getNotificationThreshold());
      eqb.append(getPreviousNotificationCount(), that.getPreviousNotificationCount());

      return eqb.build();
    }
  }

  @Override
  public int hashCode() {
    // The default builder starts at 17 and multiplies by 37 before each append. The result is
    // therefore 23273 + 37·h(threshold) + h(count) in wrapping int arithmetic, where h is each
    // value's hashCode.
    HashCodeBuilder hcb = new HashCodeBuilder();

    hcb.append(getNotificationThreshold());
    hcb.append(getPreviousNotificationCount());

    return hcb.build();
  }

  @Override
  public String toString() {
    // Produces, for example, "BACnetEventParameterBufferReady[notificationThreshold=10,
    // previousNotificationCount=3]".
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterBufferReady.class.getSimpleName() + "[", "]");

    joiner.add("notificationThreshold=" + getNotificationThreshold());
    joiner.add("previousNotificationCount=" + getPreviousNotificationCount());

    return joiner.toString();
  }

  /**
   * Creates a new definition each call. orElseThrow throws NoSuchElementException if
   * namespaceTable lacks the BACnet or base namespace URI.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // The default encoding is the binary encoding id and the base type is the namespace-0
    // Structure node. Both fields are required scalars (value rank -1) of the built-in UInt32 type
    // NodeId(0, 7).
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105058").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            new StructureField("notification-threshold", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false),
            new StructureField("previous-notification-count", LocalizedText.NULL_VALUE, new NodeId(0, 7), -1, null, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterBufferReady> {
    @Override
    public Class<BACnetEventParameterBufferReady> getType() {
      return BACnetEventParameterBufferReady.class;
    }

    @Override
    public BACnetEventParameterBufferReady decode(SerializationContext context, UaDecoder decoder) {
      // Read order must equal write order in encode. In binary form each value is 4 bytes, so
      // threshold 10 and count 3 take 8 bytes, and swapping the reads would yield threshold 3 and
      // count 10.
      UInteger notificationThreshold = decoder.readUInt32("notification_threshold");
      UInteger previousNotificationCount = decoder.readUInt32("previous_notification_count");

      return new BACnetEventParameterBufferReady(
          notificationThreshold,
          previousNotificationCount
      );
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder,
        BACnetEventParameterBufferReady value) {

      // The write order of threshold first and then count must also match the order of the fields
      // listed in definition().
      encoder.writeUInt32("notification_threshold", value.getNotificationThreshold());
      encoder.writeUInt32("previous_notification_count", value.getPreviousNotificationCount());
    }
  }
}
