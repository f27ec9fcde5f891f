package com.elmenix.opcua.models.bacnet.types;

import lombok.Generated;
import lombok.Getter;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
public class BACnetEventParameterCommandFailure extends Structure implements UaStructure {
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103039");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse(
        "nsu=http://opcfoundation.org/UA/BACnet/;i=105052");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105053");

    private final UInteger timeDelay;

    private final BACnetDeviceObjectPropertyReference feedbackPropertyReference;

    public BACnetEventParameterCommandFailure(UInteger timeDelay,
                                              BACnetDeviceObjectPropertyReference feedbackPropertyReference) {
        this.timeDelay = timeDelay;
        this.feedbackPropertyReference = feedbackPropertyReference;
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
    protected BACnetEventParameterCommandFailure(BACnetEventParameterCommandFailureBuilder<?, ?> b) {
        super(b);
        this.timeDelay = b.timeDelay;
        this.feedbackPropertyReference = b.feedbackPropertyReference;
    }

    public static BACnetEventParameterCommandFailureBuilder<?, ?> builder() {
        return new BACnetEventParameterCommandFailureBuilderImpl();
    }

    @Generated
    public BACnetEventParameterCommandFailureBuilder<?, ?> toBuilder() {
        return new BACnetEventParameterCommandFailureBuilderImpl().$fillValuesFrom(this);
    }

    @Generated
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetEventParameterCommandFailure other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$timeDelay = getTimeDelay();
        Object other$timeDelay = other.getTimeDelay();
        if (this$timeDelay == null ? other$timeDelay != null : !this$timeDelay.equals(other$timeDelay)) {
            return false;
        }
        Object this$feedbackPropertyReference = getFeedbackPropertyReference();
        Object other$feedbackPropertyReference = other.getFeedbackPropertyReference();
        if (this$feedbackPropertyReference == null ? other$feedbackPropertyReference != null
                : !this$feedbackPropertyReference.equals(other$feedbackPropertyReference)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object other) {
        return other instanceof BACnetEventParameterCommandFailure;
    }

    @Generated
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $timeDelay = getTimeDelay();
        result = result * PRIME + ($timeDelay == null ? 43 : $timeDelay.hashCode());
        Object $feedbackPropertyReference = getFeedbackPropertyReference();
        result = result * PRIME + ($feedbackPropertyReference == null ? 43 : $feedbackPropertyReference.hashCode());
        return result;
    }

    @Generated
    @Override
    public String toString() {
        return "BACnetEventParameterCommandFailure(timeDelay=" + getTimeDelay() + ", feedbackPropertyReference=" + getFeedbackPropertyReference() + ")";
    }

    @Generated
    public abstract static class BACnetEventParameterCommandFailureBuilder<C extends BACnetEventParameterCommandFailure, B extends BACnetEventParameterCommandFailureBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        @Generated
        private UInteger timeDelay;

        @Generated
        private BACnetDeviceObjectPropertyReference feedbackPropertyReference;

        @Generated
        @Override
        protected B $fillValuesFrom(C instance) {
            super.$fillValuesFrom(instance);
            BACnetEventParameterCommandFailureBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        @Generated
        private static void $fillValuesFromInstanceIntoBuilder(BACnetEventParameterCommandFailure instance, BACnetEventParameterCommandFailureBuilder<?, ?> b) {
            b.timeDelay(instance.timeDelay);
            b.feedbackPropertyReference(instance.feedbackPropertyReference);
        }

        @Generated
        @Override
        protected abstract B self();

        @Generated
        @Override
        public abstract C build();

        @Generated
        public B timeDelay(UInteger timeDelay) {
            this.timeDelay = timeDelay;
            return self();
        }

        @Generated
        public B feedbackPropertyReference(BACnetDeviceObjectPropertyReference feedbackPropertyReference) {
            this.feedbackPropertyReference = feedbackPropertyReference;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "BACnetEventParameterCommandFailure.BACnetEventParameterCommandFailureBuilder(super=" + super.toString() + ", timeDelay=" + this.timeDelay + ", feedbackPropertyReference=" + this.feedbackPropertyReference + ")";
        }
    }

    @Generated
    private static final class BACnetEventParameterCommandFailureBuilderImpl extends BACnetEventParameterCommandFailureBuilder<BACnetEventParameterCommandFailure, BACnetEventParameterCommandFailureBuilderImpl> {
        @Generated
        private BACnetEventParameterCommandFailureBuilderImpl() {
        }

        @Generated
        @Override
        protected BACnetEventParameterCommandFailureBuilderImpl self() {
            return this;
        }

        @Generated
        @Override
        public BACnetEventParameterCommandFailure build() {
            return new BACnetEventParameterCommandFailure(this);
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetEventParameterCommandFailure> {
        @Override
        public Class<BACnetEventParameterCommandFailure> getType() {
            return BACnetEventParameterCommandFailure.class;
        }

        @Override
        public BACnetEventParameterCommandFailure decode(SerializationContext context, UaDecoder decoder) {
            UInteger timeDelay = decoder.readUInt32("time_delay");
            BACnetDeviceObjectPropertyReference feedbackPropertyReference = (BACnetDeviceObjectPropertyReference) decoder.readStruct("feedback_property_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);
            return new BACnetEventParameterCommandFailure(timeDelay, feedbackPropertyReference);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetEventParameterCommandFailure value) {
            encoder.writeUInt32("time_delay", value.getTimeDelay());
            encoder.writeStruct("feedback_property_reference", value.getFeedbackPropertyReference(), BACnetDeviceObjectPropertyReference.TYPE_ID);
        }
    }
}
