/*
 * Coroutine body that returns the result of AppHelpersKt.loadImageAsBase64 for a captured context
 * and string. It has no suspension point, so it finishes in a single invokeSuspend call.
 */
package login.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.common.AppHelpersKt;


public final class LoadCountryNamesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $query;

    /**
     * The string held in $query is passed on as the helper's second argument, not used for
     * searching.
     */
    public LoadCountryNamesContinuation(Context context, String query, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values, so each invoke runs on a new instance.
        return new LoadCountryNamesContinuation(this.$context, this.$query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCountryNamesContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before the helper runs.
        ResultKt.throwOnFailure(obj);
        return AppHelpersKt.loadImageAsBase64(this.$context, this.$query);
    }
}
