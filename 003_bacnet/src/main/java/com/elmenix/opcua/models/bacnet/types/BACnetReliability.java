/*
 * Lists the reliability states of an object as an OPC UA enumeration with explicit wire values.
 * from and definition each repeat the same value table, so both must change together with the
 * constants. The values are not contiguous because 11 is skipped, which makes value and ordinal
 * diverge from CommunicationFailure onward.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Implementation of BACnetReliability.
 * <p>
 * The reliability of an object.
 */
public enum BACnetReliability implements UaEnumeration {

    NoFaultDetected(0),
    NoSensor(1),
    OverRange(2),
    UnderRange(3),
    OpenLoop(4),
    ShortedLoop(5),
    NoOutput(6),
    UnreliableOther(7),
    ProcessError(8),
    MultiStateFault(9),
    ConfigurationError(10),
    /**
     * Value 12 follows 10. With no constant for 11, this constant's ordinal is 11, so only
     * getValue gives the wire value, not ordinal().
     */
    CommunicationFailure(12),
    MemberFault(13),
    ;

    private final int value;

    BACnetReliability(int value)  {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public ExpandedNodeId getTypeId()  {
        return TypeInfo.TYPE_ID;
    }

    @Nullable
    public static BACnetReliability from(int value) {
        // Unknown values return null, including the gap. from(11) and from(14) both yield null,
        // while from(12) gives CommunicationFailure.
        switch (value) {
            case 0: return BACnetReliability.NoFaultDetected;
            case 1: return BACnetReliability.NoSensor;
            case 2: return BACnetReliability.OverRange;
            case 3: return BACnetReliability.UnderRange;
            case 4: return BACnetReliability.OpenLoop;
            case 5: return BACnetReliability.ShortedLoop;
            case 6: return BACnetReliability.NoOutput;
            case 7: return BACnetReliability.UnreliableOther;
            case 8: return BACnetReliability.ProcessError;
            case 9: return BACnetReliability.MultiStateFault;
            case 10: return BACnetReliability.ConfigurationError;
            case 12: return BACnetReliability.CommunicationFailure;
            case 13: return BACnetReliability.MemberFault;

            default:
                return null;
        }
    }

    public static EnumDefinition definition() {
        // Fields mirror the constants, gap included, and use the Java constant names. Descriptions
        // and display names are empty.
        return new EnumDefinition(new EnumField[]{
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "NoFaultDetected"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "NoSensor"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "OverRange"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnderRange"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "OpenLoop"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ShortedLoop"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "NoOutput"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "UnreliableOther"),
          new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ProcessError"),
          new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "MultiStateFault"),
          new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "ConfigurationError"),
          new EnumField(12L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "CommunicationFailure"),
          new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "MemberFault")
        });
    }

    /**
     * Holds the type NodeId that all constants share through getTypeId.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001");
    }

}
