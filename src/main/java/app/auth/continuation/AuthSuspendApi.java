package app.auth.continuation;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspended login, authorisation-code and TOTP calls whose resumption frames are in
 * this package (SuspendLoginContinuation, SuspendAuthCodeContinuation, SuspendTotpContinuation): the
 * calls those frames re-enter, in the form they call them.
 */
public interface AuthSuspendApi {
    Object login(int value, Continuation<Object> continuation);

    Object verifyAuthCode(Continuation<Object> continuation);

    Object generateTotp(int value, Continuation<Object> continuation);
}
