package network.continuations;

import kotlin.coroutines.Continuation;

/**
 * The owner that this package's five step frames resume: only the suspending members they call, in
 * the form the calls give (the first commit does not hold the class; the build's other classes of
 * this name, data.ScaleBleClient and the scale SDK's stand-in, have none of these steps).
 */
public interface ScaleBleClient {
    Object firstStep(Object first, Object second, Continuation<? super Object> continuation);

    Object secondStep(Object first, Object second, Continuation<? super Object> continuation);

    Object thirdStep(Continuation<? super Object> continuation);

    Object fourthStep(Object first, Object second, Continuation<? super Object> continuation);

    Object fifthStep(Object value, Continuation<? super Object> continuation);
}
