/*
 * Represents a BACnet address as an immutable OPC UA structure made of a 16-bit network number and
 * a byte-string MAC address, and supplies the codec that moves it to and from the wire. The
 * codec's encode writes both fields in a fixed order, and decode reads them back in that same
 * order into a new instance. equals, hashCode and toString all work over the same two fields.
 * definition builds the matching structure description once a namespace table can resolve the
 * BACnet namespace URI.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BACnetAddress extends Structure implements UaStructure {
  /**
   * Node ids stay in namespace-URI form so they hold whatever index the server gives the BACnet
   * namespace. definition repeats the binary encoding id literal, so the two must change together.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3022");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5041");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5042");

  /**
   * Unsigned 16-bit, so 0 to 65535; the field description in definition gives 0 as the local
   * network.
   */
  private final UShort networkNumber;

  /**
   * Per the field description in definition, a byte string of length 0 means broadcast.
   */
  private final ByteString macAddress;

  public BACnetAddress(UShort networkNumber, ByteString macAddress) {
    this.networkNumber = networkNumber;
    this.macAddress = macAddress;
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

  public UShort getNetworkNumber() {
    return networkNumber;
  }

  public ByteString getMacAddress() {
    return macAddress;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The class must match exactly, so an instance of a subclass never equals a BACnetAddress.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetAddress that = (BACnetAddress) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getNetworkNumber(), that.getNetworkNumber());
    eqb.append(getMacAddress(), that.getMacAddress());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always get equal hashes.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getNetworkNumber());
    hcb.append(getMacAddress());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetAddress.class.getSimpleName() + "[", "]");
    joiner.add("networkNumber=" + getNetworkNumber());
    joiner.add("macAddress=" + getMacAddress());
    return joiner.toString();
  }

  /**
   * Each orElseThrow throws NoSuchElementException when the table lacks the namespace URI, so the
   * BACnet namespace must be registered first. The field types are the built-in UInt16 (i=5) and
   * ByteString (i=15), each a scalar (value rank -1), and the base type i=22 is Structure.
   */
  public static StructureDefinition definition(final NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5041").toNodeId(namespaceTable).orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
        StructureType.Structure,
        new StructureField[]{
            // NetworkNumber
            new StructureField("NetworkNumber", new LocalizedText("", "A value 0 indicates the local network"), new NodeId(0, 5), -1, null, UInteger.valueOf(0), false),
            // MacAddress
            new StructureField("MacAddress", new LocalizedText("", "A string of length 0 indicates a broadcast"), new NodeId(0, 15), -1, null, UInteger.valueOf(0), false)
        }
    );
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetAddress> {
    @Override
    public Class<BACnetAddress> getType() {
      return BACnetAddress.class;
    }

    @Override
    public BACnetAddress decode(SerializationContext context, UaDecoder decoder) {
      // Fields are read in the order encode writes them; swapping the two lines would misread
      // binary streams.
      var networkNumber = decoder.readUInt16("NetworkNumber");
      var macAddress = decoder.readByteString("MacAddress");
      return new BACnetAddress(networkNumber, macAddress);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetAddress value) {
      encoder.writeUInt16("NetworkNumber", value.getNetworkNumber());
      encoder.writeByteString("MacAddress", value.getMacAddress());
    }
  }
}
