package com.elmenix.opcua.models.bacnet.types;

import lombok.Generated;
import lombok.Getter;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
public class BACnetEventParameterChangeOfValueCovCriteria extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103038");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=105050");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105051");

    private final BACnetBitstring bitmask;

    private final Float referencedPropertyIncrement;

    public BACnetEventParameterChangeOfValueCovCriteria(BACnetBitstring bitmask, Float referencedPropertyIncrement) {
        this.bitmask = bitmask;
        this.referencedPropertyIncrement = referencedPropertyIncrement;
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

    @Generated
    protected BACnetEventParameterChangeOfValueCovCriteria(BACnetEventParameterChangeOfValueCovCriteriaBuilder<?, ?> b) {
        super(b);
        this.bitmask = b.bitmask;
        this.referencedPropertyIncrement = b.referencedPropertyIncrement;
    }

    public static BACnetEventParameterChangeOfValueCovCriteriaBuilder<?, ?> builder() {
        return new BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl();
    }

    @Generated
    public BACnetEventParameterChangeOfValueCovCriteriaBuilder<?, ?> toBuilder() {
        return new BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl().$fillValuesFrom(this);
    }

    @Generated
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetEventParameterChangeOfValueCovCriteria other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$referencedPropertyIncrement = getReferencedPropertyIncrement();
        Object other$referencedPropertyIncrement = other.getReferencedPropertyIncrement();
        if (this$referencedPropertyIncrement == null ? other$referencedPropertyIncrement != null
                : !this$referencedPropertyIncrement.equals(other$referencedPropertyIncrement)) {
            return false;
        }
        Object this$bitmask = getBitmask();
        Object other$bitmask = other.getBitmask();
        if (this$bitmask == null ? other$bitmask != null : !this$bitmask.equals(other$bitmask)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object other) {
        return other instanceof BACnetEventParameterChangeOfValueCovCriteria;
    }

    @Generated
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $referencedPropertyIncrement = getReferencedPropertyIncrement();
        result = result * PRIME + ($referencedPropertyIncrement == null ? 43 : $referencedPropertyIncrement.hashCode());
        Object $bitmask = getBitmask();
        result = result * PRIME + ($bitmask == null ? 43 : $bitmask.hashCode());
        return result;
    }

    @Generated
    @Override
    public String toString() {
        return "BACnetEventParameterChangeOfValueCovCriteria(bitmask=" + getBitmask() + ", referencedPropertyIncrement=" + getReferencedPropertyIncrement() + ")";
    }

    @Generated
    public abstract static class BACnetEventParameterChangeOfValueCovCriteriaBuilder<C extends BACnetEventParameterChangeOfValueCovCriteria, B extends BACnetEventParameterChangeOfValueCovCriteriaBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        @Generated
        private BACnetBitstring bitmask;

        @Generated
        private Float referencedPropertyIncrement;

        @Generated
        @Override
        protected B $fillValuesFrom(C instance) {
            super.$fillValuesFrom(instance);
            BACnetEventParameterChangeOfValueCovCriteriaBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        @Generated
        private static void $fillValuesFromInstanceIntoBuilder(BACnetEventParameterChangeOfValueCovCriteria instance, BACnetEventParameterChangeOfValueCovCriteriaBuilder<?, ?> b) {
            b.bitmask(instance.bitmask);
            b.referencedPropertyIncrement(instance.referencedPropertyIncrement);
        }

        @Generated
        @Override
        protected abstract B self();

        @Generated
        @Override
        public abstract C build();

        @Generated
        public B bitmask(BACnetBitstring bitmask) {
            this.bitmask = bitmask;
            return self();
        }

        @Generated
        public B referencedPropertyIncrement(Float referencedPropertyIncrement) {
            this.referencedPropertyIncrement = referencedPropertyIncrement;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "BACnetEventParameterChangeOfValueCovCriteria.BACnetEventParameterChangeOfValueCovCriteriaBuilder(super=" + super.toString() + ", bitmask=" + this.bitmask + ", referencedPropertyIncrement=" + this.referencedPropertyIncrement + ")";
        }
    }

    @Generated
    private static final class BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl extends BACnetEventParameterChangeOfValueCovCriteriaBuilder<BACnetEventParameterChangeOfValueCovCriteria, BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl> {
        @Generated
        private BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl() {
        }

        @Generated
        @Override
        protected BACnetEventParameterChangeOfValueCovCriteriaBuilderImpl self() {
            return this;
        }

        @Generated
        @Override
        public BACnetEventParameterChangeOfValueCovCriteria build() {
            return new BACnetEventParameterChangeOfValueCovCriteria(this);
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterChangeOfValueCovCriteria> {
        @Override
        public Class<BACnetEventParameterChangeOfValueCovCriteria> getType() {
            return BACnetEventParameterChangeOfValueCovCriteria.class;
        }

        @Override
        public BACnetEventParameterChangeOfValueCovCriteria decode(SerializationContext context, UaDecoder decoder) {
            BACnetBitstring bitmask = (BACnetBitstring) decoder.readStruct("bitmask", BACnetBitstring.TYPE_ID);
            Float referencedPropertyIncrement = decoder.readFloat("referenced_property_increment");
            return new BACnetEventParameterChangeOfValueCovCriteria(bitmask, referencedPropertyIncrement);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetEventParameterChangeOfValueCovCriteria value) {
            encoder.writeStruct("bitmask", value.getBitmask(), BACnetBitstring.TYPE_ID);
            encoder.writeFloat("referenced_property_increment", value.getReferencedPropertyIncrement());
        }
    }
}
