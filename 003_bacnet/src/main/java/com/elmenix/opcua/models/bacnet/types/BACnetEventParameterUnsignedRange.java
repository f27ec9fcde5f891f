/*
 * Holds the three unsigned 32-bit parameters of an unsigned-range event (a time delay, a low limit
 * and a high limit) as an OPC UA structure, and supplies the codec that reads and writes them.
 * Instances come from the constructor, the Lombok builder, or Codec.decode. Codec.encode reads the
 * fields back through the Lombok-generated getters. The type and encoding node IDs returned by the
 * instance methods tell the Milo stack which structure and encoding it is handling.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
@SuperBuilder(toBuilder = true)
@ToString
@EqualsAndHashCode(callSuper = false)
public class BACnetEventParameterUnsignedRange extends Structure implements UaStructure {
  /**
   * The IDs are parsed once when the class loads, and the three instance getters below return
   * these shared constants.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103043");
  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105060");
  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105061");

  private final UInteger timeDelay;

  private final UInteger lowLimit;

  private final UInteger highLimit;

  /**
   * Values are stored as given, with no null check and no check that lowLimit is at most
   * highLimit.
   */
  public BACnetEventParameterUnsignedRange(UInteger timeDelay, UInteger lowLimit, UInteger highLimit) {
    this.timeDelay = timeDelay;
    this.lowLimit = lowLimit;
    this.highLimit = highLimit;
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

  public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterUnsignedRange> {
    public Class<BACnetEventParameterUnsignedRange> getType() {
      return BACnetEventParameterUnsignedRange.class;
    }

    @Override
    public BACnetEventParameterUnsignedRange decode(SerializationContext context, UaDecoder decoder) {
      // Fields are read in the same order that encode writes them (time_delay, low_limit,
      // high_limit), because a positional binary stream has no names to match on. Swapping two
      // lines here or in encode would silently exchange values.
      UInteger timeDelay = decoder.readUInt32("time_delay");
      UInteger lowLimit = decoder.readUInt32("low_limit");
      UInteger highLimit = decoder.readUInt32("high_limit");
      return new BACnetEventParameterUnsignedRange(timeDelay, lowLimit, highLimit);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterUnsignedRange value) {
      // The string names label the fields in encodings that carry names, so they must match the
      // ones decode reads.
      encoder.writeUInt32("time_delay", value.getTimeDelay());
      encoder.writeUInt32("low_limit", value.getLowLimit());
      encoder.writeUInt32("high_limit", value.getHighLimit());
    }
  }
}
