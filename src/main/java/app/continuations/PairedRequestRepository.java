package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that PairedRequestFetchContinuation and PairedRequestFetchByIdContinuation resume: only
 * the suspending members the frames call, in the form the calls give (the first commit does not hold
 * the class).
 */
public interface PairedRequestRepository {
    Object fetch(Object request, int value, Continuation<? super Object> continuation);

    Object fetchById(int id, Continuation<? super Object> continuation);
}
