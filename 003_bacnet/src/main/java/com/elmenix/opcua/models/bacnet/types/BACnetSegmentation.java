/*
 * Lists the four segmentation capabilities as an OPC UA enumeration whose wire values run 0 to 3.
 * from turns an integer back into a constant, and definition publishes the value-to-name table.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

/**
 * Implementation of BACnetSegmentation.
 * <p>
 * Indicates whether an object&#39;s extension is able to transmit segmented messages, receive segmented messages, both or neither.
 */
public enum BACnetSegmentation implements UaEnumeration {

    /**
     * Value 0 means both directions and 3 means neither, so from(0) yields SegmentedBoth, not
     * NoSegmentation.
     */
    SegmentedBoth(0),
    SegmentedTransmit(1),
    SegmentedReceive(2),
    NoSegmentation(3),
    ;

    private final int value;

    BACnetSegmentation(int value)  {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public ExpandedNodeId getTypeId()  {
        return TypeInfo.TYPE_ID;
    }

    @Nullable
    public static BACnetSegmentation from(int value) {
        // Returns null for any value other than 0 to 3.
        switch (value) {
            case 0: return BACnetSegmentation.SegmentedBoth;
            case 1: return BACnetSegmentation.SegmentedTransmit;
            case 2: return BACnetSegmentation.SegmentedReceive;
            case 3: return BACnetSegmentation.NoSegmentation;

            default:
                return null;
        }
    }

    public static EnumDefinition definition() {
        // Names are the hyphenated forms, for example value 3 is no-segmentation, not the Java
        // constant name.
        return new EnumDefinition(new EnumField[]{
          new EnumField(0L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "segmented-both"),
          new EnumField(1L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "segmented-transmit"),
          new EnumField(2L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "segmented-receive"),
          new EnumField(3L, LocalizedText.NULL_VALUE, LocalizedText.NULL_VALUE, "no-segmentation")
        });
    }

    /**
     * Holds the type id that getTypeId returns for every constant.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103011");
    }

}
