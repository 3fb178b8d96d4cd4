/*
 * Continuation that carries suspended state for WorkoutArg.retry and re-enters it when resumed.
 * Its fields hold values kept across the suspension.
 */
package app.torviren;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RetryContinuation extends ContinuationImpl {
    public Object input;
    public MutableStateFlow channel;
    public Object result;
    public int label;
    public final WorkoutArg outer;

    public RetryContinuation(WorkoutArg outer, Continuation delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resume value is stored before re-entry so retry can read it from this object.
        this.result = $result;
        // Sets only the top bit of label and keeps the low bits, then hands this same object back
        // to retry.
        this.label |= Integer.MIN_VALUE;
        return WorkoutArg.retry(outer, this);
    }
}
