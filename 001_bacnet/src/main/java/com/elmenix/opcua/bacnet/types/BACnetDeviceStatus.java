/*
 * Maps the six BACnet device status values to the integers 0 to 5 used on the OPC UA wire, in both
 * directions. Each constant stores its number: getValue returns it for encoding, from resolves a
 * received number, and definition lists the same six pairs for publication under TypeInfo.TYPE_ID.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetDeviceStatus implements UaEnumeratedType {
    Operational(0),

    OperationalReadOnly(1),

    DownloadRequired(2),

    DownloadInProgress(3),

    NonOperational(4),

    BackupInProgress(5);

    private final int value;

    private BACnetDeviceStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Any number outside 0 to 5, negative ones included, yields null, so a decoded value needs a
     * null check before use.
     */
    public static @Nullable BACnetDeviceStatus from(int value) {
        switch (value) {
            case 0: return Operational;
            case 1: return OperationalReadOnly;
            case 2: return DownloadRequired;
            case 3: return DownloadInProgress;
            case 4: return NonOperational;
            case 5: return BackupInProgress;
            default: return null;
        }
    }

    /**
     * Numbers and names listed here must match the constants exactly. getValue and from rely on
     * the explicit numbers, not on ordinals, so reordering the constants would not change the wire
     * form.
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[] {
                new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Operational"),
                new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "OperationalReadOnly"),
                new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "DownloadRequired"),
                new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "DownloadInProgress"),
                new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "NonOperational"),
                new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "BackupInProgress")
            }
        );
    }

    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3033");
    }
}
