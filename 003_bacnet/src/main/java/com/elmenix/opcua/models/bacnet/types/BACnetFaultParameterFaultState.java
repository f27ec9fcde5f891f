/*
 * Holds a list of BACnetProgramStates values as an OPC UA structure and converts it to and from
 * the wire through the nested Codec. The Codec writes each state as its integer value under the
 * field name list_of_fault_values and rebuilds states from those integers on decode. Instances
 * come either from the public constructor or from the self-typed builder, whose $fillValuesFrom
 * copies an existing instance back into a builder for toBuilder. The array is stored and handed
 * out by reference, so the caller that supplies it shares it with the object, its builder copies,
 * and the equality and hash results.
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

public class BACnetFaultParameterFaultState extends Structure implements UaStructure {

    /**
     * The type id and the two encoding ids are fixed node ids in the BACnet namespace; getTypeId,
     * getBinaryEncodingId and getXmlEncodingId return them for every instance.
     */
    public final static ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103033");

    public final static ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105042");

    public final static ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId
            .parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105043");

    /**
     * Neither the constructor nor the getter copies this array, so changing an element of the
     * passed array later changes what equals, hashCode, toString and encode see.
     */
    private final BACnetProgramStates[] listOfFaultValues;

    public BACnetFaultParameterFaultState(BACnetProgramStates[] listOfFaultValues) {
        this.listOfFaultValues = listOfFaultValues;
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

    public BACnetProgramStates[] getListOfFaultValues() {
        return listOfFaultValues;
    }

    /**
     * Called from the builder's build; the builder goes to Structure first so inherited builder
     * state is applied, then the array reference is taken from it.
     */
    protected BACnetFaultParameterFaultState(BACnetFaultParameterFaultStateBuilder<?, ?> b) {
        super(b);
        this.listOfFaultValues = b.listOfFaultValues;
    }

    public static BACnetFaultParameterFaultStateBuilder<?, ?> builder() {
        return new BACnetFaultParameterFaultStateBuilderImpl();
    }

    public BACnetFaultParameterFaultStateBuilder<?, ?> toBuilder() {
        // Starts an empty builder and fills it from this instance, so the new builder holds the
        // same array object as this instance.
        return new BACnetFaultParameterFaultStateBuilderImpl().$fillValuesFrom(this);
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BACnetFaultParameterFaultState)) return false;
        final BACnetFaultParameterFaultState other = (BACnetFaultParameterFaultState) o;
        // The other object's canEqual is asked, so a subclass that narrows canEqual can refuse to
        // equal a plain instance and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        // deepEquals compares element by element, so two distinct arrays with the same states in
        // the same order are equal, and two null arrays are equal too.
        if (!Arrays.deepEquals(this.getListOfFaultValues(), other.getListOfFaultValues())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BACnetFaultParameterFaultState;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: a null array has a deepHashCode of 0, giving 59; an empty array has a
        // deepHashCode of 1, giving 1*59+1 = 60.
        result = result * PRIME + Arrays.deepHashCode(this.getListOfFaultValues());
        return result;
    }

    public String toString() {
        return "BACnetFaultParameterFaultState(listOfFaultValues=" + Arrays.deepToString(this.getListOfFaultValues()) + ")";
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameterFaultState> {
        @Override
        public Class<BACnetFaultParameterFaultState> getType() {
            return BACnetFaultParameterFaultState.class;
        }

        @Override
        public BACnetFaultParameterFaultState decode(SerializationContext context, UaDecoder decoder) {
            // Each integer read under list_of_fault_values becomes a state through
            // BACnetProgramStates.from; the field name must match the one encode writes.
            BACnetProgramStates[] listOfFaultValues = Arrays.stream(decoder.readInt32Array("list_of_fault_values"))
                    .map(BACnetProgramStates::from).toArray(BACnetProgramStates[]::new);

            return new BACnetFaultParameterFaultState(listOfFaultValues);
        }

        @Override
        public void encode(SerializationContext context, UaEncoder encoder, BACnetFaultParameterFaultState value) {
            // Needs a non-null array, since Arrays.stream throws NullPointerException on null;
            // each state is written as its getValue integer, boxed into Integer[] for
            // writeInt32Array.
            encoder.writeInt32Array("list_of_fault_values", Arrays.stream(value.getListOfFaultValues())
                    .map(BACnetProgramStates::getValue).toArray(Integer[]::new));
        }
    }

    /**
     * The generic parameters C and B let each setter return the concrete builder type through
     * self(), so chained calls keep the subclass type.
     */
    public static abstract class BACnetFaultParameterFaultStateBuilder<C extends BACnetFaultParameterFaultState, B extends BACnetFaultParameterFaultStateBuilder<C, B>> extends StructureBuilder<C, B> {
        private BACnetProgramStates[] listOfFaultValues;

        protected B $fillValuesFrom(final C instance) {
            // Inherited Structure values are copied first, then this class's own field.
            super.$fillValuesFrom(instance);
            fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void fillValuesFromInstanceIntoBuilder(final BACnetFaultParameterFaultState instance, final BACnetFaultParameterFaultStateBuilder<?, ?> b) {
            b.listOfFaultValues(instance.listOfFaultValues);
        }

        protected abstract B self();

        public abstract C build();

        public B listOfFaultValues(BACnetProgramStates[] listOfFaultValues) {
            this.listOfFaultValues = listOfFaultValues;
            return self();
        }

        public String toString() {
            return "BACnetFaultParameterFaultState.BACnetFaultParameterFaultStateBuilder(super=" + super.toString() + ", listOfFaultValues=" + Arrays.deepToString(this.listOfFaultValues) + ")";
        }
    }

    /**
     * The only concrete builder: builder() and toBuilder() return it, and its build calls the
     * protected constructor.
     */
    private static final class BACnetFaultParameterFaultStateBuilderImpl extends BACnetFaultParameterFaultStateBuilder<BACnetFaultParameterFaultState, BACnetFaultParameterFaultStateBuilderImpl> {
        protected BACnetFaultParameterFaultStateBuilderImpl self() {
            return this;
        }

        public BACnetFaultParameterFaultState build() {
            return new BACnetFaultParameterFaultState(this);
        }
    }
}
