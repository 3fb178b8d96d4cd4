/*
 * Continuation for the suspending PollState.refresh: invokeSuspend stores the resumed value in
 * result, sets label's sign bit to mark a resumption, and calls refresh again with itself.
 */
package network.continuations2;

import Jf.e_2;

import Lf.c_2;

public final class ApiCallEContinuation extends c_2 {
    public final PollState owner;

    public int label;
    public Object result;

    public ApiCallEContinuation(PollState ownerActivity, e_2 completion) {
        super(completion);
        this.owner = ownerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
