/*
 * Lists the seven backup and restore states, numbered 0 to 6, as an OPC UA enumeration. Each
 * constant carries its wire number, and from maps a number back to a constant. definition
 * publishes the same numbers with underscore-separated names. TypeInfo holds the data type id that
 * getTypeId returns for every constant.
 */
package com.elmenix.opcua.models.bacnet.types;

import org.eclipse.milo.opcua.stack.core.serialization.UaEnumeration;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumDefinition;
import org.eclipse.milo.opcua.stack.core.types.structured.EnumField;
import org.jspecify.annotations.Nullable;

public enum BACnetBackupState implements UaEnumeration {
    Idle(0),
    PreparingForBackup(1),
        PreparingForRestore(2),
    PerformingABackup(3),
    PerformingARestore(4),
    BackupFailure(5),
    RestoreFailure(6);

  /**
   * Wire number; it must match the case in from and the EnumField in definition.
   */
  private final int value;

  BACnetBackupState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public ExpandedNodeId getTypeId() {
        return TypeInfo.TYPE_ID;
    }

  /**
   * Returns null for any number outside 0 to 6, so a value read from the wire must be checked. For
   * example, from(4) gives PerformingARestore, while from(7) or from(-1) gives null.
   */
  public static @Nullable BACnetBackupState from(int value) {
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
          default:
              return null;
      }
  }

  /**
   * Names here are underscore-separated, such as Preparing_For_Backup, so they are not the same
   * strings as the Java constant names. Each EnumField number must stay equal to its constant's
   * value.
   */
  public static EnumDefinition definition() {
      return new EnumDefinition(
          new EnumField[] {
          new EnumField(
              0L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Idle"
          ),
          new EnumField(
              1L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Preparing_For_Backup"
          ),
              new EnumField(
              2L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Preparing_For_Restore"
          ),
          new EnumField(
              3L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Performing_A_Backup"
          ),
          new EnumField(
              4L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Performing_A_Restore"
          ),
          new EnumField(
              5L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Backup_Failure"
          ),
          new EnumField(
              6L,
              LocalizedText.NULL_VALUE,
              LocalizedText.NULL_VALUE,
              "Restore_Failure"
          )
          }
      );
  }

  /**
   * The nested holder keeps the id apart from the constants; getTypeId returns it for all seven.
   */
  public static final class TypeInfo {
      public static final ExpandedNodeId TYPE_ID =
          ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103016");
  }
}
