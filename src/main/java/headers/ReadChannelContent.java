package headers;

import io.ktor.utils.io.ByteReadChannel;

/**
 * Represents a read channel content body data.
 */
public abstract class ReadChannelContent extends OutgoingContent {
    /**
     * Returns the channel from which the body is read.
     */
    public abstract ByteReadChannel readFrom();
}
