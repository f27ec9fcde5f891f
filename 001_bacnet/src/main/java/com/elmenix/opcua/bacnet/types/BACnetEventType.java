/*
 * Lists BACnet event algorithms as an OPC UA enumerated type whose wire numbers are the integers
 * given to the constants, not their declaration positions. getValue gives the integer for
 * encoding, and from maps an integer back to a constant. definition publishes the same name-number
 * pairs for type discovery, so the constants, the switch in from and the field list must change
 * together.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * This enumeration provides a list of the BACnet event algorithms.
 */
public enum BACnetEventType implements UaEnumeratedType {
    /**
     * Numbers 6, 7 and 12 have no constant, and FloatingLimit (4) is declared after OutOfRange
     * (5), so ordinal() and getValue() part ways from OutOfRange on: OutOfRange has ordinal 4 but
     * value 5.
     */
    ChangeOfBitstring(0),
    ChangeOfState(1),
    ChangeOfValue(2),
    CommandFailure(3),
    OutOfRange(5),
    ChangeOfLifeSafety(8),
    FloatingLimit(4),
    Extended(9),
    BufferReady(10),
    UnsignedRange(11),
    AccessEvent(13),
    DoubleOutOfRange(14),
    SignedOutOfRange(15),
    UnsignedOutOfRange(16),
    ChangeOfCharacterstring(17),
    ChangeOfStatusFlags(18);

    private final int value;

    BACnetEventType(int value) {
        this.value = value;
    }

    /**
     * Encode with getValue, never ordinal(); from(getValue()) gives back the same constant for
     * every constant.
     */
    @Override
    public int getValue() {
        return value;
    }

    @Override
    public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Returns null for any integer without a constant, such as 6, 7, 12, 19 or a negative number,
     * so callers must handle null; the case order follows the declarations and does not affect
     * matching.
     */
    public static @Nullable BACnetEventType from(int value) {
        switch (value) {
            case 0:
                return ChangeOfBitstring;
            case 1:
                return ChangeOfState;
            case 2:
                return ChangeOfValue;
            case 3:
                return CommandFailure;
            case 5:
                return OutOfRange;
            case 8:
                return ChangeOfLifeSafety;
            case 4:
                return FloatingLimit;
            case 9:
                return Extended;
            case 10:
                return BufferReady;
            case 11:
                return UnsignedRange;
            case 13:
                return AccessEvent;
            case 14:
                return DoubleOutOfRange;
            case 15:
                return SignedOutOfRange;
            case 16:
                return UnsignedOutOfRange;
            case 17:
                return ChangeOfCharacterstring;
            case 18:
                return ChangeOfStatusFlags;
            default:
                return null;
        }
    }

    /**
     * Lists the fields in declaration order with the same integers as the constants, under
     * hyphenated names, and leaves both text entries null.
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[]{
                new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-bitstring"),
                new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-state"),
                new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-value"),
                new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "command-failure"),
                new EnumField(5L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "out-of-range"),
                new EnumField(8L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-life-safety"),
                new EnumField(4L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "floating-limit"),
                new EnumField(9L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "extended"),
                new EnumField(10L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "buffer-ready"),
                new EnumField(11L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "unsigned-range"),
                new EnumField(13L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "access-event"),
                new EnumField(14L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "double-out-of-range"),
                new EnumField(15L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "signed-out-of-range"),
                new EnumField(16L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "unsigned-out-of-range"),
                new EnumField(17L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-characterstring"),
                new EnumField(18L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "change-of-status-flags")
            }
        );
    }

    /**
     * Keeps the data type id apart from the constants; getTypeId returns this one id for every
     * constant.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103054");
    }

}
