/*
 * Static helpers of several kinds share this class: the bundle argument probe used by the Args
 * classes, string builders, steps of a multiply-by-constant hash chain, Compose node emission
 * steps, and small int-coded selectors. The selectors accept the codes 1 to 4 and throw
 * NullPointerException through throw null for any other code. The Compose helpers must be called
 * in the composer's group order: materialize opens a group that a later end call has to close.
 */
package app.nav.args;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import transfer.SendBytesTask;
import transfer.TaskQueue;

public abstract class NavArgsHelpers {
    /**
     * Appends the four strings in order and returns nothing; the caller reads sb afterwards.
     */
    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4);
    }

    /**
     * Wraps bytes and i in a SendBytesTask that is also given the same queue, then posts it.
     */
    public static void scheduleBytes(TaskQueue queue, byte[] bytes, int i) {
        queue.post(new SendBytesTask(queue, bytes, i));
    }

    /**
     * Fails fast through checkNotNullParameter when bundle is null, with tag naming the parameter. The
     * class loader is set before containsKey so that Parcelable values of cls's module can be read
     * back later.
     */
    public static boolean containsArgument(Bundle bundle, String tag, Class cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, tag);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * 1 gives "FILL" and 2 gives "FIT". Any other value gives the four-letter text "null", not a
     * null reference.
     */
    public static String fillModeName(int i) {
        if (i == 1) return "FILL";
        if (i != 2) return "null";
        return "FIT";
    }

    /**
     * Codes 1 and 3 give '{' and codes 2 and 4 give '['.
     */
    public static char openingChar(int i) {
        if (i == 1 || i == 3) return '{';
        if (i == 2 || i == 4) return '[';
        throw null;
    }

    /**
     * Pairs with openingChar, so the same code yields the matching closer. For example, 3 gives
     * '{' there and '}' here.
     */
    public static char closingChar(int i) {
        if (i == 1) return '}';
        if (i == 2) return ']';
        if (i == 3) return '}';
        if (i == 4) return ']';
        throw null;
    }

    /**
     * Together with matchesOneOrThree, each of the four codes maps to one pair of booleans. For
     * example, code 3 yields false here and true there.
     */
    public static boolean matchesFirstTwo(int i) {
        if (i == 1 || i == 2) return true;
        if (i == 3 || i == 4) return false;
        throw null;
    }

    public static boolean matchesOneOrThree(int i) {
        if (i == 1 || i == 3) return true;
        if (i == 2 || i == 4) return false;
        throw null;
    }

    /**
     * Subtracts a, scales by b, then adds v2. For example, v=5, a=2, b=3, v2=1 gives (5-2)*3+1 =
     * 10.
     */
    public static float scaledOffset(float v, float a, float b, float v2) {
        return (v - a) * b + v2;
    }

    /**
     * One step of a hash chain: i is added to the value's hash and the sum is multiplied by i2,
     * with int overflow wrapping silently. For example, hashBoolean(true, 0, 31) gives 1231*31 =
     * 38161.
     */
    public static int hashFloat(float f_val, int i, int i2) {
        return (Float.hashCode(f_val) + i) * i2;
    }

    public static int hashLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * o must be non-null, or hashCode throws NullPointerException.
     */
    public static int hashObject(Object o, int i, int i2) {
        return (o.hashCode() + i) * i2;
    }

    public static int hashBoolean(boolean b, int i, int i2) {
        return (Boolean.hashCode(b) + i) * i2;
    }

    /**
     * Fails with tag naming the parameter when rv is null, then builds an inflater from rv's
     * context.
     */
    public static LayoutInflater inflaterFor(RecyclerView rv, String tag) {
        Intrinsics.checkNotNullParameter(rv, tag);
        return LayoutInflater.from(rv.getContext());
    }

    /**
     * prefix must be non-null because the StringBuilder(String) constructor rejects null. The
     * appended objects print "null" when null.
     */
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatActivity(String a, Activity activity, String b) {
        return new StringBuilder(a).append(activity).append(b).toString();
    }

    public static String concatActivityIntent(String a, Activity activity, String b, Intent intent) {
        return new StringBuilder(a).append(activity).append(b).append(intent).toString();
    }

    /**
     * A null argument appears as the text "null" in the result.
     */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Mutates sb and returns its whole contents, not only the appended part. For example, sb "w="
     * with 1.5f and 'x' gives "w=1.5x".
     */
    public static String appendFloatChar(StringBuilder sb, float f_val, char c) {
        sb.append(f_val);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * A node's compound key hash as Compose emits it: remembered in the slot table, then set on the node
     * through setter.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // The hash is remembered in the slot table before apply hands value to setter.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Applies the node's modifier through its materializer, then opens the content's group. */
    public static void materialize(int changed, Object materializer, SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        ((Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups in order, each a node's when its flag is true, else a replaceable group. */
    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Groups close in argument order, so first is ended first. For example, (true, false,
        // false, true) calls endNode, endReplaceableGroup twice, then endNode.
        for (boolean node : new boolean[] {first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}
