package app.peldeto;

import runtime.Unit;

import coroutine.Continuation;

import coroutinestate.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.TwoArgFunction;

import scope.CoroutineScope;

import checks.Intrinsics;

/**
 * Coroutine body that shows the loading state and then rebuilds the state from the current fields.
 */
public final class LoadingStateUpdater extends SuspendLambda implements TwoArgFunction {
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
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        FitSyncViewModel fitSyncViewModel = this.viewModel;
        // Mask 30 leaves bit 0 clear, so loading stays true and the rest are null.
        fitSyncViewModel.uiState.setValue(new ProfileState(true, 30));
        // This replaces the loading state straight away with one whose loading is false, so the
        // loading state is visible only briefly.
        fitSyncViewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
