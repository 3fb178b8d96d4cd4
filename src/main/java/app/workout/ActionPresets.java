/*
 * Builds maps from WorkoutAction to a Boolean for several option sets, where the arguments decide
 * separately which keys exist and what value they carry, and bundles small adapters: Ktor
 * status-code lookup, File and String to okio Path conversion, and an RxJava Consumer and Action
 * keyed by an int type.
 */
package app.workout;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.workout3.WorkoutAction;
import io.ktor.http.HttpStatusCode;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;
import org.reactivestreams.Subscription;

/**
 * As a Consumer it asks the received Subscription for unbounded demand; as an Action it does
 * nothing.
 */
public final class ActionPresets implements Consumer, Action {

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Only type 9 has a name of its own; every other type falls back to Object's
        // identity-based text.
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

    /**
     * The second argument is not read; because type() never returns 9, a preset built through this
     * constructor never prints as EmptyAction.
     */
    public ActionPresets(int code, int unused) {
        this(type(code));
    }

    public static Map allEditOptions(boolean enabled) {
        // Every one of the seven actions gets the same flag; Kotlin's mapOf keeps the pairs in the
        // order given.
        return MapsKt.mapOf(new Pair[]{new Pair(WorkoutAction.EDIT, Boolean.valueOf(enabled)), new Pair(WorkoutAction.ADD_EXERCISE, Boolean.valueOf(enabled)), new Pair(WorkoutAction.REORDER, Boolean.valueOf(enabled)), new Pair(WorkoutAction.VALIDATE, Boolean.valueOf(enabled)), new Pair(WorkoutAction.CANCEL, Boolean.valueOf(enabled)), new Pair(WorkoutAction.UNDO, Boolean.valueOf(enabled)), new Pair(WorkoutAction.DELETE, Boolean.valueOf(enabled))});
    }

    /**
     * All six keys are always present; SHOW_DETAILS is always true, the clone entry follows
     * canCloneLoads and the last four follow enabled, kept in insertion order.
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
        return MapsKt.mapOf(new Pair[]{new Pair(WorkoutAction.EDIT, Boolean.valueOf(enabled)), new Pair(WorkoutAction.DELETE, Boolean.valueOf(enabled))});
    }

    public static HttpStatusCode fromCode(int code) {
        // Unknown codes get a fresh HttpStatusCode carrying the same number rather than null.
        return HttpStatusCode.Companion.fromValue(code);
    }

    public static Path fromFile(File file) {
        String source = Path.DIRECTORY_SEPARATOR;
        Intrinsics.checkNotNullParameter(file, "<this>");
        // The File's string form is parsed as given, without normalization.
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString()");
        return fromText(path, false);
    }

    /**
     * Null text fails the Kotlin null check before okio parses it; normalize is passed straight to
     * Path.get.
     */
    public static Path fromText(String text, boolean normalize) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return Path.get(text, normalize);
    }

    public static LinkedHashMap showDetailsOptions(boolean canCloneLoads) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(WorkoutAction.SHOW_DETAILS, Boolean.TRUE);
        linkedHashMap.put(WorkoutAction.CLONE_LOAD_OTHER_EXERCISE, Boolean.valueOf(canCloneLoads));
        // Unlike defaultRowOptions there are no VALIDATE or CANCEL entries, and REPLACE and DELETE
        // are fixed to true.
        linkedHashMap.put(WorkoutAction.REPLACE, Boolean.TRUE);
        linkedHashMap.put(WorkoutAction.DELETE, Boolean.TRUE);
        return linkedHashMap;
    }

    /**
     * The three flags decide which keys exist while enabled is the value of every key added; for
     * example enabled=false, canSave=true, multipleSelection=false, canReorder=true gives
     * ADD_EXERCISE, CREATE_BLOCK, REORDER and SAVE_TRAINING, all false, in that order.
     */
    public static LinkedHashMap superSeriesOptions(boolean enabled, boolean canSave, boolean multipleSelection, boolean canReorder) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(WorkoutAction.ADD_EXERCISE, Boolean.valueOf(enabled));
        linkedHashMap.put(WorkoutAction.CREATE_BLOCK, Boolean.valueOf(enabled));
        // CREATE_SUPER_SERIES goes in before REORDER and the other multiple-selection keys after
        // it, so REORDER sits between them in iteration order.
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

    /**
     * Long.MAX_VALUE is the Reactive Streams value for unbounded demand, so no further requests
     * are needed; an argument that is not a Subscription fails the cast.
     */
    @Override
    public final void accept(Object emitter) {
        ((Subscription) emitter).request(Long.MAX_VALUE);
    }

    /**
     * Public and mutable; toString reads it on each call.
     */
    public int type;

}
