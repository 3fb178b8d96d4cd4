/*
 * Continuation for the suspending ChangeProfileAvatarRepository.uploadAvatar; on resume it records
 * the resumed value in function and re-enters uploadAvatar with itself as the continuation.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int result;
    public ChangeProfileAvatarRepository savedRepository;
    public Object function;
    public final ChangeProfileAvatarRepository this$0;

    public SuspendContinuation(ChangeProfileAvatarRepository this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.function = obj;
        // Sets only the top bit of result and keeps its lower bits, before control goes back into
        // uploadAvatar.
        this.result |= Integer.MIN_VALUE;
        return this.this$0.uploadAvatar(null, this);
    }
}
