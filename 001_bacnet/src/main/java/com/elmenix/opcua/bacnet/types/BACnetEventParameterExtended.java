/*
 * Holds one extended event parameter for the BACnet OPC UA model: a 16-bit unsigned vendor id, a
 * 64-bit unsigned fault type and an optional array of BACnetEventParameterExtendedParameters
 * entries. Instances cannot be changed after construction. The nested Codec reads and writes the
 * three fields in a fixed order. definition() publishes the matching field layout against a
 * caller's NamespaceTable. equals, hashCode and toString all walk the same three fields, so they
 * stay consistent with each other.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.Arrays;
import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.UaStructuredType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

/**
 * BACnetEventParameterExtended
 */
public class BACnetEventParameterExtended extends Structure implements UaStructuredType {
  /**
   * The ids are written with a namespace URI instead of a namespace index, so they stay valid
   * whatever index a server gives the BACnet namespace; they become concrete NodeIds only where a
   * NamespaceTable is supplied, as in definition().
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation" +
      ".org/UA/BACnet/;i=103031");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105038");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105039");

  private final UShort vendorId;

  private final ULong extendedFaultType;

  /**
   * May be null; the constructor stores the array reference as given and the getter returns that
   * same reference, so the caller and this instance share one array.
   */
  private final BACnetEventParameterExtendedParameters @Nullable [] parameters;

  public BACnetEventParameterExtended(
      UShort vendorId,
      ULong extendedFaultType,
      BACnetEventParameterExtendedParameters @Nullable [] parameters) {

    // No null checks are made here; only parameters is marked nullable, so the two unsigned fields
    // are expected to be supplied.
    this.vendorId = vendorId;
    this.extendedFaultType = extendedFaultType;
    this.parameters = parameters;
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

  public UShort getVendorId() {
    return vendorId;
  }

  public ULong getExtendedFaultType() {
    return extendedFaultType;
  }

  public BACnetEventParameterExtendedParameters @Nullable [] getParameters() {
    return parameters;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means an instance of a subclass never
    // equals a BACnetEventParameterExtended, which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BACnetEventParameterExtended that = (BACnetEventParameterExtended) object;

    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getVendorId(), that.getVendorId());
    eqb.append(getExtendedFaultType(), that.getExtendedFaultType());
    eqb.append(getParameters(), that.getParameters());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so objects that compare equal produce the same hash.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getVendorId());
    hcb.append(getExtendedFaultType());
    hcb.append(getParameters());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetEventParameterExtended.class.getSimpleName() + "[", "]");
    joiner.add("vendorId=" + getVendorId());
    joiner.add("extendedFaultType=" + getExtendedFaultType());
    // Arrays.toString prints each element, or the text null when parameters is null, instead of
    // the array's identity string.
    joiner.add("parameters=" + Arrays.toString(getParameters()));
    return joiner.toString();
  }

  /**
   * Each orElseThrow throws NoSuchElementException if the BACnet namespace URI is not registered
   * in the table. The first argument is the same id as BINARY_ENCODING_ID, and the parameters
   * field points at the same id as BACnetEventParameterExtendedParameters.TYPE_ID. That field has
   * value rank 1 with array dimension 0, a one-dimensional array of unspecified length, while the
   * two scalar fields use value rank -1.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105038").toNodeId(namespaceTable).orElseThrow(),
            (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType.Structure,
            new StructureField[]{
              new StructureField(
              "vendor-id",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 5),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "extended-fault-type",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(0, 9),
              -1,
              null,
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false),
              new StructureField(
              "parameters",
              org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE,
              (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103029").toNodeId(namespaceTable).orElseThrow(),
              1,
              new org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger[]{
                org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0)},
              org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger.valueOf(0),
              false)
            }
    );
  }

  /**
   * decodeType and encodeType must handle vendor id, fault type and parameters in the same order,
   * because the binary form carries only the values, one after another, with no field names.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterExtended> {
    @Override
    public Class<BACnetEventParameterExtended> getType() {
      return BACnetEventParameterExtended.class;
    }

    @Override
    public BACnetEventParameterExtended decodeType(EncodingContext context,
        UaDecoder decoder) {
      UShort vendorId = decoder.decodeUInt16("vendor_id");

      ULong extendedFaultType = decoder.decodeUInt64("extended_fault_type");

      // The decoder returns a general structure array; this cast relies on it building elements of
      // the class registered for BACnetEventParameterExtendedParameters.TYPE_ID.
      BACnetEventParameterExtendedParameters[] parameters = (BACnetEventParameterExtendedParameters[]) decoder.decodeStructArray("parameters", BACnetEventParameterExtendedParameters.TYPE_ID);

      return new BACnetEventParameterExtended(vendorId, extendedFaultType, parameters);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
        BACnetEventParameterExtended value) {
      encoder.encodeUInt16("vendor_id", value.getVendorId());
      encoder.encodeUInt64("extended_fault_type", value.getExtendedFaultType());
      // The element TYPE_ID tells the encoder which codec to use for every array entry.
      encoder.encodeStructArray("parameters", value.getParameters(), BACnetEventParameterExtendedParameters.TYPE_ID);
    }
  }
}
