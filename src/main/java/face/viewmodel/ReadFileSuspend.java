/*
 * Suspend lambda that returns the result of AppHelpersKt.loadImageAsBase64 for a captured Context
 * and file name. invoke uses create to build a fresh copy bound to the given continuation and runs
 * invokeSuspend on it, so each call starts from the captured values. Both invoke and create ignore
 * their first argument.
 */
package face.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.common.AppHelpersKt;

import android.content.Context;

public final class ReadFileSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String $fileName;

    public ReadFileSuspend(Context context, String fileName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.$fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFileSuspend(this.context, this.$fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadFileSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by the passed-in value, if there is one, before the helper
        // is called.
        ResultKt.throwOnFailure(obj);
        String fileName = this.$fileName;
        Intrinsics.checkNotNullExpressionValue(fileName, "$fileName");
        return AppHelpersKt.loadImageAsBase64(this.context, fileName);
    }
}
