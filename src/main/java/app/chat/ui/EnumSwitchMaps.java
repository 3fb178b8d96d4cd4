/*
 * Builds int tables indexed by enum ordinal at class initialization; each table is sized to its
 * enum's constant count and filled with case numbers starting at 1.
 */
package app.chat.ui;

import app.common.FileStatus;
import app.videocall.ChatEventType;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$videocall$ChatEventType;

    static {
        // Slots left unset stay 0, which matches no case number.
        int[] eventMapping = new int[ChatEventType.values().length];
        try {
            eventMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$videocall$ChatEventType = eventMapping;
        // Writing indices 0 to 2 needs at least three FileStatus constants; an
        // ArrayIndexOutOfBoundsException here is not caught and fails class initialization.
        int[] fileMapping = new int[FileStatus.values().length];
        try {
            fileMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
