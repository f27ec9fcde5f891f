/*
 * Defines an OPC UA structure that references a BACnet object property, and its binary codec. The
 * object identifier is always present; the property identifier, array index and device identifier
 * may each be null. On encode, a bit mask records which optional fields are non-null: 0x1 for the
 * property identifier, 0x2 for the array index and 0x4 for the device identifier. The mask is
 * written first, and the decoder uses it to decide which fields to read. A Lombok-style builder,
 * reached through builder() or toBuilder(), is another way to construct instances.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import lombok.Data;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * Fields are final and there are no setters, so a changed copy is made through toBuilder() or a
 * constructor.
 */
@Data
public class BACnetDeviceObjectPropertyReference extends Structure implements UaStructure {
    /**
     * Returned by the instance getters below and parsed once when the class loads; only the
     * numeric ids differ between the three.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105003");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105004");

    /**
     * Not marked nullable and written unconditionally by the codec, so encoding a value with a
     * null here passes null to writeUInt32.
     */
    private final UInteger objectIdentifier;

    @Nullable
    private final BACnetPropertyIdentifier propertyIdentifier;

    @Nullable
    private final UInteger propertyArrayIndex;

    @Nullable
    private final UInteger deviceIdentifier;

    public BACnetDeviceObjectPropertyReference(UInteger objectIdentifier,
        @Nullable BACnetPropertyIdentifier propertyIdentifier,
        @Nullable UInteger propertyArrayIndex, @Nullable UInteger deviceIdentifier) {
        this.objectIdentifier = objectIdentifier;
        this.propertyIdentifier = propertyIdentifier;
        this.propertyArrayIndex = propertyArrayIndex;
        this.deviceIdentifier = deviceIdentifier;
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

    public static final class Codec extends GenericDataTypeCodec<BACnetDeviceObjectPropertyReference> {
        @Override
        public Class<BACnetDeviceObjectPropertyReference> getType() {
            return BACnetDeviceObjectPropertyReference.class;
        }

        @Override
        public BACnetDeviceObjectPropertyReference decode(SerializationContext context,
            UaDecoder decoder) {
            // The mask must come first because it decides how many fields follow; the decode order
            // has to match the write order in encode exactly.
            UInteger encodingMask = decoder.readUInt32("EncodingMask");
            long encodingMaskValue = encodingMask.longValue();

            // Read whatever the mask holds, since the codec treats this field as mandatory.
            UInteger objectIdentifier = decoder.readUInt32("objectIdentifier");

            // Each optional field is read only when its bit is set and otherwise stays null. For
            // example, mask 5 (0x1 | 0x4) reads the property identifier and then the device
            // identifier, and leaves the array index null. Bits above 0x4 are ignored.
            BACnetPropertyIdentifier propertyIdentifier = null;
            if ((encodingMaskValue & 0x1) != 0) {
                propertyIdentifier = decoder.readEnum("propertyIdentifier", BACnetPropertyIdentifier.class);
            }

            UInteger propertyArrayIndex = null;
            if ((encodingMaskValue & 0x2) != 0) {
                propertyArrayIndex = decoder.readUInt32("propertyArrayIndex");
            }

            UInteger deviceIdentifier = null;
            if ((encodingMaskValue & 0x4) != 0) {
                deviceIdentifier = decoder.readUInt32("deviceIdentifier");
            }

            return new BACnetDeviceObjectPropertyReference(objectIdentifier, propertyIdentifier, propertyArrayIndex, deviceIdentifier);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
            BACnetDeviceObjectPropertyReference value) {
            // Mask bits are derived from nulls. For example, only an array index set gives mask 2,
            // and all three set gives 7.
            long encodingMaskValue = 0;
            if (value.getPropertyIdentifier() != null) {
                encodingMaskValue |= 0x1;
            }
            if (value.getPropertyArrayIndex() != null) {
                encodingMaskValue |= 0x2;
            }
            if (value.getDeviceIdentifier() != null) {
                encodingMaskValue |= 0x4;
            }
            // Written before any field so a decoder knows which of the optional fields follow.
            encoder.writeUInt32("EncodingMask", Unsigned.uint(encodingMaskValue));

            // Fields follow in the same order decode reads them; reordering these writes would
            // make decode assign values to the wrong fields.
            encoder.writeUInt32("objectIdentifier", value.getObjectIdentifier());
            if (value.getPropertyIdentifier() != null) {
                encoder.writeEnum("propertyIdentifier", value.getPropertyIdentifier());
            }
            if (value.getPropertyArrayIndex() != null) {
                encoder.writeUInt32("propertyArrayIndex", value.getPropertyArrayIndex());
            }
            if (value.getDeviceIdentifier() != null) {
                encoder.writeUInt32("deviceIdentifier", value.getDeviceIdentifier());
            }
        }
    }

    /**
     * Used by the builder's build(); super(b) lets the Structure parent take its own state from
     * the same builder.
     */
    protected BACnetDeviceObjectPropertyReference(BACnetDeviceObjectPropertyReferenceBuilder<?, ?> b) {
        super(b);
        this.objectIdentifier = b.objectIdentifier;
        this.propertyIdentifier = b.propertyIdentifier;
        this.propertyArrayIndex = b.propertyArrayIndex;
        this.deviceIdentifier = b.deviceIdentifier;
    }

    public static BACnetDeviceObjectPropertyReferenceBuilder<?, ?> builder() {
        return new BACnetDeviceObjectPropertyReferenceBuilderImpl();
    }

    /**
     * Starts a builder already filled with this instance's four fields and the parent's state, so
     * only changed fields need to be set before build().
     */
    public BACnetDeviceObjectPropertyReferenceBuilder<?, ?> toBuilder() {
        return new BACnetDeviceObjectPropertyReferenceBuilderImpl().$fillValuesFrom(this);
    }

    /**
     * The self-typed parameters B and C let each chained setter return the concrete builder type,
     * so calls can be chained without casts in subclasses.
     */
    public static abstract class BACnetDeviceObjectPropertyReferenceBuilder<C extends BACnetDeviceObjectPropertyReference, B extends BACnetDeviceObjectPropertyReferenceBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        private UInteger objectIdentifier;
        private BACnetPropertyIdentifier propertyIdentifier;
        private UInteger propertyArrayIndex;
        private UInteger deviceIdentifier;

        /**
         * Fills the Structure part through super first, then this class's four fields.
         */
        protected B $fillValuesFrom(C instance) {
            super.$fillValuesFrom(instance);
            BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilder.fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void fillValuesFromInstanceIntoBuilder(BACnetDeviceObjectPropertyReference instance, BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilder<?, ?> b) {
            b.objectIdentifier(instance.objectIdentifier);
            b.propertyIdentifier(instance.propertyIdentifier);
            b.propertyArrayIndex(instance.propertyArrayIndex);
            b.deviceIdentifier(instance.deviceIdentifier);
        }

        /**
         * Returns the concrete builder; every setter below ends with it so calls can be chained.
         */
        protected abstract B self();

        public abstract C build();

        public B objectIdentifier(UInteger objectIdentifier) {
            this.objectIdentifier = objectIdentifier;
            return self();
        }

        public B propertyIdentifier(@Nullable BACnetPropertyIdentifier propertyIdentifier) {
            this.propertyIdentifier = propertyIdentifier;
            return self();
        }

        public B propertyArrayIndex(@Nullable UInteger propertyArrayIndex) {
            this.propertyArrayIndex = propertyArrayIndex;
            return self();
        }

        public B deviceIdentifier(@Nullable UInteger deviceIdentifier) {
            this.deviceIdentifier = deviceIdentifier;
            return self();
        }

        public String toString() {
            return "BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilder(super=" + super.toString() + ", objectIdentifier=" + this.objectIdentifier + ", propertyIdentifier=" + this.propertyIdentifier + ", propertyArrayIndex=" + this.propertyArrayIndex + ", deviceIdentifier=" + this.deviceIdentifier + ")";
        }
    }

    /**
     * The only concrete builder. Its constructor is private, so instances come only from builder()
     * or toBuilder().
     */
    private static final class BACnetDeviceObjectPropertyReferenceBuilderImpl extends BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilder<BACnetDeviceObjectPropertyReference, BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilderImpl> {
        private BACnetDeviceObjectPropertyReferenceBuilderImpl() {
        }

        protected BACnetDeviceObjectPropertyReference.BACnetDeviceObjectPropertyReferenceBuilderImpl self() {
            return this;
        }

        public BACnetDeviceObjectPropertyReference build() {
            return new BACnetDeviceObjectPropertyReference(this);
        }
    }
}
