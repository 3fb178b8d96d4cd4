package network.continuations2;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspended poll answer whose resumption frame is ApiCallAContinuation: the call that
 * frame re-enters, in the form it calls it.
 */
public interface AnswerPollData {
    Object submitAnswer(Object answer, Continuation<Object> continuation);
}
