/*
 * Binds a BACnet device, named by a 32-bit unsigned object identifier, to its BACnetAddress, as an
 * immutable OPC UA structure with its own codec. Encoding writes the identifier and then the
 * nested address, which is handed to the encoder as a struct tagged with BACnetAddress.TYPE_ID.
 * Decoding reads the two in the same order and casts the nested result back. Equality, hashing and
 * the text form all cover the identifier and the whole nested address, and definition describes
 * both fields once the namespace table knows the BACnet URI.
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

public class BACnetAddressBinding extends Structure implements UaStructure {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105025");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105026");

  private final UInteger deviceObjectIdentifier;

  /**
   * Nested structure; equality and hashing here go through BACnetAddress's own equals and
   * hashCode. Two bindings therefore match when their addresses match field by field, not only
   * when they share one address object.
   */
  private final BACnetAddress deviceAddress;

  public BACnetAddressBinding(UInteger deviceObjectIdentifier, BACnetAddress deviceAddress) {
    this.deviceObjectIdentifier = deviceObjectIdentifier;
    this.deviceAddress = deviceAddress;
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

  public UInteger getDeviceObjectIdentifier() {
    return deviceObjectIdentifier;
  }

  public BACnetAddress getDeviceAddress() {
    return deviceAddress;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetAddressBinding that = (BACnetAddressBinding) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getDeviceObjectIdentifier(), that.getDeviceObjectIdentifier());
    eqb.append(getDeviceAddress(), that.getDeviceAddress());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getDeviceObjectIdentifier());
    hcb.append(getDeviceAddress());
    return hcb.build();
  }

  @Override
  public String toString() {
    // Nests the address's own text, e.g. BACnetAddressBinding[deviceObjectIdentifier=7,
    // deviceAddress=BACnetAddress[networkNumber=0, macAddress=...]].
    StringJoiner joiner = new StringJoiner(", ", BACnetAddressBinding.class.getSimpleName() + "[", "]");
    joiner.add("deviceObjectIdentifier=" + getDeviceObjectIdentifier());
    joiner.add("deviceAddress=" + getDeviceAddress());
    return joiner.toString();
  }

  /**
   * Field names here start in lower case, matching the names the codec reads and writes. The
   * deviceAddress field's data type is BACnet-namespace id 3022, the same id as
   * BACnetAddress.TYPE_ID, while the identifier's type is a separate BACnet-namespace id. Every
   * lookup throws NoSuchElementException if the namespace is not in the table.
   */
  public static StructureDefinition definition(final NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105025").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            // DeviceObjectIdentifier
            new StructureField("deviceObjectIdentifier", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
            // DeviceAddress
            new StructureField("deviceAddress", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3022").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetAddressBinding> {
    @Override
    public Class<BACnetAddressBinding> getType() {
      return BACnetAddressBinding.class;
    }

    @Override
    public BACnetAddressBinding decode(SerializationContext context, UaDecoder decoder) {
      var deviceObjectIdentifier = decoder.readUInt32("deviceObjectIdentifier");
      // readStruct is given BACnetAddress.TYPE_ID to pick the nested type; the cast throws
      // ClassCastException if the decoded object is of another class.
      var deviceAddress = (BACnetAddress) decoder.readStruct("deviceAddress", BACnetAddress.TYPE_ID);
      return new BACnetAddressBinding(deviceObjectIdentifier, deviceAddress);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetAddressBinding value) {
      // The order must mirror decode: the identifier first, then the nested address.
      encoder.writeUInt32("deviceObjectIdentifier", value.getDeviceObjectIdentifier());
      encoder.writeStruct("deviceAddress", value.getDeviceAddress(), BACnetAddress.TYPE_ID);
    }
  }
}
