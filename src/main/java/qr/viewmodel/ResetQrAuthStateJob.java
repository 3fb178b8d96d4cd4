package qr.viewmodel;

import core.Unit;

import continuation.Continuation;

import suspension.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.TwoArgFunction;

import coroutines.CoroutineScope;

import intrinsics.Intrinsics;

/**
 * Clears the auth screen state after a result has been shown.
 */
public final class ResetQrAuthStateJob extends SuspendLambda implements TwoArgFunction {
    public final QrAuthViewModel viewModel;

    public ResetQrAuthStateJob(QrAuthViewModel qrAuthViewModel, Continuation continuation) {
        this.viewModel = qrAuthViewModel;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetQrAuthStateJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetQrAuthStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Mask 4 clears showError; loading and successRequest are passed as false, so all three
        // end false.
        this.viewModel.mutableUiState.setValue(new QrUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
