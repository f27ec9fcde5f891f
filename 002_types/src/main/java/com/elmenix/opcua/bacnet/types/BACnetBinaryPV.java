/*
 * Models a two-valued binary state as an OPC UA enumeration, with Inactive as code 0 and Active as
 * code 1. from turns a received code into a constant, definition publishes the same codes with
 * their names, and getTypeId returns the node id held in TypeInfo.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jetbrains.annotations.Nullable;

public enum BACnetBinaryPV implements UaEnumeratedType {

    Inactive(0),

    Active(1);

    private final int value;

    BACnetBinaryPV(int value) {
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
     * Any code other than 0 or 1, for example 2, yields null instead of an exception, so callers
     * must check for null.
     */
    @Nullable
    public static BACnetBinaryPV from(int value) {
        switch (value) {
            case 0:
                return Inactive;
            case 1:
                return Active;
        }
        return null;
    }

    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[]{
                new EnumField(
                    0L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Inactive"),

                new EnumField(
                    1L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Active")
            });
    }

    /**
     * Parsed once, on first use of TypeInfo, and shared by both constants.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3005");
    }
}
