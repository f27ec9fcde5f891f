/*
 * Models a union whose selected case is either an unsigned device number, a BACnetAddress, or
 * nothing, and converts it to and from the OPC UA wire form. The private constructor is reached
 * only through ofNull, ofDevice and ofAddress, so the Type tag and the stored value are always set
 * together. Codec writes the tag as a UInt32 taken from the Type ordinal, then only the selected
 * field. Decoding reads that tag first and uses it to choose which field to read. definition
 * supplies the matching structure metadata, resolved against a caller's namespace table.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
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

/**
 * Implementation of BACnetRecipient.
 * <p>
 * A selection where the recipient is either a device object identifier or an address.
 */
public class BACnetRecipient extends Union {

    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3054");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5032");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5033");

    /**
     * Tag of the selected case. Its ordinal (NULL 0, Device 1, Address 2) is the SwitchField value
     * that Codec writes.
     */
    private final Type type;
    /**
     * Holds a UInteger when type is Device, a BACnetAddress when it is Address, and null for NULL.
     */
    private final Object value;

    private BACnetRecipient(Type type, Object value)  {
        this.type = type;
        this.value = value;
    }

    public ExpandedNodeId getTypeId() {
        return TYPE_ID;
    }

    public ExpandedNodeId getBinaryEncodingId()  {
        return BINARY_ENCODING_ID;
    }

    public ExpandedNodeId getXmlEncodingId() {
        return XML_ENCODING_ID;
    }

    /**
     * Casts without checking type, so call it only after isDevice. For the Address case the cast
     * throws ClassCastException, and for NULL it returns null.
     */
    public UInteger asDevice() {
        return (UInteger) value;
    }

    public BACnetAddress asAddress() {
        return (BACnetAddress) value;
    }

    /**
     * Performs the same cast as asDevice, so the same isDevice precondition applies.
     */
    public UInteger getDevice() {
        return (UInteger) value;
    }

    public BACnetAddress getAddress() {
        return (BACnetAddress) value;
    }

    public boolean isDevice() {
        return type == Type.Device;
    }

    public boolean isAddress() {
        return type == Type.Address;
    }

    @Override
    public String toString() {
        // Only the selected case prints a value and the other prints null. ofNull() therefore
        // shows both as null, and ofDevice(uint(5)) prints BACnetRecipient[device=5,
        // address=null].
        StringJoiner joiner = new StringJoiner(", ", BACnetRecipient.class.getSimpleName() + "[", "]");
        joiner.add("device=" + (isDevice() ? getDevice() : null));
        joiner.add("address=" + (isAddress() ? getAddress() : null));
        return joiner.toString();
    }

    /**
     * Creates a new instance of this union with no field selected.
     */
    public static BACnetRecipient ofNull() {
        return new BACnetRecipient(Type.NULL, null);
    }


    /**
     * Creates a new instance of this union with the device field selected.
     */
    public static BACnetRecipient ofDevice(UInteger value) {
        return new BACnetRecipient(Type.Device, value);
    }


    /**
     * Creates a new instance of this union with the address field selected.
     */
    public static BACnetRecipient ofAddress(BACnetAddress value) {
        return new BACnetRecipient(Type.Address, value);
    }

    /**
     * Returns the StructureDefinition for this type.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Builds the union metadata. The first argument is the same node as BINARY_ENCODING_ID,
        // the type is StructureType.Union, and the two fields come in tag order, device then
        // address. Each field is scalar (value rank -1) and not optional. Each orElseThrow throws
        // NoSuchElementException if the namespace URI is absent from the given table.
        return new StructureDefinition(
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5032").toNodeId(namespaceTable).orElseThrow(),
                ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
                StructureType.Union,
                new StructureField[]{
                        new StructureField(
                                  "device"
                                , LocalizedText.NULL_VALUE
                                , ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow()
                                , -1
                                , null
                                , UInteger.valueOf(0)
                                , false
                        ),
                        new StructureField(
                                  "address"
                                , LocalizedText.NULL_VALUE
                                , ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3022").toNodeId(namespaceTable).orElseThrow()
                                , -1
                                , null
                                , UInteger.valueOf(0)
                                , false
                        )
                }
        );
    }

    /**
     * Constant order is part of the wire format. encodeType sends ordinal() as the switch value
     * and decodeType maps 0, 1 and 2 back to these cases, so reordering or inserting constants
     * changes what peers read.
     */
    enum Type {
        NULL,
        Device,
        Address
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetRecipient> {

        public Class<BACnetRecipient> getType() {
            return BACnetRecipient.class;
        }

        @Override
        public BACnetRecipient decodeType(EncodingContext context, UaDecoder decoder) {
            // Decode the discriminant field to determine which variant field follows.
            UInteger switchValue = decoder.decodeUInt32("SwitchField");

            // Each case mirrors the field order used by encodeType. For example, switch value 2 is
            // followed by an encoded BACnetAddress struct named address.
            switch (switchValue.intValue()) {
                case 0: {
                    return BACnetRecipient.ofNull();
                }
                case 1: {
                    UInteger value = decoder.decodeUInt32("device");
                    return BACnetRecipient.ofDevice(value);
                }
                case 2: {
                    BACnetAddress value = (BACnetAddress) decoder.decodeStruct("address", BACnetAddress.TYPE_ID);
                    return BACnetRecipient.ofAddress(value);
                }
                // Any other switch value, such as 3, stops decoding with Bad_DecodingError instead
                // of returning a partly read value. Unsigned values above Integer.MAX_VALUE turn
                // negative through intValue and also land here.
                default: throw new UaSerializationException(
                        StatusCodes.Bad_DecodingError,
                        "unknown field in Union BACnetRecipient: " + switchValue
                );
            }
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetRecipient value) {
            // Encode the discriminant field, followed by the selected variant field.
            encoder.encodeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));

            // For NULL nothing follows the switch value, which matches case 0 in decodeType.
            switch (value.type) {
                case Device: encoder.encodeUInt32("device", value.getDevice()); break;
                case Address: encoder.encodeStruct("address", value.getAddress(), BACnetAddress.TYPE_ID); break;
                default: break;
            }
        }

    }

}
