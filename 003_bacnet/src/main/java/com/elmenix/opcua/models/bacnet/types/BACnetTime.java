/*
 * Models a time of day as four unsigned-byte fields (hour, minute, second, hundredths) and makes
 * it an OPC UA structure with fixed type and encoding ids. The nested Codec moves the four fields
 * through a UaDecoder and UaEncoder in one fixed order, so a value it encodes decodes back to an
 * equal instance. Instances come either from the public four-argument constructor or from the
 * self-typed builder, whose build calls the protected builder constructor. toBuilder copies an
 * existing instance into a new builder, so single fields can be changed without touching the
 * original, whose fields are final.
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
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class BACnetTime extends Structure implements UaStructure {
    /**
     * The three ids are parsed once at class load from the BACnet namespace. The get*Id methods
     * return these same objects, and other codecs pass TYPE_ID to readStruct or writeStruct to
     * reach this codec.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019");
    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5021");
    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5022");

    private final UByte hour;

    private final UByte minute;

    private final UByte second;

    private final UByte hundredths;

    /**
     * Stores the arguments as given, with no range or null check, so each field accepts any UByte
     * from 0 to 255, or null.
     */
    public BACnetTime(UByte hour, UByte minute, UByte second, UByte hundredths) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.hundredths = hundredths;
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

    public static final class Codec extends GenericDataTypeCodec<BACnetTime> {
        @Override
        public Class<BACnetTime> getType() {
            return BACnetTime.class;
        }

        @Override
        public BACnetTime decode(SerializationContext context, UaDecoder decoder) {
            // The binary encoding carries no field names, so these four reads must stay in the
            // same order as the four writes in encode. Swapping two of them would silently
            // exchange, for example, minute and second.
            UByte hour = decoder.readByte("Hour");
            UByte minute = decoder.readByte("Minute");
            UByte second = decoder.readByte("Second");
            UByte hundredths = decoder.readByte("Hundredths");

            return new BACnetTime(hour, minute, second, hundredths);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetTime value) {
            encoder.writeByte("Hour", value.getHour());
            encoder.writeByte("Minute", value.getMinute());
            encoder.writeByte("Second", value.getSecond());
            encoder.writeByte("Hundredths", value.getHundredths());
        }
    }

    public static BACnetTimeBuilder<?, ?> builder() {
        return new BACnetTimeBuilderImpl();
    }

    /**
     * Calls super(builder) so the Structure part is set up from the builder before the four fields
     * are copied. Only the builder's build calls it.
     */
    protected BACnetTime(BACnetTimeBuilder<?, ?> builder) {
        super(builder);
        this.hour = builder.hour;
        this.minute = builder.minute;
        this.second = builder.second;
        this.hundredths = builder.hundredths;
    }

    public BACnetTimeBuilder<?, ?> toBuilder() {
        // Builds a fresh builder and copies this instance's values into it. For example,
        // time.toBuilder().second(ubyte(0)).build() gives a new time with the same hour, minute
        // and hundredths, and leaves the original unchanged.
        return new BACnetTimeBuilderImpl().$fillValuesFrom(this);
    }

    /**
     * The C and B type parameters let each setter return self(), so chained calls keep the
     * concrete builder type. Fields stay null until they are set.
     */
    public static abstract class BACnetTimeBuilder<C extends BACnetTime, B extends BACnetTimeBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
        private UByte hour;
        private UByte minute;
        private UByte second;
        private UByte hundredths;

        @Override
        protected B $fillValuesFrom(C instance) {
            // Copies the superclass values first, then this class's four fields through the
            // setters.
            super.$fillValuesFrom(instance);
            $fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void $fillValuesFromInstanceIntoBuilder(BACnetTime instance, BACnetTimeBuilder<?, ?> b) {
            b.hour(instance.hour);
            b.minute(instance.minute);
            b.second(instance.second);
            b.hundredths(instance.hundredths);
        }

        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        public B hour(UByte hour) {
            this.hour = hour;
            return self();
        }

        public B minute(UByte minute) {
            this.minute = minute;
            return self();
        }

        public B second(UByte second) {
            this.second = second;
            return self();
        }

        public B hundredths(UByte hundredths) {
            this.hundredths = hundredths;
            return self();
        }

        public String toString() {
            return "BACnetTime.BACnetTimeBuilder(super=" + super.toString() + ", hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ", hundredths=" + this.hundredths + ")";
        }
    }

    /**
     * This is the only concrete builder: self returns this, and build calls the protected
     * constructor. So every builder-made BACnetTime passes through that constructor.
     */
    private static final class BACnetTimeBuilderImpl extends BACnetTimeBuilder<BACnetTime, BACnetTimeBuilderImpl> {
        @Override
        protected BACnetTimeBuilderImpl self() {
            return this;
        }

        @Override
        public BACnetTime build() {
            return new BACnetTime(this);
        }
    }
}
