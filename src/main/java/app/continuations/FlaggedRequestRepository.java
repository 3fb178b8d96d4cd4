package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that FlaggedRequestFetchContinuation and FlaggedRequestRefreshContinuation resume: only
 * the suspending members the frames call, in the form the calls give (the first commit does not hold
 * the class).
 */
public interface FlaggedRequestRepository {
    Object fetch(int value, Object first, Object second, boolean flag, Continuation<? super Object> continuation);

    Object refresh(int value, Object first, Object second, boolean flag, Continuation<? super Object> continuation);
}
