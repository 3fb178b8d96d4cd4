/*
 * Coroutine body that marks the fit profile as loading and then at once rebuilds the state from
 * the view model's fields, without suspending.
 */
package app.peldeto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FitSyncViewModel viewModel;

    public LoadingStateUpdater(FitSyncViewModel fitSyncViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fitSyncViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made for each run and bound to the given continuation; its result is
        // dropped and Unit is returned.
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FitSyncViewModel fitSyncViewModel = this.viewModel;
        // Mask 30 keeps the true that is passed in, so this state has loading true and every other
        // field false or null.
        fitSyncViewModel.uiState.setValue(new ProfileState(true, 30));
        // updateUiState always writes loading false, so the loading state lasts only until this
        // call, and a collector may never see it.
        fitSyncViewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
