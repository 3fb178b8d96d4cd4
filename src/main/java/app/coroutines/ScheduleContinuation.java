/*
 * Holds the suspended state of CheckPropertyPermissionRepository.checkPermission between
 * resumptions, keeping the resume point in label and the delivered value in result.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CheckPropertyPermissionRepository this$0;

    public ScheduleContinuation(CheckPropertyPermissionRepository checkPropertyPermissionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = checkPropertyPermissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On every resume the first argument is false, whatever value started the call.
        return this.this$0.checkPermission(false, this);
    }
}
