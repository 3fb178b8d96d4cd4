package app.workout;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.workout3.WorkoutAction;
import bytes.BufferBuilder;
import bytes.ByteSequence;
import bytes.FilePath;
import collections.CollectionUtils;
import http.StatusCode;
import lang.Pair2;
import pathing.SourceFactory;
import reactive.ConsumerAction;
import reactive.RunnableAction;
import runtime.RuntimeHelpers;
import streams.EventEmitter;

/**
 * Small shared helpers: the instance is a no-op action tagged by type, the static methods build
 * action-option maps and path or status values.
 */
public final class ActionPresets implements ConsumerAction, RunnableAction {

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Only type 9 has its own name; the others use Object.toString.
        switch (this.type) {
            case 9:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public ActionPresets(int type) {
        this.type = type;
    }

    public ActionPresets(int code, int unused) {
        // Goes through type(), so codes 9, 10 and any unknown code end up as type 0.
        this(type(code));
    }

    public static Map allEditOptions(boolean enabled) {
        return CollectionUtils.mapOf(new Pair2[]{new Pair2(WorkoutAction.EDIT, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.ADD_EXERCISE, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.REORDER, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.VALIDATE, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.CANCEL, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.UNDO, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.DELETE, Boolean.valueOf(enabled))});
    }

    /**
     * LinkedHashMap keeps insertion order, which is the order the options are offered in; details
     * are always enabled.
     */
    public static LinkedHashMap defaultRowOptions(boolean enabled, boolean canCloneLoads) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(WorkoutAction.SHOW_DETAILS, Boolean.TRUE);
        linkedHashMap.put(WorkoutAction.CLONE_LOAD_OTHER_EXERCISE, Boolean.valueOf(canCloneLoads));
        linkedHashMap.put(WorkoutAction.VALIDATE, Boolean.valueOf(enabled));
        linkedHashMap.put(WorkoutAction.CANCEL, Boolean.valueOf(enabled));
        linkedHashMap.put(WorkoutAction.REPLACE, Boolean.valueOf(enabled));
        linkedHashMap.put(WorkoutAction.DELETE, Boolean.valueOf(enabled));
        return linkedHashMap;
    }

    public static Map editAndDeleteOptions(boolean enabled) {
        return CollectionUtils.mapOf(new Pair2[]{new Pair2(WorkoutAction.EDIT, Boolean.valueOf(enabled)), new Pair2(WorkoutAction.DELETE, Boolean.valueOf(enabled))});
    }

    public static StatusCode fromCode(int code) {
        StatusCode statusCode = (StatusCode) StatusCode.byCode.get(code);
        // Unknown codes get a fresh StatusCode carrying the same number rather than null.
        return statusCode == null ? new StatusCode(code, "Unknown Status Code") : statusCode;
    }

    public static FilePath fromFile(File file) {
        String source = FilePath.SEPARATOR;
        RuntimeHelpers.checkParameterNotNull(file, "<this>");
        String path = file.toString();
        RuntimeHelpers.checkValueNotNull(path, "toString()");
        return fromText(path, false);
    }

    public static FilePath fromText(String text, boolean normalize) {
        RuntimeHelpers.checkParameterNotNull(text, "<this>");
        ByteSequence separator = SourceFactory.separator;
        BufferBuilder bufferBuilder = new BufferBuilder();
        bufferBuilder.writeText(text);
        return SourceFactory.toPath(bufferBuilder, normalize);
    }

    public static LinkedHashMap showDetailsOptions(boolean canCloneLoads) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(WorkoutAction.SHOW_DETAILS, Boolean.TRUE);
        linkedHashMap.put(WorkoutAction.CLONE_LOAD_OTHER_EXERCISE, Boolean.valueOf(canCloneLoads));
        linkedHashMap.put(WorkoutAction.REPLACE, Boolean.TRUE);
        linkedHashMap.put(WorkoutAction.DELETE, Boolean.TRUE);
        return linkedHashMap;
    }

    /**
     * Options are added in display order; the three multiple-selection entries come after REORDER,
     * so the same flag is checked twice.
     */
    public static LinkedHashMap superSeriesOptions(boolean enabled, boolean canSave, boolean multipleSelection, boolean canReorder) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(WorkoutAction.ADD_EXERCISE, Boolean.valueOf(enabled));
        linkedHashMap.put(WorkoutAction.CREATE_BLOCK, Boolean.valueOf(enabled));
        if (multipleSelection) {
            linkedHashMap.put(WorkoutAction.CREATE_SUPER_SERIES, Boolean.valueOf(enabled));
        }
        if (canReorder) {
            linkedHashMap.put(WorkoutAction.REORDER, Boolean.valueOf(enabled));
        }
        if (multipleSelection) {
            linkedHashMap.put(WorkoutAction.VALIDATE_MULTIPLE, Boolean.valueOf(enabled));
            linkedHashMap.put(WorkoutAction.CANCEL_MULTIPLE, Boolean.valueOf(enabled));
            linkedHashMap.put(WorkoutAction.DELETE_MULTIPLE, Boolean.valueOf(enabled));
        }
        if (canSave) {
            linkedHashMap.put(WorkoutAction.SAVE_TRAINING, Boolean.valueOf(enabled));
        }
        return linkedHashMap;
    }

    // Codes without a preset of their own (9, 10 and unknown ones) fall back to type 0
    private static int type(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return 0;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            case 16:
                return 16;
            case 17:
                return 17;
            case 18:
                return 18;
            case 19:
                return 19;
        }
    }

    @Override
    public final void accept(Object emitter) {
        ((EventEmitter) emitter).request(Long.MAX_VALUE);
    }

    public int type;

}
