/*
 * Holds one action command as an immutable OPC UA structure with nine fields, four of them
 * optional and allowed to be null. The nested Codec converts it to and from its encoded form.
 * encode writes a bit mask recording which optional fields are present, then writes the fields in
 * a fixed order. decode reads the mask first and uses it to know which optional fields follow.
 * definition publishes the same field list, order and optional flags, and the field order must
 * stay identical across definition, encode and decode.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jspecify.annotations.Nullable;

public class BACnetActionCommand extends Structure implements UaStructure {
    /**
     * These ids are returned by getTypeId, getBinaryEncodingId and getXmlEncodingId. The binary
     * encoding id is also the one named in definition, and TYPE_ID is what BACnetActionList passes
     * when it reads and writes arrays of this type.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103046");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105016");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105033");

    /**
     * Null means the field is absent, and the codec then clears mask bit 0x01 and writes nothing
     * for it. The same holds for propertyArrayIndex with bit 0x02, priority with 0x04 and
     * postDelay with 0x08.
     */
    private final @Nullable UInteger deviceIdentifier;
    private final UInteger objectIdentifier;
    private final BACnetPropertyIdentifier propertyIdentifier;
    private final @Nullable UInteger propertyArrayIndex;
    /**
     * Carried as a Variant so that the property value can be of any type, with its type travelling
     * alongside it in the encoding.
     */
    private final Variant propertyValue;
    private final @Nullable UByte priority;
    private final @Nullable UInteger postDelay;
    /**
     * quitOnFailure and writeSuccessful are boxed, but like the other required fields they have no
     * mask bit and are always written.
     */
    private final Boolean quitOnFailure;
    private final Boolean writeSuccessful;

    /**
     * Stores the arguments as given, with no checks. Nulls in the four optional parameters mark
     * those fields as absent.
     */
    public BACnetActionCommand(
        @Nullable UInteger deviceIdentifier,
        UInteger objectIdentifier,
        BACnetPropertyIdentifier propertyIdentifier,
        @Nullable UInteger propertyArrayIndex,
        Variant propertyValue,
        @Nullable UByte priority,
        @Nullable UInteger postDelay,
        Boolean quitOnFailure,
        Boolean writeSuccessful
    ) {
        this.deviceIdentifier = deviceIdentifier;
        this.objectIdentifier = objectIdentifier;
        this.propertyIdentifier = propertyIdentifier;
        this.propertyArrayIndex = propertyArrayIndex;
        this.propertyValue = propertyValue;
        this.priority = priority;
        this.postDelay = postDelay;
        this.quitOnFailure = quitOnFailure;
        this.writeSuccessful = writeSuccessful;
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

    public @Nullable UInteger getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public UInteger getObjectIdentifier() {
        return objectIdentifier;
    }

    public BACnetPropertyIdentifier getPropertyIdentifier() {
        return propertyIdentifier;
    }

    public @Nullable UInteger getPropertyArrayIndex() {
        return propertyArrayIndex;
    }

    public Variant getPropertyValue() {
        return propertyValue;
    }

    public @Nullable UByte getPriority() {
        return priority;
    }

    public @Nullable UInteger getPostDelay() {
        return postDelay;
    }

    public Boolean getQuitOnFailure() {
        return quitOnFailure;
    }

    public Boolean getWriteSuccessful() {
        return writeSuccessful;
    }

    /**
     * Compares all nine fields through EqualsBuilder and requires exactly the same class, so an
     * instance of a subclass never equals a BACnetActionCommand.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BACnetActionCommand that = (BACnetActionCommand) object;
        EqualsBuilder eqb = new EqualsBuilder();
        eqb.append(getDeviceIdentifier(), that.getDeviceIdentifier());
        eqb.append(getObjectIdentifier(), that.getObjectIdentifier());
        eqb.append(getPropertyIdentifier(), that.getPropertyIdentifier());
        eqb.append(getPropertyArrayIndex(), that.getPropertyArrayIndex());
        eqb.append(getPropertyValue(), that.getPropertyValue());
        eqb.append(getPriority(), that.getPriority());
        eqb.append(getPostDelay(), that.getPostDelay());
        eqb.append(getQuitOnFailure(), that.getQuitOnFailure());
        eqb.append(getWriteSuccessful(), that.getWriteSuccessful());
        return eqb.build();
    }

    /**
     * Hashes the same nine fields as equals, in the same order, so equal commands give equal hash
     * codes. A field added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(getDeviceIdentifier());
        hcb.append(getObjectIdentifier());
        hcb.append(getPropertyIdentifier());
        hcb.append(getPropertyArrayIndex());
        hcb.append(getPropertyValue());
        hcb.append(getPriority());
        hcb.append(getPostDelay());
        hcb.append(getQuitOnFailure());
        hcb.append(getWriteSuccessful());
        return hcb.build();
    }

    /**
     * Prints each field as name=value, and absent optional fields show as null.
     */
    @Override
    public String toString() {
        return new StringJoiner(", ", BACnetActionCommand.class.getSimpleName() + "[", "]")
            .add("deviceIdentifier=" + getDeviceIdentifier())
            .add("objectIdentifier=" + getObjectIdentifier())
            .add("propertyIdentifier=" + getPropertyIdentifier())
            .add("propertyArrayIndex=" + getPropertyArrayIndex())
            .add("propertyValue=" + getPropertyValue())
            .add("priority=" + getPriority())
            .add("postDelay=" + getPostDelay())
            .add("quitOnFailure=" + getQuitOnFailure())
            .add("writeSuccessful=" + getWriteSuccessful())
            .toString();
    }

    /**
     * Builds the published description of this type. Each
     * parse(...).toNodeId(namespaceTable).orElseThrow() throws NoSuchElementException when the
     * table cannot resolve that namespace, so the BACnet namespace must be registered first.
     * StructureWithOptionalFields tells a generic decoder to expect the leading mask. The last
     * argument of each field is its optional flag, true for the four nullable fields. The order of
     * those optional fields here sets which mask bit each one owns, 0x01 through 0x08.
     */
    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105016").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=22").toNodeId(namespaceTable).orElseThrow(),
            StructureType.StructureWithOptionalFields,
            new StructureField[]{
                new StructureField(
                    "deviceIdentifier",
                    LocalizedText.NULL_VALUE,
                    ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    true
                ),
                new StructureField(
                    "objectIdentifier",
                    LocalizedText.NULL_VALUE,
                    ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020").toNodeId(namespaceTable).orElseThrow(),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    false
                ),
                new StructureField(
                    "propertyIdentifier",
                    LocalizedText.NULL_VALUE,
                    ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3046").toNodeId(namespaceTable).orElseThrow(),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    false
                ),
                new StructureField(
                    "propertyArrayIndex",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 7),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    true
                ),
                new StructureField(
                    "propertyValue",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 24),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    false
                ),
                new StructureField(
                    "priority",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 3),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    true
                ),
                new StructureField(
                    "postDelay",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 7),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    true
                ),
                new StructureField(
                    "quitOnFailure",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 1),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    false
                ),
                new StructureField(
                    "writeSuccessful",
                    LocalizedText.NULL_VALUE,
                    new NodeId(0, 1),
                    -1,
                    null,
                    UInteger.valueOf(0),
                    false
                )
            }
        );
    }

    /**
     * Encodes and decodes BACnetActionCommand field by field. It keeps no state, so one instance
     * can serve any number of calls.
     */
    public static final class Codec extends GenericDataTypeCodec<BACnetActionCommand> {
        @Override
        public Class<BACnetActionCommand> getType() {
            return BACnetActionCommand.class;
        }

        @Override
        public BACnetActionCommand decode(SerializationContext context, UaDecoder decoder) {
            // The mask comes first, and each set bit says that the matching optional field follows
            // at its place in the field order.
            long encodingMask = decoder.readUInt32("EncodingMask").longValue();
            // With mask 0x05, for example, deviceIdentifier and priority are read, while
            // propertyArrayIndex and postDelay stay null.
            UInteger deviceIdentifier = (encodingMask & 0x01) != 0 ? decoder.readUInt32("deviceIdentifier") : null;
            UInteger objectIdentifier = decoder.readUInt32("objectIdentifier");
            // The enum travels as an Int32 code and is mapped back to a constant through
            // BACnetPropertyIdentifier.from.
            BACnetPropertyIdentifier propertyIdentifier = BACnetPropertyIdentifier.from(decoder.readInt32("propertyIdentifier"));
            UInteger propertyArrayIndex = (encodingMask & 0x02) != 0 ? decoder.readUInt32("propertyArrayIndex") : null;
            Variant propertyValue = decoder.readVariant("propertyValue");
            // priority is read as a single unsigned byte.
            UByte priority = (encodingMask & 0x04) != 0 ? decoder.readByte("priority") : null;
            UInteger postDelay = (encodingMask & 0x08) != 0 ? decoder.readUInt32("postDelay") : null;
            Boolean quitOnFailure = decoder.readBoolean("quitOnFailure");
            Boolean writeSuccessful = decoder.readBoolean("writeSuccessful");
            return new BACnetActionCommand(
                deviceIdentifier,
                objectIdentifier,
                propertyIdentifier,
                propertyArrayIndex,
                propertyValue,
                priority,
                postDelay,
                quitOnFailure,
                writeSuccessful
            );
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetActionCommand value) {
            // Worked case: if only priority and postDelay are set, the mask is 0x04 | 0x08 = 12.
            // The stream is then the mask 12, objectIdentifier, propertyIdentifier, propertyValue,
            // priority, postDelay, quitOnFailure and writeSuccessful.
            long encodingMask = 0;
            if (value.getDeviceIdentifier() != null) encodingMask |= 0x01;
            if (value.getPropertyArrayIndex() != null) encodingMask |= 0x02;
            if (value.getPriority() != null) encodingMask |= 0x04;
            if (value.getPostDelay() != null) encodingMask |= 0x08;
            // The mask must be written before any field, because decode reads it first to learn
            // what follows.
            encoder.writeUInt32("EncodingMask", Unsigned.uint(encodingMask));
            // Fields are written in definition order. Moving any write, or writing an optional
            // field without setting its bit, shifts the stream so that decode reads the wrong
            // values.
            if ((encodingMask & 0x01) != 0) encoder.writeUInt32("deviceIdentifier", value.getDeviceIdentifier());
            encoder.writeUInt32("objectIdentifier", value.getObjectIdentifier());
            // writeEnum puts the enum out as its integer code, and decode reads that code back
            // with readInt32.
            encoder.writeEnum("propertyIdentifier", value.getPropertyIdentifier());
            if ((encodingMask & 0x02) != 0) encoder.writeUInt32("propertyArrayIndex", value.getPropertyArrayIndex());
            encoder.writeVariant("propertyValue", value.getPropertyValue());
            if ((encodingMask & 0x04) != 0) encoder.writeByte("priority", value.getPriority());
            if ((encodingMask & 0x08) != 0) encoder.writeUInt32("postDelay", value.getPostDelay());
            encoder.writeBoolean("quitOnFailure", value.getQuitOnFailure());
            encoder.writeBoolean("writeSuccessful", value.getWriteSuccessful());
        }
    }
}
