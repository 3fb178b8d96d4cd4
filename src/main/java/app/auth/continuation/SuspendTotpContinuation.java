/*
 * Continuation that resumes the owner's generateTotp suspend function: invokeSuspend stores the
 * delivered value in result, sets the top bit of label, then calls generateTotp(0, this) with this
 * object as continuation.
 */
package app.auth.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTotpContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthSuspendApi owner;

    public SuspendTotpContinuation(AuthSuspendApi authapi, Continuation continuation) {
        super(continuation);

        this.owner = authapi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // marks the state machine as resumed
        label |= -2147483648;
        return owner.generateTotp(0, this);
    }
}
