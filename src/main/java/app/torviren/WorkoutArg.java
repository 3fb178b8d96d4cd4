package app.torviren;

import kotlin.coroutines.Continuation;

/**
 * The owner that RetryContinuation resumes (the first commit does not hold the class): only the suspending retry the
 * frame re-enters, and the static form the frame calls it in, which hands on to it.
 */
public interface WorkoutArg {
    Object retry(Continuation<?> continuation);

    static Object retry(WorkoutArg owner, Continuation<?> continuation) {
        return owner.retry(continuation);
    }
}
