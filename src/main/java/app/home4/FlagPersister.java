/*
 * Coroutine body that sets a center-local flag to true under the key held by the view model's
 * CenterLocalPreferences, and finishes without suspending. Each invoke builds a fresh copy bound
 * to the given continuation, runs it, and returns Unit.
 */
package app.home4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.prefs.CenterLocalPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FlagPersister extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationPushViewModel viewModel;

    public FlagPersister(NotificationPushViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlagPersister(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlagPersister flagPersister = (FlagPersister) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        flagPersister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(result);
        CenterLocalPreferences centerLocalPreferences = this.viewModel.centerLocalPreferences;
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so this line does not block the caller.
        centerLocalPreferences.preferences.edit().putBoolean(centerLocalPreferences.key, true).apply();
        return Unit.INSTANCE;
    }
}
