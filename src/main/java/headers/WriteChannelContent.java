package headers;

import Jf.Continuation;

import io.ktor.utils.io.n_2;

/**
 * Represents a write channel (push style) content sender.
 */
public abstract class WriteChannelContent extends OutgoingContent {
    /**
     * May return COROUTINE_SUSPENDED; a_2 passes that value through unchanged.
     */
    public abstract Object writeTo(n_2 channel, Continuation continuation);
}
