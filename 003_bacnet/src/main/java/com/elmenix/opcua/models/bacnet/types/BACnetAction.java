/*
 * Models a two-valued direction setting as an OPC UA enumeration, with Direct as code 0 and
 * Reverse as code 1. from decodes a code, definition publishes the codes, and getTypeId returns
 * the id held in TypeInfo.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetAction implements UaEnumeration {

    Direct(0),

    Reverse(1);

    private final int value;

    BACnetAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Returns null for any code outside 0 and 1, so a caller must check the result before using
     * it.
     */
    @Nullable
    public static BACnetAction from(int value) {
        switch (value) {
            case 0:
                return Direct;
            case 1:
                return Reverse;
        }
        return null;
    }

    /**
     * The published names are lowercase, direct and reverse, unlike the constant names Direct and
     * Reverse, so name() cannot be used to look them up.
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[]{
                new EnumField(
                    0L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "direct"),

                new EnumField(
                    1L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "reverse")
            });
    }

    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3008");
    }
}
