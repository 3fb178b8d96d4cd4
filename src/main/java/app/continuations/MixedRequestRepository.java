package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that MixedRequestFetchContinuation resumes: only the suspending member the frame calls, in the form the
 * call gives (the first commit does not hold the class).
 */
public interface MixedRequestRepository {
    Object fetch(int value, String text, Continuation<? super Object> continuation);
}
