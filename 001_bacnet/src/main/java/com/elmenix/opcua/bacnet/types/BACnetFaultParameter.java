/*
 * Represents a BACnet fault parameter as an OPC UA union that holds one of five member structures
 * or none. The of* factories set a private Type tag and an untyped value together. Callers test
 * the tag with an is* method and then read the member with the matching get* or as* cast. The
 * Codec writes the tag's ordinal as the SwitchField and then the member under its field name, and
 * reads the same layout back. The Type order, the decode case numbers and the definition's field
 * order therefore form one numbering.
 */
package com.elmenix.opcua.bacnet.types;

import java.util.StringJoiner;

import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.UaSerializationException;
import org.eclipse.milo.opcua.stack.core.encoding.EncodingContext;
import org.eclipse.milo.opcua.stack.core.encoding.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.encoding.UaDecoder;
import org.eclipse.milo.opcua.stack.core.encoding.UaEncoder;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned;
import org.eclipse.milo.opcua.stack.core.types.enumerated.StructureType;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.StructureField;
import org.eclipse.milo.opcua.stack.core.types.structured.Union;

/**
 * This type is used to report intrinsic reporting fault information.
 */
public class BACnetFaultParameter extends Union {

    /**
     * The overrides return these ids; each is parsed from a namespace URI and needs a namespace
     * table to become a numeric node id.
     */
    public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3051");

    public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5023");

    public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5025");

    /**
     * Declaration order is the wire numbering: encodeType writes ordinal(), so NULL is 0 and
     * FaultExtended is 5, matching the decode cases. Inserting or reordering constants changes
     * what every encoded switch value means.
     */
    enum Type {
        NULL,
        FaultCharacterstring,
        FaultLifeSafety,
        FaultState,
        FaultStatusFlags,
        FaultExtended
    }

    /**
     * Only the private constructor sets the tag and value, and both are final, so an instance
     * stays the member it was created as.
     */
    private final Type type;
    /**
     * Holds the member that matches the tag, or null for NULL; it is typed as Object so one field
     * can carry any of the five members.
     */
    private final Object value;

