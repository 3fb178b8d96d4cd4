package app.ads.ui;

import N.D_2;
import N.O0_2;
import N.h0_2;
import N.q_2;

import Z.m_2;

import java.util.ArrayList;

import s0.L_2;

import u0.j_2;

import app.ads.ui.StateToggleAction;

import V.c_2;

import ig.f_2;

/**
 * The Compose half of app.nav.args.NavArgsHelpers, moved next to StateToggleAction: small helpers
 * of compiled composables that forward to the composer they are given, in the order shown.
 */
public abstract class NavArgsComposeHelpers {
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

    /**
     * Adds source.s(j) to the list and returns the index advanced by j2; the caller keeps the
     * returned value.
     */
    public static int collectValue(L_2 source, long j, ArrayList arrayList, int i, int j2) {
        arrayList.add(source.s(j));
        return i + j2;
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
