package continuation;

import kotlin.coroutines.Continuation;

/**
 * The owner that ThirdStepContinuation resumes: only the suspending members the frames call, in the form the calls
 * give (the first commit does not hold the class).
 */
public interface ThirdStepOwner {
    Object thirdStep(Continuation<? super Object> continuation);
}
