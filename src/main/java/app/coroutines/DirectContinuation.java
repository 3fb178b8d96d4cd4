/*
 * Holds the suspended state of DeleteAccountRepository.deleteAccount, keeping the resume point in
 * label and the delivered value in result.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeleteAccountRepository this$0;

    public DirectContinuation(DeleteAccountRepository deleteAccountRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering deleteAccount with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(this);
    }
}
