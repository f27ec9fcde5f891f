/*
 * Holds one BACnet COV subscription record as an immutable OPC UA structure with five fields:
 * recipient, monitored property reference, confirmed-notification flag, remaining time, and an
 * optional COV increment. Instances come from the public constructor (which Codec.decode uses) or
 * from the builder returned by builder() or toBuilder(). Codec puts a UInt32 EncodingMask first,
 * then the four required fields in a fixed order, then covIncrement only when bit 0 of the mask is
 * set. encode and decode must agree on that field order and on the meaning of the mask bit, or a
 * round trip reads fields out of place.
 */
package com.elmenix.opcua.models.bacnet.types;

import javax.annotation.Nullable;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

public class BACnetCOVSubscription extends Structure implements UaStructure {

    /**
     * Returned by getTypeId; the two encoding ids below are returned by getBinaryEncodingId and
     * getXmlEncodingId, so each instance reports these three fixed nodes whatever its field
     * values.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103017");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105027");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105028");

    private final BACnetRecipientProcess recipient;

    private final BACnetObjectPropertyReference monitoredPropertyReference;

    private final Boolean issueConfirmedNotifications;

    private final UInteger timeRemaining;

    /**
     * The only optional field: null means absent, and the codec signals absence through bit 0 of
     * EncodingMask instead of writing a placeholder value.
     */
    @Nullable
    private final Float covIncrement;

