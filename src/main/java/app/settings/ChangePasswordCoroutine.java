/*
 * Runs the password change as a two-step coroutine. The repository call either finishes at once or
 * suspends and comes back through invokeSuspend. Either way, the outcome is then posted to the
 * view model's resultEvent. Each run is started through invoke, which builds a fresh instance.
 */
package app.settings;

import app.common.ApiResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends the data-access screen's password change and hands its outcome to the view
 * model's result event: the server's answer when the change is done, null when it failed.
 */
public final class ChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordViewModel viewModel;
    public final String currentPassword;
    public final String newPassword;
    /**
     * Resume point: 0 before the repository call, 1 once it has been issued; any other value is a
     * resume with no invoke.
     */
    public int label;

    public ChangePasswordCoroutine(ChangePasswordViewModel viewModel, String currentPassword, String newPassword, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and passwords into a new instance, so each launch starts
        // its own state machine at label 0.
        return new ChangePasswordCoroutine(this.viewModel, this.currentPassword, this.newPassword, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChangePasswordCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a later resume after suspension enters case 1 carrying
                // the call's result.
                this.label = 1;
                result = this.viewModel.changePasswordRepository.changePassword(this.currentPassword, this.newPassword, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows when the suspended call ended in an exception rather than a value.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths arrive with result holding the repository's ApiResult; a Failure or any other
        // non-Success posts null.
        this.viewModel.resultEvent.setValue(result instanceof ApiResult.Success ? ((ApiResult.Success) result).getData() : null);
        return Unit.INSTANCE;
    }
}
