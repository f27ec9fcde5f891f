/*
 * Lists the seven device reinitialization states as an OPC UA enumeration, and each constant
 * carries the integer sent on the wire. from maps an integer back to a constant, and definition
 * publishes the same value-to-name pairs as enum metadata. A new state therefore needs a constant,
 * a from case and an EnumField added together.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Implementation of BACnetReinitializedStateofDevice.
 * <p>
 * The state to take place in the device.
 */
public enum BACnetReinitializedStateofDevice implements UaEnumeration {

    Coldstart(0),
    Warmstart(1),
    Startbackup(2),
    Endbackup(3),
    Startrestore(4),
    Endrestore(5),
    Abortrestore(6),
    ;

    /**
     * Holds the wire value. Here it runs 0 to 6 with no gaps, so it coincides with ordinal(), but
     * from and definition rely on this value and not on ordinal().
     */
    private final int value;

    BACnetReinitializedStateofDevice(int value)  {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public ExpandedNodeId getTypeId()  {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Returns null for anything outside 0 to 6, such as from(7) or from(-1), so callers must
     * handle null.
     */
    @Nullable
    public static BACnetReinitializedStateofDevice from(int value) {
        switch (value) {
            case 0: return BACnetReinitializedStateofDevice.Coldstart;
            case 1: return BACnetReinitializedStateofDevice.Warmstart;
            case 2: return BACnetReinitializedStateofDevice.Startbackup;
            case 3: return BACnetReinitializedStateofDevice.Endbackup;
            case 4: return BACnetReinitializedStateofDevice.Startrestore;
            case 5: return BACnetReinitializedStateofDevice.Endrestore;
            case 6: return BACnetReinitializedStateofDevice.Abortrestore;

            default:
                return null;
        }
    }

    public static EnumDefinition definition() {
        // Field names match the constant names exactly. Descriptions and display names are left
        // empty.
        return new EnumDefinition(new EnumField[]{
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Coldstart"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Warmstart"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Startbackup"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Endbackup"),
          new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Startrestore"),
          new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Endrestore"),
          new EnumField(6L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Abortrestore")
        });
    }

    /**
     * Holds the type NodeId that getTypeId returns for every constant.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3049");
    }

}