    /**
     * Stores the given references as they are, with no null checks or range checks, so callers
     * decide what a valid subscription is.
     */
    public BACnetCOVSubscription(BACnetRecipientProcess recipient,
                                 BACnetObjectPropertyReference monitoredPropertyReference,
                                 Boolean issueConfirmedNotifications, UInteger timeRemaining,
                                 @Nullable Float covIncrement) {
        this.recipient = recipient;
        this.monitoredPropertyReference = monitoredPropertyReference;
        this.issueConfirmedNotifications = issueConfirmedNotifications;
        this.timeRemaining = timeRemaining;
        this.covIncrement = covIncrement;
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

    public BACnetRecipientProcess getRecipient() {
        return recipient;
    }

    public BACnetObjectPropertyReference getMonitoredPropertyReference() {
        return monitoredPropertyReference;
    }

    public Boolean getIssueConfirmedNotifications() {
        return issueConfirmedNotifications;
    }

    public UInteger getTimeRemaining() {
        return timeRemaining;
    }

    @Nullable
    public Float getCovIncrement() {
        return covIncrement;
    }

    /**
     * super(b) lets the Structure builder apply its own state first; fields never set on the
     * builder arrive here as null.
     */
    protected BACnetCOVSubscription(final BACnetCOVSubscriptionBuilder<?, ?> b) {
        super(b);
        this.recipient = b.recipient;
        this.monitoredPropertyReference = b.monitoredPropertyReference;
        this.issueConfirmedNotifications = b.issueConfirmedNotifications;
        this.timeRemaining = b.timeRemaining;
        this.covIncrement = b.covIncrement;
    }

    public static BACnetCOVSubscriptionBuilder<?, ?> builder() {
        return new BACnetCOVSubscriptionBuilderImpl();
    }

    public BACnetCOVSubscriptionBuilder<?, ?> toBuilder() {
        // The new builder starts with this instance's field values, so setting one field and
        // calling build() gives a changed copy while this instance stays the same.
        return new BACnetCOVSubscriptionBuilderImpl().$fillValuesFrom(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BACnetCOVSubscription)) {
            return false;
        }
        final BACnetCOVSubscription other = (BACnetCOVSubscription) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared with null-safe equals; two instances whose covIncrement is null
        // on both sides match on that field.
        final Object this$issueConfirmedNotifications = this.getIssueConfirmedNotifications();
        final Object other$issueConfirmedNotifications = other.getIssueConfirmedNotifications();
        if (this$issueConfirmedNotifications == null ? other$issueConfirmedNotifications != null : !this$issueConfirmedNotifications.equals(
            other$issueConfirmedNotifications)) {
            return false;
        }
        // Float.equals compares bit patterns, so two NaN increments count as equal, while 0.0f and
        // -0.0f do not.
        final Object this$covIncrement = this.getCovIncrement();
        final Object other$covIncrement = other.getCovIncrement();
        if (this$covIncrement == null ? other$covIncrement != null : !this$covIncrement.equals(other$covIncrement)) {
            return false;
        }
        final Object this$recipient = this.getRecipient();
        final Object other$recipient = other.getRecipient();
        if (this$recipient == null ? other$recipient != null : !this$recipient.equals(other$recipient)) {
            return false;
        }
        final Object this$monitoredPropertyReference = this.getMonitoredPropertyReference();
        final Object other$monitoredPropertyReference = other.getMonitoredPropertyReference();
        if (this$monitoredPropertyReference == null ? other$monitoredPropertyReference != null : !this$monitoredPropertyReference.equals(
            other$monitoredPropertyReference)) {
            return false;
        }
        final Object this$timeRemaining = this.getTimeRemaining();
        final Object other$timeRemaining = other.getTimeRemaining();
        if (this$timeRemaining == null ? other$timeRemaining != null : !this$timeRemaining.equals(
            other$timeRemaining)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BACnetCOVSubscription;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal objects hash alike; a null field
        // adds 43. With all five fields null the result is 1→102→6061→357642→21100921→1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $issueConfirmedNotifications = this.getIssueConfirmedNotifications();
        result = result * PRIME + ($issueConfirmedNotifications == null ? 43 : $issueConfirmedNotifications.hashCode());
        final Object $covIncrement = this.getCovIncrement();
        result = result * PRIME + ($covIncrement == null ? 43 : $covIncrement.hashCode());
        final Object $recipient = this.getRecipient();
        result = result * PRIME + ($recipient == null ? 43 : $recipient.hashCode());
        final Object $monitoredPropertyReference = this.getMonitoredPropertyReference();
        result = result * PRIME + ($monitoredPropertyReference == null ? 43 : $monitoredPropertyReference.hashCode());
        final Object $timeRemaining = this.getTimeRemaining();
        // Int arithmetic wraps silently on overflow, which only changes the hash value and never
        // throws.
        result = result * PRIME + ($timeRemaining == null ? 43 : $timeRemaining.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A missing covIncrement prints as "null".
        return "BACnetCOVSubscription(recipient=" + this.getRecipient() + ", monitoredPropertyReference=" + this.getMonitoredPropertyReference() + ", issueConfirmedNotifications=" + this.getIssueConfirmedNotifications() + ", timeRemaining=" + this.getTimeRemaining() + ", covIncrement=" + this.getCovIncrement() + ")";
    }

    /**
     * B is the concrete builder type, so every setter returns it and chaining keeps working in
     * subclasses; C is the type that build() produces.
     */
    public abstract static class BACnetCOVSubscriptionBuilder<C extends BACnetCOVSubscription, B extends BACnetCOVSubscriptionBuilder<C, B>> extends StructureBuilder<C, B> {

        private BACnetRecipientProcess recipient;

        private BACnetObjectPropertyReference monitoredPropertyReference;

        private Boolean issueConfirmedNotifications;

        private UInteger timeRemaining;

        /**
         * Like the other builder fields, this starts as null until a setter or $fillValuesFrom
         * assigns it.
         */
        private Float covIncrement;

        @Override
        protected B $fillValuesFrom(final C instance) {
            // The parent's values are copied before this class's fields, matching the order used
            // by the protected constructor.
            super.$fillValuesFrom(instance);
            BACnetCOVSubscription.BACnetCOVSubscriptionBuilder.fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void fillValuesFromInstanceIntoBuilder(final BACnetCOVSubscription instance,
                                                              final BACnetCOVSubscriptionBuilder<?, ?> b) {
            // Only references are assigned here, so the nested recipient and property-reference
            // objects are shared between the instance and the builder.
            b.recipient(instance.recipient);
            b.monitoredPropertyReference(instance.monitoredPropertyReference);
            b.issueConfirmedNotifications(instance.issueConfirmedNotifications);
            b.timeRemaining(instance.timeRemaining);
            b.covIncrement(instance.covIncrement);
        }

        /**
         * Returns this typed as B, so setters can return the concrete builder without casts.
         */
        protected abstract B self();

        public abstract C build();

        public B recipient(final BACnetRecipientProcess recipient) {
            this.recipient = recipient;
            return self();
        }

        public B monitoredPropertyReference(final BACnetObjectPropertyReference monitoredPropertyReference) {
            this.monitoredPropertyReference = monitoredPropertyReference;
            return self();
        }

        public B issueConfirmedNotifications(final Boolean issueConfirmedNotifications) {
            this.issueConfirmedNotifications = issueConfirmedNotifications;
            return self();
        }

        public B timeRemaining(final UInteger timeRemaining) {
            this.timeRemaining = timeRemaining;
            return self();
        }

        /**
         * Passing null clears the optional value, so encode leaves mask bit 0 clear and omits the
         * field.
         */
        public B covIncrement(@Nullable final Float covIncrement) {
            this.covIncrement = covIncrement;
            return self();
        }

        @Override
        public String toString() {
            return "BACnetCOVSubscription.BACnetCOVSubscriptionBuilder(super=" + super.toString() + ", recipient=" + this.recipient + ", monitoredPropertyReference=" + this.monitoredPropertyReference + ", issueConfirmedNotifications=" + this.issueConfirmedNotifications + ", timeRemaining=" + this.timeRemaining + ", covIncrement=" + this.covIncrement + ")";
        }
    }

    /**
     * The only concrete builder; both builder() and toBuilder() create it, and its build() calls
     * the protected builder constructor.
     */
    private static final class BACnetCOVSubscriptionBuilderImpl extends BACnetCOVSubscriptionBuilder<BACnetCOVSubscription, BACnetCOVSubscriptionBuilderImpl> {

        @Override
        protected BACnetCOVSubscriptionBuilderImpl self() {
            return this;
        }

        @Override
        public BACnetCOVSubscription build() {
            return new BACnetCOVSubscription(this);
        }
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetCOVSubscription> {

        @Override
        public Class<BACnetCOVSubscription> getType() {
            return BACnetCOVSubscription.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        public BACnetCOVSubscription decode(SerializationContext context, UaDecoder decoder) {
            // qualified name=EncodingMask, valueRank=-1, arrayDimensions=null
            UInteger encodingMask = decoder.readUInt32("EncodingMask");
            // The mask is widened to long so the bit test below works on the unsigned value. Only
            // bit 0 matters: mask 1 reads covIncrement, while mask 0 or 2 leaves it null.
            long encodingMaskValue = encodingMask.longValue();


            // qualified name=recipient, valueRank=-1, arrayDimensions=null
            BACnetRecipientProcess recipient = (BACnetRecipientProcess) decoder.readStruct("recipient", BACnetRecipientProcess.TYPE_ID);

            // qualified name=monitoredPropertyReference, valueRank=-1, arrayDimensions=null
            BACnetObjectPropertyReference monitoredPropertyReference = (BACnetObjectPropertyReference) decoder.readStruct("monitoredPropertyReference", BACnetObjectPropertyReference.TYPE_ID);

            // qualified name=issueConfirmedNotifications, valueRank=-1, arrayDimensions=null
            Boolean issueConfirmedNotifications = decoder.readBoolean("issueConfirmedNotifications");

            // qualified name=timeRemaining, valueRank=-1, arrayDimensions=null
            UInteger timeRemaining = decoder.readUInt32("timeRemaining");

            // Starts as null so that an increment absent from the stream maps straight to the
            // nullable field.
            Float covIncrement = null;
            // This field is read last because encode writes it last; the bit test must come after
            // the four required reads.
            if ((encodingMaskValue & 1) != 0)  {
                // qualified name=covIncrement, valueRank=-1, arrayDimensions=null
                covIncrement = (Float) decoder.readFloat("covIncrement");
            }

            return new BACnetCOVSubscription(
                recipient,
                monitoredPropertyReference,
                issueConfirmedNotifications,
                timeRemaining,
                covIncrement
            );
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder,
                           BACnetCOVSubscription value) {

            // The mask is computed before anything is written, because it comes first on the wire
            // and the decoder needs it before it reaches the optional field.
            long encodingMaskValue = 0;
            if (value.getCovIncrement() != null) {
                encodingMaskValue |= 1;
            }

            // qualified name=EncodingMask, valueRank=-1, arrayDimensions=null
            encoder.writeUInt32("EncodingMask", Unsigned.uint(encodingMaskValue));

            // qualified name=recipient, valueRank=-1, arrayDimensions=null
            encoder.writeStruct("recipient", value.getRecipient(), BACnetRecipientProcess.TYPE_ID);

            // qualified name=monitoredPropertyReference, valueRank=-1, arrayDimensions=null
            encoder.writeStruct("monitoredPropertyReference", value.getMonitoredPropertyReference(), BACnetObjectPropertyReference.TYPE_ID);

            // qualified name=issueConfirmedNotifications, valueRank=-1, arrayDimensions=null
            encoder.writeBoolean("issueConfirmedNotifications", value.getIssueConfirmedNotifications());

            // qualified name=timeRemaining, valueRank=-1, arrayDimensions=null
            encoder.writeUInt32("timeRemaining", value.getTimeRemaining());

            // Uses the same null test as the mask above; if the two ever disagreed, the decoder
            // would read a float that is not there or leave one unread.
            if (value.getCovIncrement() != null) {
                // qualified name=covIncrement, valueRank=-1, arrayDimensions=null
                encoder.writeFloat("covIncrement", value.getCovIncrement());
            }
        }

    }

}
