package com.elmenix.opcua.models.bacnet.types;

import java.util.Arrays;

import lombok.Generated;
import lombok.Getter;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
public class BACnetEventParameterExtended extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103031");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=105038");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105039");

    private final UShort vendorId;

    private final ULong extendedFaultType;

    private final BACnetEventParameterExtendedParameters[] parameters;

    public BACnetEventParameterExtended(UShort vendorId, ULong extendedFaultType,
                                        BACnetEventParameterExtendedParameters[] parameters) {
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

    @Generated
    protected BACnetEventParameterExtended(BACnetEventParameterExtendedBuilder<?, ?> b) {
        super(b);
        this.vendorId = b.vendorId;
        this.extendedFaultType = b.extendedFaultType;
        this.parameters = b.parameters;
    }

    public static BACnetEventParameterExtendedBuilder<?, ?> builder() {
        return new BACnetEventParameterExtendedBuilderImpl();
    }

    @Generated
    public BACnetEventParameterExtendedBuilder<?, ?> toBuilder() {
        return new BACnetEventParameterExtendedBuilderImpl().$fillValuesFrom(this);
    }

    @Generated
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetEventParameterExtended other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$vendorId = getVendorId();
        Object other$vendorId = other.getVendorId();
        if (this$vendorId == null ? other$vendorId != null : !this$vendorId.equals(other$vendorId)) {
            return false;
        }
        Object this$extendedFaultType = getExtendedFaultType();
        Object other$extendedFaultType = other.getExtendedFaultType();
        if (this$extendedFaultType == null ? other$extendedFaultType != null
                : !this$extendedFaultType.equals(other$extendedFaultType)) {
            return false;
        }
        if (!Arrays.deepEquals(getParameters(), other.getParameters())) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object other) {
        return other instanceof BACnetEventParameterExtended;
    }

    @Generated
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $vendorId = getVendorId();
        result = result * PRIME + ($vendorId == null ? 43 : $vendorId.hashCode());
        Object $extendedFaultType = getExtendedFaultType();
        result = result * PRIME + ($extendedFaultType == null ? 43 : $extendedFaultType.hashCode());
        result = result * PRIME + Arrays.deepHashCode(getParameters());
        return result;
    }

    @Generated
    @Override
    public String toString() {
        return "BACnetEventParameterExtended(vendorId=" + getVendorId() + ", extendedFaultType=" + getExtendedFaultType() + ", parameters=" + Arrays.deepToString(getParameters()) + ")";
    }

    @Generated
    public abstract static class BACnetEventParameterExtendedBuilder<C extends BACnetEventParameterExtended, B extends BACnetEventParameterExtendedBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        @Generated
        private UShort vendorId;

        @Generated
        private ULong extendedFaultType;

        @Generated
        private BACnetEventParameterExtendedParameters[] parameters;

        @Generated
        @Override
        protected B $fillValuesFrom(C instance) {
            super.$fillValuesFrom(instance);
            BACnetEventParameterExtendedBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        @Generated
        private static void $fillValuesFromInstanceIntoBuilder(BACnetEventParameterExtended instance, BACnetEventParameterExtendedBuilder<?, ?> b) {
            b.vendorId(instance.vendorId);
            b.extendedFaultType(instance.extendedFaultType);
            b.parameters(instance.parameters);
        }

        @Generated
        @Override
        protected abstract B self();

        @Generated
        @Override
        public abstract C build();

        @Generated
        public B vendorId(UShort vendorId) {
            this.vendorId = vendorId;
            return self();
        }

        @Generated
        public B extendedFaultType(ULong extendedFaultType) {
            this.extendedFaultType = extendedFaultType;
            return self();
        }

        @Generated
        public B parameters(BACnetEventParameterExtendedParameters[] parameters) {
            this.parameters = parameters;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "BACnetEventParameterExtended.BACnetEventParameterExtendedBuilder(super=" + super.toString() + ", vendorId=" + this.vendorId + ", extendedFaultType=" + this.extendedFaultType + ", parameters=" + Arrays.deepToString(this.parameters) + ")";
        }
    }

    @Generated
    private static final class BACnetEventParameterExtendedBuilderImpl extends BACnetEventParameterExtendedBuilder<BACnetEventParameterExtended, BACnetEventParameterExtendedBuilderImpl> {
        @Generated
        private BACnetEventParameterExtendedBuilderImpl() {
        }

        @Generated
        @Override
        protected BACnetEventParameterExtendedBuilderImpl self() {
            return this;
        }

        @Generated
        @Override
        public BACnetEventParameterExtended build() {
            return new BACnetEventParameterExtended(this);
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterExtended> {
        @Override
        public Class<BACnetEventParameterExtended> getType() {
            return BACnetEventParameterExtended.class;
        }

        @Override
        public BACnetEventParameterExtended decode(SerializationContext context, UaDecoder decoder) {
            UShort vendorId = decoder.readUInt16("vendor_id");
            ULong extendedFaultType = decoder.readUInt64("extended_fault_type");
            BACnetEventParameterExtendedParameters[] parameters = (BACnetEventParameterExtendedParameters[]) decoder.readStructArray(
                "parameters", BACnetEventParameterExtendedParameters.TYPE_ID);
            return new BACnetEventParameterExtended(vendorId, extendedFaultType, parameters);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterExtended value) {
            encoder.writeUInt16("vendor_id", value.getVendorId());
            encoder.writeUInt64("extended_fault_type", value.getExtendedFaultType());
            encoder.writeStructArray("parameters", value.getParameters(), BACnetEventParameterExtendedParameters.TYPE_ID);
        }
    }
}
