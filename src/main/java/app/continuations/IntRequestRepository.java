package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that IntRequestFetchContinuation resumes: only the suspending members the frames call, in the form the calls
 * give (the first commit does not hold the class).
 */
public interface IntRequestRepository {
    Object fetch(int value, Continuation<? super Object> continuation);
}
