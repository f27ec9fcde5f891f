/*
 * Wraps an array of BACnetDeviceObjectPropertyReference structures as an OPC UA structure with
 * fixed type and encoding ids in the BACnet namespace. The nested Codec encodes and decodes the
 * array as a struct array under the field name status_flags_reference. It names the element type
 * by BACnetDeviceObjectPropertyReference.TYPE_ID so the serialization stack can find the element
 * codec. Objects come from the public constructor or from the self-typed builder; toBuilder fills
 * a fresh builder from an existing instance through $fillValuesFrom. The caller, the instance and
 * its builders share one array reference rather than copies.
 */
package com.elmenix.opcua.models.bacnet.types;

import java.util.Arrays;

import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

public class BACnetFaultParameterFaultStatusFlags extends Structure implements UaStructure {
    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103034");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105044");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105045");

    /**
     * Stored as given, possibly null; element changes the caller makes after construction show up
     * in equality, hashing, toString and encoding.
     */
    private final BACnetDeviceObjectPropertyReference[] statusFlagsReference;

    public BACnetFaultParameterFaultStatusFlags(BACnetDeviceObjectPropertyReference[] statusFlagsReference) {
        this.statusFlagsReference = statusFlagsReference;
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

    public BACnetDeviceObjectPropertyReference[] getStatusFlagsReference() {
        return statusFlagsReference;
    }

    /**
     * Called from the builder's build; the superclass constructor receives the builder before the
     * array reference is taken from it.
     */
    protected BACnetFaultParameterFaultStatusFlags(BACnetFaultParameterFaultStatusFlagsBuilder<?, ?> b) {
        super(b);
        this.statusFlagsReference = b.statusFlagsReference;
    }

    public static BACnetFaultParameterFaultStatusFlagsBuilder<?, ?> builder() {
        return new BACnetFaultParameterFaultStatusFlagsBuilderImpl();
    }

    public BACnetFaultParameterFaultStatusFlagsBuilder<?, ?> toBuilder() {
        // The builder produced here points at the same array as this instance.
        return new BACnetFaultParameterFaultStatusFlagsBuilderImpl().$fillValuesFrom(this);
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BACnetFaultParameterFaultStatusFlags)) return false;
        final BACnetFaultParameterFaultStatusFlags other = (BACnetFaultParameterFaultStatusFlags) o;
        // The other side's canEqual is checked, so a subclass that overrides it can decline
        // equality in both directions.
        if (!other.canEqual(this)) return false;
        // deepEquals compares the referenced structures in order, using their own equals, and
        // treats two null arrays as equal.
        if (!Arrays.deepEquals(this.getStatusFlagsReference(), other.getStatusFlagsReference())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BACnetFaultParameterFaultStatusFlags;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: a null array gives deepHashCode 0 and a result of 59; a one-element array whose
        // element hashes to h gives deepHashCode 31+h, so the result is 90+h.
        result = result * PRIME + Arrays.deepHashCode(this.getStatusFlagsReference());
        return result;
    }

    public String toString() {
        return "BACnetFaultParameterFaultStatusFlags(statusFlagsReference=" + Arrays.deepToString(this.getStatusFlagsReference()) + ")";
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultStatusFlags> {
        @Override
        public Class<BACnetFaultParameterFaultStatusFlags> getType() {
            return BACnetFaultParameterFaultStatusFlags.class;
        }

        @Override
        public BACnetFaultParameterFaultStatusFlags decode(SerializationContext context, UaDecoder decoder) {
            // The cast succeeds only when the array the decoder returns has the runtime type
            // BACnetDeviceObjectPropertyReference[]; otherwise a ClassCastException is thrown
            // here.
            BACnetDeviceObjectPropertyReference[] statusFlagsReference = (BACnetDeviceObjectPropertyReference[]) decoder
                    .readStructArray("status_flags_reference", BACnetDeviceObjectPropertyReference.TYPE_ID);

            return new BACnetFaultParameterFaultStatusFlags(statusFlagsReference);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetFaultParameterFaultStatusFlags value) {
            // The field name and element type id must match the ones decode uses, so that a
            // written value can be read back.
            encoder.writeStructArray("status_flags_reference", value.getStatusFlagsReference(),
                    BACnetDeviceObjectPropertyReference.TYPE_ID);
        }
    }

    /**
     * Self-typed generics make each setter return the concrete builder B through self(), so
     * chained calls on a subclass builder keep their type.
     */
    public static abstract class BACnetFaultParameterFaultStatusFlagsBuilder<C extends BACnetFaultParameterFaultStatusFlags, B extends BACnetFaultParameterFaultStatusFlagsBuilder<C, B>> extends StructureBuilder<C, B> {
        private BACnetDeviceObjectPropertyReference[] statusFlagsReference;

        protected B $fillValuesFrom(final C instance) {
            // Inherited Structure values are copied before this class's own field.
            super.$fillValuesFrom(instance);
            fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void fillValuesFromInstanceIntoBuilder(final BACnetFaultParameterFaultStatusFlags instance, final BACnetFaultParameterFaultStatusFlagsBuilder<?, ?> b) {
            b.statusFlagsReference(instance.statusFlagsReference);
        }

        protected abstract B self();

        public abstract C build();

        /**
         * Stores the reference without copying it and returns the builder for chaining.
         */
        public B statusFlagsReference(BACnetDeviceObjectPropertyReference[] statusFlagsReference) {
            this.statusFlagsReference = statusFlagsReference;
            return self();
        }

        public String toString() {
            return "BACnetFaultParameterFaultStatusFlags.BACnetFaultParameterFaultStatusFlagsBuilder(super=" + super.toString() + ", statusFlagsReference=" + Arrays.deepToString(this.statusFlagsReference) + ")";
        }
    }

    /**
     * The only concrete builder: builder() and toBuilder() hand it out, and its build passes it to
     * the protected constructor.
     */
    private static final class BACnetFaultParameterFaultStatusFlagsBuilderImpl extends BACnetFaultParameterFaultStatusFlagsBuilder<BACnetFaultParameterFaultStatusFlags, BACnetFaultParameterFaultStatusFlagsBuilderImpl> {
        protected BACnetFaultParameterFaultStatusFlagsBuilderImpl self() {
            return this;
        }

        public BACnetFaultParameterFaultStatusFlags build() {
            return new BACnetFaultParameterFaultStatusFlags(this);
        }
    }
}
