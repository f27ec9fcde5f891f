/*
 * Models seven backup and restore states as an OPC UA enumeration whose wire value is the integer
 * code given to each constant. from maps a received code back to a constant. definition publishes
 * the same codes with their model names, and getTypeId ties every constant to the node id held in
 * TypeInfo. The codes in the constants, the switch in from and the fields in definition are kept
 * in step by hand, because nothing derives one from another.
 */
package com.elmenix.opcua.bacnet.types;

import org.eclipse.milo.opcua.stack.core.types.UaEnumeratedType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jetbrains.annotations.Nullable;

public enum BACnetBackupState implements UaEnumeratedType {

    Idle(0),

    PreparingForBackup(1),

    PreparingForRestore(2),

    PerformingABackup(3),

    PerformingARestore(4),

    BackupFailure(5),

    RestoreFailure(6);

    /**
     * The code sent on the wire. getValue returns this field, not the ordinal, so reordering the
     * constants leaves each code unchanged.
     */
    private final int value;

    BACnetBackupState(int value) {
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
     * Returns null rather than throwing for a code with no constant, for example from(7) or
     * from(-1), so a caller decoding input must check the result.
     */
    @Nullable
    public static BACnetBackupState from(int value) {
        switch (value) {
            case 0:
                return Idle;
            case 1:
                return PreparingForBackup;
            case 2:
                return PreparingForRestore;
            case 3:
                return PerformingABackup;
            case 4:
                return PerformingARestore;
            case 5:
                return BackupFailure;
            case 6:
                return RestoreFailure;
        }
        return null;
    }

    /**
     * The published names use underscores, for example Preparing_For_Backup for the constant
     * PreparingForBackup, so a constant's name() does not match the name published here.
     */
    public static EnumDefinition definition() {
        return new EnumDefinition(
            new EnumField[]{
                new EnumField(
                    0L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Idle"),

                new EnumField(
                    1L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Preparing_For_Backup"),

                new EnumField(
                    2L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Preparing_For_Restore"),

                new EnumField(
                    3L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Performing_A_Backup"),

                new EnumField(
                    4L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Performing_A_Restore"),

                new EnumField(
                    5L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Backup_Failure"),

                new EnumField(
                    6L,
                    LocalizedText.NULL_VALUE,
                    LocalizedText.NULL_VALUE,
                    "Restore_Failure")
            });
    }

    /**
     * The id is parsed once, when TypeInfo is first initialized, and every constant shares it
     * through getTypeId.
     */
    public static final class TypeInfo {
        public static final ExpandedNodeId TYPE_ID =
            ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103016");
    }
}
