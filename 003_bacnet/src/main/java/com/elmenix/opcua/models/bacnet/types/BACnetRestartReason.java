/*
 * Lists the reasons a device may report for its last restart as an OPC UA enumeration, with values
 * 0 to 7 and no gaps. from decodes an integer into a constant, and definition publishes the
 * value-to-name table used as enum metadata.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Implementation of BACnetRestartReason.
 * <p>
 * BACnetRestartReason ::= ENUMERATED
 */
public enum BACnetRestartReason implements UaEnumeration {

    /**
     * Unknown is a real constant with value 0. It is distinct from the null that from returns for
     * unlisted values.
     */
    Unknown(0),
    Coldstart(1),
    Warmstart(2),
    DetectedPowerLost(3),
    DetectedPoweredOff(4),
    HardwareWatchdog(5),
    SoftwareWatchdog(6),
    Suspended(7),
    ;

    private final int value;

    BACnetRestartReason(int value)  {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public ExpandedNodeId getTypeId()  {
        return TypeInfo.TYPE_ID;
    }

    @Nullable
    public static BACnetRestartReason from(int value) {
        // Returns null for values outside 0 to 7, such as from(8).
        switch (value) {
            case 0: return BACnetRestartReason.Unknown;
            case 1: return BACnetRestartReason.Coldstart;
            case 2: return BACnetRestartReason.Warmstart;
            case 3: return BACnetRestartReason.DetectedPowerLost;
            case 4: return BACnetRestartReason.DetectedPoweredOff;
            case 5: return BACnetRestartReason.HardwareWatchdog;
            case 6: return BACnetRestartReason.SoftwareWatchdog;
            case 7: return BACnetRestartReason.Suspended;

            default:
                return null;
        }
    }

    public static EnumDefinition definition() {
        // Field names here are the lower-case underscore forms, for example value 3 is
        // detected_power_lost, not the Java constant names. A name-based lookup must use these
        // strings, while matching by value works for both.
        return new EnumDefinition(new EnumField[]{
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "unknown"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "coldstart"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "warmstart"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "detected_power_lost"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "detected_powered_off"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "hardware_watchdog"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "software_watchdog"),
          new EnumField(7L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "suspended")
        });
    }

    /**
     * Holds the type id that getTypeId returns for every constant.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103019");
    }

}
