package headers;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.Continuation;

/**
 * Represents a write channel (push style) content sender.
 */
public abstract class WriteChannelContent extends OutgoingContent {
    /**
     * May return COROUTINE_SUSPENDED; a_2 passes that value through unchanged.
     */
    public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
