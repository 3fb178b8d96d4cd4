/*
 * Holds shared static helpers. It creates ready-made singletons once at class load, and provides
 * small argument checks that throw on null or non-positive values with the caller's name in the
 * message.
 */
package nf;

import androidx.emoji2.text.o_2;

import app.callbacks.IndexedCallback;
import app.continuations.AppUtils;
import app.settings2.FitnessMediaHelper;
import app.tasks.DefaultTask;
import app.viewmodels.SortComparator;
import app.workout.ActionPresets;

public abstract class h_2 {
    public static final c_2 a = new c_2();
    public static final o_2 b = new o_2(1);
    public static final ActionPresets c = new ActionPresets(9);
    public static final IndexedCallback d = new IndexedCallback(9);
    public static final IndexedCallback e = new IndexedCallback(10);
    public static final DefaultTask f = new DefaultTask();
    public static final FitnessMediaHelper g = new FitnessMediaHelper();
    /**
     * Built with kind 0, so h.call() returns null, while h.a() returns Schedulers.single().
     */
    public static final g_2 h = new g_2(0);
    public static final SortComparator i = new SortComparator(9);
    public static final AppUtils j = new AppUtils();

    /**
     * Null-aware equality. Two nulls or the same reference are equal, and a null first argument
     * against a non-null second is unequal without calling equals.
     */
    public static boolean a(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Throws NullPointerException with str as its message when obj is null; otherwise it does
     * nothing.
     */
    public static void b(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero is rejected too: c(0, "bufferSize") throws with the message "bufferSize > 0 required
     * but it was 0".
     */
    public static void c(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    /**
     * The same check as c for long values, so counts beyond the int range are checked without
     * overflow.
     */
    public static void d(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
