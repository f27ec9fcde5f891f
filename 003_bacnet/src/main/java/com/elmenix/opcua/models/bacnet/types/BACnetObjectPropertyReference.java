/*
 * Holds a reference made of an object identifier, a BACnet property identifier and an optional
 * array index as an OPC UA structure with final fields. The nested Codec turns it into and out of
 * encoder and decoder calls. Decoding reads a 32-bit mask first, then the two mandatory fields,
 * and reads the array index only when bit 0 of the mask is set. Encoding sets that bit exactly
 * when the index is non-null, so the two directions stay symmetric. Lombok generates accessors,
 * equality that ignores the Structure superclass, and a builder.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Data
@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = false)
public class BACnetObjectPropertyReference extends Structure implements UaStructure
{
    /**
     * Parsed once when the class loads and shared by every instance through the id getters below,
     * so the getters never parse again.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=3045"
    );
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5063"
    );
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=5064"
    );

    private final UInteger objectIdentifier;
    private final BACnetPropertyIdentifier propertyIdentifier;
    /**
     * Null means the reference has no array index; the codec records this by leaving bit 0 of the
     * mask clear and writing no ArrayIndex field at all.
     */
    @Nullable
    private final UInteger arrayIndex;

    /**
     * Stores the arguments as given without any checks; decode calls this constructor, so a null
     * array index from a clear mask bit passes straight through.
     */
    public BACnetObjectPropertyReference(UInteger objectIdentifier, BACnetPropertyIdentifier propertyIdentifier,
        @Nullable UInteger arrayIndex)
    {
        this.objectIdentifier = objectIdentifier;
        this.propertyIdentifier = propertyIdentifier;
        this.arrayIndex = arrayIndex;
    }

    public ExpandedNodeId getTypeId()
    {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId()
    {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId()
    {
        return XML_ENCODING_ID;
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetObjectPropertyReference>
    {

        @Override
        public Class<BACnetObjectPropertyReference> getType()
        {
            return BACnetObjectPropertyReference.class;
        }

        @Override
        public BACnetObjectPropertyReference decode(SerializationContext context, UaDecoder decoder)
        {
            // Read first because it announces which optional fields follow; only bit 0 is
            // examined, so any other bits set by a peer are ignored.
            UInteger encodingMask = decoder.readUInt32("EncodingMask");
            long encodingMaskValue = encodingMask.longValue();

            // Must come in the same order encode writes them, or every later field would be read
            // from the wrong bytes.
            UInteger objectIdentifier = decoder.readUInt32("ObjectIdentifier");
            BACnetPropertyIdentifier propertyIdentifier =
                (BACnetPropertyIdentifier)decoder.readEnum("PropertyIdentifier", BACnetPropertyIdentifier.class);
            // Stays null when bit 0 is clear: a mask of 0 yields a reference with no index, while
            // a mask of 1 makes the decoder read one more UInt32.
            UInteger arrayIndex = null;

            // bit 0 of the mask flags the optional array index
            if ((encodingMaskValue & 1) != 0)
            {
                arrayIndex = decoder.readUInt32("ArrayIndex");
            }

            return new BACnetObjectPropertyReference(
                objectIdentifier, propertyIdentifier, arrayIndex
            );
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetObjectPropertyReference value)
        {
            // Built from the optional fields that are present: an arrayIndex of 5 gives a mask of
            // 1 and four fields written, a null index gives 0 and three fields.
            long encodingMaskValue = 0;

            if (value.getArrayIndex() != null)
            {
                encodingMaskValue |= 1;
            }

            encoder.writeUInt32("EncodingMask", Unsigned.uint(encodingMaskValue));
            encoder.writeUInt32("ObjectIdentifier", value.getObjectIdentifier());
            encoder.writeEnum("PropertyIdentifier", value.getPropertyIdentifier());

            // Written last and only when non-null, mirroring decode, which reads it after the two
            // mandatory fields only if bit 0 is set.
            if (value.getArrayIndex() != null)
            {
                encoder.writeUInt32("ArrayIndex", value.getArrayIndex());
            }
        }

    }
}
