package app.nav.args;

import N.D_2;
import N.O0_2;
import N.h0_2;
import N.q_2;

import Z.m_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import s0.L_2;

import u0.j_2;

import kotlin.jvm.internal.Intrinsics;

import app.ads.ui.StateToggleAction;

import V.c_2;

import ig.f_2;

import transfer.SendBytesTask;
import transfer.TaskQueue;

/**
 * Small shared helpers used by the navigation-argument classes and by other callers; each one only
 * forwards to the objects it is given, in the order shown.
 */
public abstract class NavArgsHelpers {
    /**
     * Writes the four flags to e in argument order, so the call order is part of the contract.
     */
    public static void emitFourBooleans(q_2 e, boolean b1, boolean b2, boolean b3, boolean b4) {
        e.t(b1);
        e.t(b2);
        e.t(b3);
        e.t(b4);
    }

    /**
     * Applies the size to the modifier and hands it to e before the two flags are written.
     */
    public static void emitPaddedBooleans(m_2 modifierCompanion, float size, q_2 e, boolean b1, boolean b2) {
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion, size), e);
        e.t(b1);
        e.t(b2);
    }

    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4);
    }

    /**
     * The task gets the queue as well as the bytes, so it is built here and posted back onto that
     * same queue.
     */
    public static void scheduleBytes(TaskQueue queue, byte[] bytes, int i) {
        queue.post(new SendBytesTask(queue, bytes, i));
    }

    /**
     * Fails fast through Intrinsics.X when bundle is null, with tag naming the parameter. The
     * class loader is set before containsKey so that Parcelable values of cls's module can be read
     * back later.
     */
    public static boolean containsArgument(Bundle bundle, String tag, Class cls, String key) {
        Intrinsics.X(bundle, tag);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * 1 gives "FILL" and 2 gives "FIT"; any other value gives the literal text "null", not a null
     * reference.
     */
    public static String fillModeName(int i) {
        if (i == 1) return "FILL";
        if (i != 2) return "null";
        return "FIT";
    }

    /**
     * Accepts only 1 to 4: 1 and 3 open with a brace, 2 and 4 with a bracket. Anything else throws
     * a NullPointerException.
     */
    public static char openingChar(int i) {
        if (i == 1 || i == 3) return '{';
        if (i == 2 || i == 4) return '[';
        throw null;
    }

    /**
     * Must stay paired with openingChar: for the same i it returns the matching closer.
     */
    public static char closingChar(int i) {
        if (i == 1) return '}';
        if (i == 2) return ']';
        if (i == 3) return '}';
        if (i == 4) return ']';
        throw null;
    }

    /**
     * True for 1 and 2, false for 3 and 4; any other value throws.
     */
    public static boolean matchesFirstTwo(int i) {
        if (i == 1 || i == 2) return true;
        if (i == 3 || i == 4) return false;
        throw null;
    }

    /**
     * True for the odd codes 1 and 3, false for 2 and 4; any other value throws.
     */
    public static boolean matchesOneOrThree(int i) {
        if (i == 1 || i == 3) return true;
        if (i == 2 || i == 4) return false;
        throw null;
    }

    /**
     * Maps v from a base a onto v2 with scale b. For example, v=5, a=2, b=3, v2=1 gives 10.
     */
    public static float scaledOffset(float v, float a, float b, float v2) {
        return (v - a) * b + v2;
    }

    /**
     * One step of a 31-style hash chain: the element hash is added to the running total i, then
     * multiplied by i2.
     */
    public static int hashFloat(float f_val, int i, int i2) {
        return (Float.hashCode(f_val) + i) * i2;
    }

    public static int hashLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static int hashObject(Object o, int i, int i2) {
        return (o.hashCode() + i) * i2;
    }

    /**
     * Adds source.s(j) to the list and returns the index advanced by j2; the caller keeps the
     * returned value.
     */
    public static int collectValue(L_2 source, long j, ArrayList arrayList, int i, int j2) {
        arrayList.add(source.s(j));
        return i + j2;
    }

    public static int hashBoolean(boolean b, int i, int i2) {
        return (Boolean.hashCode(b) + i) * i2;
    }

    /**
     * The holder is passed to e.h0 before it is returned, so e and the caller hold the same
     * instance.
     */
    public static StateToggleAction createAndRegisterHolder(h0_2 mutableState, int i, q_2 e) {
        StateToggleAction holder = new StateToggleAction(mutableState, i);
        e.h0(holder);
        return holder;
    }

    public static D_2 createAndRegisterDisposable(f_2 callback, q_2 e) {
        D_2 disposable = new D_2(callback);
        e.h0(disposable);
        return disposable;
    }

    public static LayoutInflater inflaterFor(RecyclerView rv, String tag) {
        Intrinsics.X(rv, tag);
        return LayoutInflater.from(rv.getContext());
    }

    /**
     * Writes a and then b to e, then returns e.K(); the order of the writes matters.
     */
    public static Object invokeWithInts(q_2 e, int a, int b) {
        e.V(a); e.V(b);
        return e.K();
    }

    public static Object invokeWithBoolInt(q_2 e, boolean flag, int i) {
        e.t(flag); e.V(i);
        return e.K();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatActivity(String a, Activity activity, String b) {
        return new StringBuilder(a).append(activity).append(b).toString();
    }

    public static String concatActivityIntent(String a, Activity activity, String b, Intent intent) {
        return new StringBuilder(a).append(activity).append(b).append(intent).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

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

    public static v.m_2 createRegisteredBox(q_2 e) {
        v.m_2 box = new v.m_2();
        e.h0(box);
        return box;
    }

    /**
     * Hands i to e.h0 before block is run through e.c with i2.
     */
    public static void registerAndCall(int i, q_2 e, int i2, j_2 block) {
        e.h0(i);
        e.c(i2, block);
    }

    /**
     * The lambda runs first and e.V(i) follows it; swapping the two changes what e sees.
     */
    public static void invokeAndSetInt(int i_val, c_2 lambda, O0_2 box, q_2 e, int i) {
        lambda.invoke(box, e, i_val);
        e.V(i);
    }

    /**
     * Only the first e is wrapped for the lambda; e2 is passed as given, and e.V(i) runs
     * afterwards.
     */
    public static void invokeWrapped(q_2 e, c_2 lambda, q_2 e2, Integer intObj, int i) {
        lambda.invoke(new O0_2(e), e2, intObj);
        e.V(i);
    }
}
