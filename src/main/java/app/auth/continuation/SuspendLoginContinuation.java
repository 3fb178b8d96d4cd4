/*
 * Continuation that resumes the owner's login suspend function: invokeSuspend stores the delivered
 * value in result, sets the top bit of label, then calls login(0, this) with this object as its
 * continuation.
 */
package app.auth.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoginContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthSuspendApi owner;

    public SuspendLoginContinuation(AuthSuspendApi authapi, Continuation continuation) {
        super(continuation);

        this.owner = authapi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // marks the state machine as resumed
        label |= -2147483648;
        return owner.login(0, this);
    }
}
