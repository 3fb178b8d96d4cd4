/*
 * Resume state for a suspended FaceRecognitionRepository.uploadFaceImage call: invokeSuspend saves
 * the resumed value and re-enters that method with itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FaceRecognitionRepository owner;

    public SuspendContinuation(FaceRecognitionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit and keeps the lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return owner.uploadFaceImage(null, this);
    }
}
