package qr.viewmodel;

import core.Unit;

import continuation.Continuation;

import suspension.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.TwoArgFunction;

import coroutines.CoroutineScope;

import intrinsics.Intrinsics;

/**
 * Puts the reading state back after a navigation or error has been handled.
 */
public final class ResetQrReadStateJob extends SuspendLambda implements TwoArgFunction {
    public final QrReadViewModel viewModel;

    public ResetQrReadStateJob(QrReadViewModel qrReadViewModel, Continuation continuation) {
        this.viewModel = qrReadViewModel;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetQrReadStateJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetQrReadStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Mask 4 only clears showError; the other arguments are already false, so every field ends
        // false.
        this.viewModel.mutableUiState.setValue(new QrReadUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