    private BACnetFaultParameter(Type type, Object value) {
        this.type = type;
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

    /**
     * Casts without checking the tag: for another member it throws ClassCastException, and for a
     * NULL union it returns null. Test with the matching is* method first.
     */
    public BACnetFaultParameterFaultCharacterstring asFaultCharacterstring() {
        return (BACnetFaultParameterFaultCharacterstring) value;
    }

    public BACnetFaultParameterFaultLifeSafety asFaultLifeSafety() {
        return (BACnetFaultParameterFaultLifeSafety) value;
    }

    public BACnetFaultParameterFaultState asFaultState() {
        return (BACnetFaultParameterFaultState) value;
    }

    public BACnetFaultParameterFaultStatusFlags asFaultStatusFlags() {
        return (BACnetFaultParameterFaultStatusFlags) value;
    }

    /**
     * The extended fault member reuses BACnetEventParameterExtended, and the Codec encodes it
     * under that type's id.
     */
    public BACnetEventParameterExtended asFaultExtended() {
        return (BACnetEventParameterExtended) value;
    }

    /**
     * Performs the same unchecked cast as the as* method for the same member and returns the same
     * object.
     */
    public BACnetFaultParameterFaultCharacterstring getFaultCharacterstring() {
        return (BACnetFaultParameterFaultCharacterstring) value;
    }

    public BACnetFaultParameterFaultLifeSafety getFaultLifeSafety() {
        return (BACnetFaultParameterFaultLifeSafety) value;
    }

    public BACnetFaultParameterFaultState getFaultState() {
        return (BACnetFaultParameterFaultState) value;
    }

    public BACnetFaultParameterFaultStatusFlags getFaultStatusFlags() {
        return (BACnetFaultParameterFaultStatusFlags) value;
    }

    public BACnetEventParameterExtended getFaultExtended() {
        return (BACnetEventParameterExtended) value;
    }

    /**
     * Compares only the tag; there is no is* method for NULL, so a NULL union answers false to all
     * five.
     */
    public boolean isFaultCharacterstring() {
        return type == Type.FaultCharacterstring;
    }

    public boolean isFaultLifeSafety() {
        return type == Type.FaultLifeSafety;
    }

    public boolean isFaultState() {
        return type == Type.FaultState;
    }

    public boolean isFaultStatusFlags() {
        return type == Type.FaultStatusFlags;
    }

    public boolean isFaultExtended() {
        return type == Type.FaultExtended;
    }

    @Override
    public String toString() {
        // Calls a getter only when its tag matches, so the unchecked casts never meet the wrong
        // member; inactive members and a NULL union print as null.
        return new StringJoiner(", ", BACnetFaultParameter.class.getSimpleName() + "[", "]")
            .add("faultCharacterstring=" + (isFaultCharacterstring() ? getFaultCharacterstring() : null))
            .add("faultLifeSafety=" + (isFaultLifeSafety() ? getFaultLifeSafety() : null))
            .add("faultState=" + (isFaultState() ? getFaultState() : null))
            .add("faultStatusFlags=" + (isFaultStatusFlags() ? getFaultStatusFlags() : null))
            .add("faultExtended=" + (isFaultExtended() ? getFaultExtended() : null))
            .toString();
    }

    /**
     * Creates a union with no member; encodeType writes only SwitchField 0 for it.
     */
    public static BACnetFaultParameter ofNull() {
        return new BACnetFaultParameter(Type.NULL, null);
    }

    /**
     * Each factory pairs its own tag with its argument, which keeps tag and value consistent
     * without any check in the getters.
     */
    public static BACnetFaultParameter ofFaultCharacterstring(BACnetFaultParameterFaultCharacterstring faultCharacterstring) {
        return new BACnetFaultParameter(Type.FaultCharacterstring, faultCharacterstring);
    }

    public static BACnetFaultParameter ofFaultLifeSafety(BACnetFaultParameterFaultLifeSafety faultLifeSafety) {
        return new BACnetFaultParameter(Type.FaultLifeSafety, faultLifeSafety);
    }

    public static BACnetFaultParameter ofFaultState(BACnetFaultParameterFaultState faultState) {
        return new BACnetFaultParameter(Type.FaultState, faultState);
    }

    public static BACnetFaultParameter ofFaultStatusFlags(BACnetFaultParameterFaultStatusFlags faultStatusFlags) {
        return new BACnetFaultParameter(Type.FaultStatusFlags, faultStatusFlags);
    }

    public static BACnetFaultParameter ofFaultExtended(BACnetEventParameterExtended faultExtended) {
        return new BACnetFaultParameter(Type.FaultExtended, faultExtended);
    }

    public static StructureDefinition definition(NamespaceTable namespaceTable) {
        // Publishes the union layout keyed by the binary encoding id. The five fields follow
        // switch values 1 to 5 in order, and NULL is the implied 0. Each orElseThrow fails if the
        // BACnet or OPC UA namespace URI is missing from the table. Names here are hyphenated,
        // while the Codec uses underscored names.
        return new StructureDefinition(
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=5023").toNodeId(namespaceTable).orElseThrow(),
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12756").toNodeId(namespaceTable).orElseThrow(),
            StructureType.Union,
            new StructureField[]{
                new StructureField("fault-characterstring", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103030").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("fault-life-safety", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103032").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("fault-state", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103033").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("fault-status-flags", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103034").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false),
                new StructureField("fault-extended", LocalizedText.NULL_VALUE, ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103031").toNodeId(namespaceTable).orElseThrow(), -1, null, UInteger.valueOf(0), false)
            }
        );
    }

    public static final class Codec extends GenericDataTypeCodec<BACnetFaultParameter> {
        @Override
        public Class<BACnetFaultParameter> getType() {
            return BACnetFaultParameter.class;
        }

        @Override
        public BACnetFaultParameter decodeType(EncodingContext context, UaDecoder decoder) {
            // Reads the SwitchField first and chooses the member from it. Case 0 returns an empty
            // union without reading anything more. Each other case reads one struct under its
            // underscored name and casts it to that member's type.
            UInteger switchValue = decoder.decodeUInt32("SwitchField");
            switch (switchValue.intValue()) {
                case 0: {
                    return BACnetFaultParameter.ofNull();
                }
                case 1: {
                    BACnetFaultParameterFaultCharacterstring faultCharacterstring = (BACnetFaultParameterFaultCharacterstring) decoder.decodeStruct("fault_characterstring", BACnetFaultParameterFaultCharacterstring.TYPE_ID);
                    return BACnetFaultParameter.ofFaultCharacterstring(faultCharacterstring);
                }
                case 2: {
                    BACnetFaultParameterFaultLifeSafety faultLifeSafety = (BACnetFaultParameterFaultLifeSafety) decoder.decodeStruct("fault_life_safety", BACnetFaultParameterFaultLifeSafety.TYPE_ID);
                    return BACnetFaultParameter.ofFaultLifeSafety(faultLifeSafety);
                }
                case 3: {
                    BACnetFaultParameterFaultState faultState = (BACnetFaultParameterFaultState) decoder.decodeStruct("fault_state", BACnetFaultParameterFaultState.TYPE_ID);
                    return BACnetFaultParameter.ofFaultState(faultState);
                }
                case 4: {
                    BACnetFaultParameterFaultStatusFlags faultStatusFlags = (BACnetFaultParameterFaultStatusFlags) decoder.decodeStruct("fault_status_flags", BACnetFaultParameterFaultStatusFlags.TYPE_ID);
                    return BACnetFaultParameter.ofFaultStatusFlags(faultStatusFlags);
                }
                case 5: {
                    BACnetEventParameterExtended faultExtended = (BACnetEventParameterExtended) decoder.decodeStruct("fault_extended", BACnetEventParameterExtended.TYPE_ID);
                    return BACnetFaultParameter.ofFaultExtended(faultExtended);
                }
                // Any switch value outside 0 to 5, such as 6, stops decoding with
                // Bad_DecodingError instead of returning a union.
                default: {
                    throw new UaSerializationException(StatusCodes.Bad_DecodingError, "unknown field in Union BACnetFaultParameter: " + switchValue);
                }
            }
        }

        @Override
        public void encodeType(EncodingContext context, UaEncoder encoder, BACnetFaultParameter value) {
            // Writes the tag's ordinal as the switch value; for a FaultState union this is 3,
            // which decodeType maps back to case 3 and fault_state.
            encoder.encodeUInt32("SwitchField", Unsigned.uint(value.type.ordinal()));
            switch (value.type) {
                // An empty union has no member, so only the switch value is written.
                case NULL: {
                    break;
                }
                case FaultCharacterstring: {
                    // The field name and type id here must match the decodeType case for the same
                    // switch value, or the reader decodes a different member.
                    encoder.encodeStruct("fault_characterstring", value.getFaultCharacterstring(), BACnetFaultParameterFaultCharacterstring.TYPE_ID);
                    break;
                }
                case FaultLifeSafety: {
                    encoder.encodeStruct("fault_life_safety", value.getFaultLifeSafety(), BACnetFaultParameterFaultLifeSafety.TYPE_ID);
                    break;
                }
                case FaultState: {
                    encoder.encodeStruct("fault_state", value.getFaultState(), BACnetFaultParameterFaultState.TYPE_ID);
                    break;
                }
                case FaultStatusFlags: {
                    encoder.encodeStruct("fault_status_flags", value.getFaultStatusFlags(), BACnetFaultParameterFaultStatusFlags.TYPE_ID);
                    break;
                }
                case FaultExtended: {
                    encoder.encodeStruct("fault_extended", value.getFaultExtended(), BACnetEventParameterExtended.TYPE_ID);
                    break;
                }
            }
        }
    }

}
