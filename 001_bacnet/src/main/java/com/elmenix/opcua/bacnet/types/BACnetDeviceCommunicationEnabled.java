/*
 * Maps the three BACnet device communication states to the fixed integers 0, 1 and 2 used on the
 * OPC UA wire, and back again; from resolves a received integer, and definition describes the same
 * three values for publication.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetDeviceCommunicationEnabled implements UaEnumeratedType {
    Enabled(0),

    Disabled(1),

    DisabledInitiation(2);

    private final int value;

    private BACnetDeviceCommunicationEnabled(int value) {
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
     * Any number other than 0, 1 or 2 yields null, so a caller decoding a received value must
     * handle null.
     */
    public static @Nullable BACnetDeviceCommunicationEnabled from(int value) {
        switch (value) {
            case 0: return Enabled;
            case 1: return Disabled;
            case 2: return DisabledInitiation;
            default: return null;
        }
    }

    /**
     * Values and names here must stay in step with the constants and with from; a value added in
     * only one place would either decode as null or be missing from the published definition.
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[] {
                new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Enabled"),
                new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Disabled"),
                new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "DisabledInitiation")
            }
        );
    }

    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3018");
    }
}
