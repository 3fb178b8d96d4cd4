package headers;

import io.ktor.utils.io.r_2;

/**
 * Represents a read channel content body data.
 */
public abstract class ReadChannelContent extends OutgoingContent {
    /**
     * Returns the channel from which the body is read.
     */
    public abstract r_2 readFrom();
}
