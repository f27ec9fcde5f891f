/*
 * Carries a nullable array of device object property references as one OPC UA structure field and
 * converts it through the nested Codec. decodeType reads an array of nested structures identified
 * by BACnetDeviceObjectPropertyReference.TYPE_ID, and encodeType writes the getter's array back
 * under the same name with the same type ID. definition describes the field as a one-dimensional
 * array whose element type is parsed from the BACnet namespace. equals, hashCode and toString each
 * read only this array.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.util.codegen.EqualsBuilder;
import org.eclipse.milo.opcua.stack.core.util.codegen.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetFaultParameterFaultStatusFlags extends Structure implements UaStructuredType {
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103034");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105044");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105045");

  /**
   * Nullable, and decodeType stores whatever array the decoder returns, so null and zero-length
   * stay distinct.
   */
  private final BACnetDeviceObjectPropertyReference @Nullable [] statusFlagsReference;

  public BACnetFaultParameterFaultStatusFlags(BACnetDeviceObjectPropertyReference @Nullable [] statusFlagsReference) {
    this.statusFlagsReference = statusFlagsReference;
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

  /**
   * Returns the stored array without copying it, so changes to its elements are seen by equals,
   * hashCode and encodeType.
   */
  public BACnetDeviceObjectPropertyReference @Nullable [] getStatusFlagsReference() {
    return statusFlagsReference;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires identical runtime classes, so an instance is never equal to a subclass instance
    // holding the same references.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    BACnetFaultParameterFaultStatusFlags that = (BACnetFaultParameterFaultStatusFlags) object;
    EqualsBuilder eqb = new EqualsBuilder();
    // The single array is the whole identity of the value; hashCode below hashes the same array,
    // so equal instances hash alike.
    eqb.append(getStatusFlagsReference(), that.getStatusFlagsReference());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getStatusFlagsReference());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetFaultParameterFaultStatusFlags.class.getSimpleName() + "[", "]");
    // Each element is printed through its own toString, and a null array is shown as "null".
    joiner.add("statusFlagsReference=" + Arrays.toString(getStatusFlagsReference()));
    return joiner.toString();
  }

  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    // The first argument re-parses the BINARY_ENCODING_ID string, so the two must stay in step.
    // The field's element type comes from the BACnet namespace, with value rank 1 and a dimension
    // of 0, meaning a one-dimensional array of any length. Each orElseThrow throws if the table
    // has no index for the namespace URI.
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105044").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] { new StructureField("status-flags-reference", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002").toNodeId(namespaceTable).orElseThrow(), 1, new UInteger[] { UInteger.valueOf(0) }, UInteger.valueOf(0), false)});
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultStatusFlags> {
    @Override
    public Class<BACnetFaultParameterFaultStatusFlags> getType() {
      return BACnetFaultParameterFaultStatusFlags.class;
    }

    @Override
    public BACnetFaultParameterFaultStatusFlags decodeType(EncodingContext context, UaDecoder decoder) {
      // decodeStructArray takes the element type ID so it knows which codec to use for each nested
      // element; the result is then cast to the typed array.
      BACnetDeviceObjectPropertyReference[] statusFlagsReference = (BACnetDeviceObjectPropertyReference[]) decoder.decodeStructArray("status_flags_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);
      return new BACnetFaultParameterFaultStatusFlags(statusFlagsReference);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
                           BACnetFaultParameterFaultStatusFlags value) {
      // Uses the same field name and element type ID as decodeType, so an encoded array decodes
      // back into the same element type.
      encoder.encodeStructArray("status_flags_reference", value.getStatusFlagsReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
    }
  }
}
