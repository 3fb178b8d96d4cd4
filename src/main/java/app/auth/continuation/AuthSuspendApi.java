package app.auth.continuation;

import kotlin.coroutines.Continuation;

/**
 * The owner of the two-factor calls' resumption frames (SuspendLoginContinuation,
 * SuspendTotpContinuation, SuspendAuthCodeContinuation): each frame resumes its suspend member with
 * itself as the continuation. Only the members the frames call.
 */
public interface AuthSuspendApi {
    Object login(int state, Continuation continuation);

    Object generateTotp(int state, Continuation continuation);

    Object verifyAuthCode(Continuation continuation);
}
