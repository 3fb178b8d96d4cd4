/*
 * Holds the resume state for a suspending call to TokenAccountsLoader.loadAccounts. When resumed,
 * invokeSuspend stores the incoming result, sets the top bit of continuationLabel, and passes
 * itself back into loadAccounts, returning whatever that call returns.
 */
package app.auth.tokens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int continuationLabel;
    public Object result;
    public final TokenAccountsLoader owner;

    public SuspendingContinuation(TokenAccountsLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationLabel |= Integer.MIN_VALUE;

        Object loadResult = owner.loadAccounts(this);
        return loadResult;
    }
}
