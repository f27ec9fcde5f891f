/*
 * Models a union that is either empty or carries a single float increment. type records which case
 * applies, and value holds the Float, or null for the empty case. Codec writes the tag's ordinal
 * as SwitchField and, for RealIncrement, the float after it. decodeType reverses this: 0 gives
 * ofNull, 1 reads a float, and anything else throws.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

public class BACnetClientCOV extends Union {
  public static final ExpandedNodeId TYPE_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3023");

  public static final ExpandedNodeId BINARY_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5011");

  public static final ExpandedNodeId XML_ENCODING_ID =
      ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5012");

  private final Type type;

  /**
   * Holds a Float for RealIncrement and null for NULL, so the cast in the getters never fails for
   * instances built by the factories.
   */
  private final Object value;

  private BACnetClientCOV(Type type, Object value) {
    this.type = type;
    this.value = value;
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
   * asRealIncrement and getRealIncrement are identical. On an empty union both return null rather
   * than throwing, because value is null.
   */
  public Float asRealIncrement() {
    return (Float) value;
  }

  public Float getRealIncrement() {
    return (Float) value;
  }

  public boolean isRealIncrement() {
    return type == Type.RealIncrement;
  }

  @Override
  public String toString() {
    // The tag is not checked here, so an empty union prints BACnetClientCOV[realIncrement=null]
    // and one built with 2.5f prints BACnetClientCOV[realIncrement=2.5].
    StringJoiner joiner = new StringJoiner(", ", BACnetClientCOV.class.getSimpleName() + "[", "]");
    joiner.add("realIncrement=" + getRealIncrement());
    return joiner.toString();
  }

  public static BACnetClientCOV ofNull() {
    return new BACnetClientCOV(Type.NULL, null);
  }

  public static BACnetClientCOV ofRealIncrement(Float value) {
    return new BACnetClientCOV(Type.RealIncrement, value);
  }

  /**
   * Builds a union definition with a single scalar, non-optional field. orElseThrow throws if the
   * namespace URI is not registered in the table.
   */
  public static StructureDefinition definition(NamespaceTable namespaceTable) {
    return new StructureDefinition(
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5011")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756")
            .toNodeId(namespaceTable)
            .orElseThrow(),
        StructureType.Union,
        new StructureField[] {
          new StructureField(
              "real-increment",
              LocalizedText.NULL_VALUE,
              new NodeId(0, 10),
              -1,
              null,
              Unsigned.uint(0),
              false)
        });
  }

  /**
   * The ordinals serve as SwitchField values, NULL 0 and RealIncrement 1, so the declaration order
   * must not change.
   */
  enum Type {
    NULL,

    RealIncrement,
  }

  public static final class Codec extends GenericDataTypeCodec<BACnetClientCOV> {
    @Override
    public Class<BACnetClientCOV> getType() {
      return BACnetClientCOV.class;
    }

    @Override
    public BACnetClientCOV decodeType(EncodingContext context, UaDecoder decoder) {
      // Any selector other than 0 or 1, including values that turn negative under intValue,
      // reaches default and throws.
      UInteger switchValue = decoder.decodeUInt32("SwitchField");
      switch (switchValue.intValue()) {
        case 0:
          return BACnetClientCOV.ofNull();

        case 1:
          // decodeType and encodeType both use the name real_increment, so reads and writes stay
          // symmetric.
          Float realIncrement = decoder.decodeFloat("real_increment");
          return BACnetClientCOV.ofRealIncrement(realIncrement);

        default:
          throw new UaSerializationException(
              2147942400L,
              "unknown field in Union BACnetClientCOV: " + switchValue);
      }
    }

    @Override
    public void encodeType(EncodingContext context, UaEncoder encoder, BACnetClientCOV value) {
      encoder.encodeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
      // NULL has no case, so an empty union encodes as SwitchField 0 alone.
      switch (value.type) {
        case RealIncrement:
          encoder.encodeFloat("real_increment", value.getRealIncrement());
          break;
      }
    }
  }
}
