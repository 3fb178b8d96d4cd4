package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link WalletFetcher#fetchWallet}.
 */
public final class ContinuationState extends ContinuationImpl {

    public final WalletFetcher stateMachine;

    public int suspendState;

    public Object result;

    public ContinuationState(WalletFetcher stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    /**
     * Stores the result, flags the resumption and re-enters the state machine.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchWallet it is resuming with this continuation, so it continues
        // from the saved state instead of starting over.
        this.suspendState |= Integer.MIN_VALUE;
        return this.stateMachine.fetchWallet(this);
    }
}
