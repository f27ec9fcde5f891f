/*
 * Wraps a nullable array of strings as an OPC UA structured value and moves it to and from the
 * wire through the nested Codec. decodeType reads the array under one field name and wraps it in a
 * new instance, and encodeType writes the getter's array back under that same name. The three
 * ExpandedNodeId constants tell the stack which data type and encodings this value uses.
 * definition builds the matching StructureDefinition for a given namespace table, and equals,
 * hashCode and toString each read the single array field.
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

public class BACnetFaultParameterFaultCharacterstring extends Structure implements UaStructuredType {
  /**
   * The nsu= form carries the namespace URI rather than a namespace index, so these constants do
   * not depend on any one server's namespace table; only definition converts them to
   * table-relative NodeIds.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103030");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105036");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105037");

  /**
   * Nullable, and neither the constructor nor decodeType replaces null with an empty array, so
   * null and a zero-length array remain distinct values.
   */
  private final String @Nullable [] faultCharacterstring;

  public BACnetFaultParameterFaultCharacterstring(String @Nullable [] faultCharacterstring) {
    this.faultCharacterstring = faultCharacterstring;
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
   * Hands out the stored array itself rather than a copy, so changing its elements changes what
   * equals, hashCode, toString and encodeType later see.
   */
  public String @Nullable [] getFaultCharacterstring() {
    return faultCharacterstring;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing exact runtime classes means an instance is never equal to an instance of a
    // subclass, even when both hold the same array.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    BACnetFaultParameterFaultCharacterstring that = (BACnetFaultParameterFaultCharacterstring) object;
    EqualsBuilder eqb = new EqualsBuilder();
    eqb.append(getFaultCharacterstring(), that.getFaultCharacterstring());
    return eqb.build();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(getFaultCharacterstring());
    return hcb.build();
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", BACnetFaultParameterFaultCharacterstring.class.getSimpleName() + "[", "]");
    // Arrays.toString prints "null" for a null array and "[a, b]" for a two-element array, so both
    // cases are safe to log.
    joiner.add("faultCharacterstring=" + Arrays.toString(getFaultCharacterstring()));
    return joiner.toString();
  }

  /**
   * The first argument re-parses the same string as BINARY_ENCODING_ID, so changing one of them
   * means changing the other. Each orElseThrow throws NoSuchElementException when the table has no
   * index for that namespace URI. The single field has value rank 1 with one dimension of 0, which
   * in OPC UA means a one-dimensional array of unspecified length, and it is not optional.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105036").toNodeId(namespaceTable).orElseThrow(), ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(), StructureType.Structure, new StructureField[] { new StructureField("fault-characterstring", LocalizedText.NULL_VALUE, new NodeId(0, 12), 1, new UInteger[] { UInteger.valueOf(0) }, UInteger.valueOf(0), false)});
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultCharacterstring> {
    @Override
    public Class<BACnetFaultParameterFaultCharacterstring> getType() {
      return BACnetFaultParameterFaultCharacterstring.class;
    }

    @Override
    public BACnetFaultParameterFaultCharacterstring decodeType(EncodingContext context, UaDecoder decoder) {
      // Must use the same field name that encodeType writes; a mismatch breaks encodings that look
      // fields up by name.
      String[] faultCharacterstring = decoder.decodeStringArray("fault_characterstring");
      return new BACnetFaultParameterFaultCharacterstring(faultCharacterstring);
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder,
                           BACnetFaultParameterFaultCharacterstring value) {
      // Passes the getter's array straight to the encoder, so a null field is encoded as a null
      // array rather than an empty one.
      encoder.encodeStringArray("fault_characterstring", value.getFaultCharacterstring());
    }
  }
}
