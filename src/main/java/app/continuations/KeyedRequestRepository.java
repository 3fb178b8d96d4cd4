package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that KeyedRequestFetchContinuation resumes: only the suspending members the frames call, in the form the calls
 * give (the first commit does not hold the class).
 */
public interface KeyedRequestRepository {
    Object fetch(int value, Object key, Continuation<? super Object> continuation);
}
