/*
 * Enumerates the three notification kinds (Alarm, Event and AckNotification) with fixed integer
 * codes 0, 1 and 2. from() maps a code back to a constant, and definition() publishes the same
 * code-to-name pairs for the OPC UA enum type whose id sits in TypeInfo.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Notification type definition for an event.
 *
 */
public enum BACnetNotifyType implements UaEnumeratedType {
    Alarm(0),

    Event(1),

    AckNotification(2);

    /**
     * This is the code sent on the wire. It is independent of ordinal(), although the two
     * currently coincide.
     */
    private final int value;

    BACnetNotifyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

    /**
     * Any code outside 0 to 2 returns null instead of throwing. For example, from(3) yields null,
     * so callers must check the result.
     */
    public static @Nullable BACnetNotifyType from(int value) {
        switch (value) {
            case 0:
                return Alarm;
            case 1:
                return Event;
            case 2:
                return AckNotification;
            default:
                return null;
        }
    }

    /**
     * The numbers and names here must stay in step with the constants and with from().
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(new EnumField[] {
            new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Alarm"),
            new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "Event"),
            new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "AckNotification")
        });
    }

    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3002");
    }
}
