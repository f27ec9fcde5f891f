/*
 * Pairs a BACnetTime with a BACnetTimeValueValue and exposes the pair as an OPC UA structure with
 * fixed type and encoding ids. The Codec writes and reads both parts as nested structures by their
 * type ids, time first and then value, so each part's own codec handles its fields. Instances are
 * immutable and come from the public constructor or from the self-typed builder. toBuilder copies
 * an instance so that one part can be replaced.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class BACnetTimeValue extends Structure implements UaStructure {
    /**
     * Parsed once at class load. The get*Id methods return these, and other codecs pass TYPE_ID to
     * reach this one.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103004");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105007");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105008");

    private final BACnetTime time;

    private final BACnetTimeValueValue value;

    /**
     * Stores both references as given, with no null check.
     */
    public BACnetTimeValue(BACnetTime time, BACnetTimeValueValue value) {
        this.time = time;
        this.value = value;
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

    public static final class Codec extends GenericDataTypeCodec<BACnetTimeValue> {
        @Override
        public Class<BACnetTimeValue> getType() {
            return BACnetTimeValue.class;
        }

        @Override
        public BACnetTimeValue decode(SerializationContext context, UaDecoder decoder) {
            // The order, time then value, must match encode. Each readStruct resolves a codec from
            // the type id it is given, so the decoder's context must know both nested types. The
            // casts rely on those codecs returning these classes.
            BACnetTime time = (BACnetTime) decoder.readStruct("time", BACnetTime.TYPE_ID);
            BACnetTimeValueValue value = (BACnetTimeValueValue) decoder.readStruct("value", BACnetTimeValueValue.TYPE_ID);

            return new BACnetTimeValue(time, value);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetTimeValue value) {
            // getTime and getValue come from the class-level getters. Each nested struct is
            // encoded by the codec for its type id.
            encoder.writeStruct("time", value.getTime(), BACnetTime.TYPE_ID);
            encoder.writeStruct("value", value.getValue(), BACnetTimeValueValue.TYPE_ID);
        }
    }

    public static BACnetTimeValueBuilder<?, ?> builder() {
        return new BACnetTimeValueBuilderImpl();
    }

    /**
     * Sets up the Structure part from the builder first, then copies both fields. Only build
     * reaches it.
     */
    protected BACnetTimeValue(BACnetTimeValueBuilder<?, ?> builder) {
        super(builder);
        this.time = builder.time;
        this.value = builder.value;
    }

    /**
     * Returns a builder pre-filled from this instance. For example,
     * tv.toBuilder().value(other).build() yields a new pair with the same time, and tv is
     * unchanged.
     */
    public BACnetTimeValueBuilder<?, ?> toBuilder() {
        return new BACnetTimeValueBuilderImpl().$fillValuesFrom(this);
    }

    /**
     * The self-typed parameters keep chained setter calls on the concrete builder. Unset parts
     * stay null, and build does not reject them.
     */
    public static abstract class BACnetTimeValueBuilder<C extends BACnetTimeValue, B extends BACnetTimeValueBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        private BACnetTime time;
        private BACnetTimeValueValue value;

        @Override
        protected B $fillValuesFrom(C instance) {
            super.$fillValuesFrom(instance);
            $fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void $fillValuesFromInstanceIntoBuilder(BACnetTimeValue instance, BACnetTimeValueBuilder<?, ?> b) {
            b.time(instance.time);
            b.value(instance.value);
        }

        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        public B time(BACnetTime time) {
            this.time = time;
            return self();
        }

        public B value(BACnetTimeValueValue value) {
            this.value = value;
            return self();
        }

        public String toString() {
            return "BACnetTimeValue.BACnetTimeValueBuilder(super=" + super.toString() + ", time=" + this.time + ", value=" + this.value + ")";
        }
    }

    /**
     * This is the only concrete builder, and its build passes itself to the protected constructor.
     */
    private static final class BACnetTimeValueBuilderImpl extends BACnetTimeValueBuilder<BACnetTimeValue, BACnetTimeValueBuilderImpl> {
        @Override
        protected BACnetTimeValueBuilderImpl self() {
            return this;
        }

        @Override
        public BACnetTimeValue build() {
            return new BACnetTimeValue(this);
        }
    }
}
