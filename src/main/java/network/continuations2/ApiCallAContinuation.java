/*
 * Continuation that lets the suspending AnswerPollData.submitAnswer keep its state across a
 * suspension and be resumed; result holds the value it resumes with and label tracks its progress.
 */
package network.continuations2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallAContinuation extends ContinuationImpl {
    public final AnswerPollData owner;

    public int label;
    public Object result;

    public int unusedResult;

    public ApiCallAContinuation(AnswerPollData ownerActivity, Continuation completion) {
        super(completion);
        this.owner = ownerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells submitAnswer that this call resumes the one owning
        // this object, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitAnswer(null, this);
    }
}
