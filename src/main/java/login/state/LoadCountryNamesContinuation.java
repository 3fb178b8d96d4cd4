package login.state;

import Ff.x_2;

import android.content.Context;

import app.common.AppHelpersKt;

import dg.E_2;

public final class LoadCountryNamesContinuation extends Lf.i_2 implements Rf.e_2 {
    public final Context $context;
    public final String $query;

    public LoadCountryNamesContinuation(Context context, String query, Jf.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$query = query;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new LoadCountryNamesContinuation(this.$context, this.$query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCountryNamesContinuation) create((E_2) scope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    /**
     * The result of the previous step is checked first and any failure is rethrown; the body then
     * runs once without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        return AppHelpersKt.loadImageAsBase64(this.$context, this.$query);
    }
}
