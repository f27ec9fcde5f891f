package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.jspecify.annotations.Nullable;

/**
 * Wire values run from 1 for Monday to 7 for Sunday and then jump to 255, so ordinal() cannot
 * stand in for getValue(); for example, Monday has ordinal 0 but value 1.
 */
public enum BACnetDayOfWeek implements UaEnumeration {

    Monday(1),
    Tuesday(2),
    Wednesday(3),
    Thursday(4),
    Friday(5),
    Saturday(6),
    Sunday(7),
    /**
     * Unspecified has ordinal 7 but value 255. It is the one constant whose value is not ordinal
     * plus one.
     */
    Unspecified(255);

    private final int value;

    BACnetDayOfWeek(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * All eight constants return the same id, which names the enum type.
     */
    public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Returns null for 0, for 8..254 and for anything above 255; only the eight listed numbers map
     * to a constant.
     */
    public static @Nullable BACnetDayOfWeek from(int value) {
        // Case labels mirror the constructor arguments. A new constant needs a matching case here,
        // or from() returns null for it.
        return switch (value) {
            case 1 -> Monday;
            case 2 -> Tuesday;
            case 3 -> Wednesday;
            case 4 -> Thursday;
            case 5 -> Friday;
            case 6 -> Saturday;
            case 7 -> Sunday;
            case 255 -> Unspecified;
            default -> null;
        };
    }

    public static final class TypeInfo {
        /**
         * The same id BACnetWeekNDay's definition gives its DayOfWeek field. It names the BACnet
         * namespace by URI, so it does not depend on the namespace index the server assigns.
         */
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103036");
    }
}
