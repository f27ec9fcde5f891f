/*
 * Declares a one-member OPC UA enumeration in the BACnet namespace whose only constant, Aaa,
 * carries the value 0. from maps 0 to Aaa and any other number to null, and definition lists that
 * single value under the name aaa.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetEngineeringUnits implements UaEnumeratedType {
    Aaa(0);

    private final int value;

    private BACnetEngineeringUnits(int value) {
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
     * Every value except 0, for instance 1, yields null, so callers must handle a null result.
     */
    public static @Nullable BACnetEngineeringUnits from(int value) {
        switch (value) {
            case 0: return Aaa;
            default: return null;
        }
    }

    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[] {
                new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "aaa")
            }
        );
    }

    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3034");
    }
}
