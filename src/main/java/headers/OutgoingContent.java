package headers;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

/**
 * Represents a body content for the send pipeline.
 */
public abstract class OutgoingContent {

    /**
     * Represents content length.
     */
    public abstract Long getContentLength();

    /**
     * Represents a body content type.
     */
    public ContentType getContentType() {
        // null means no content type; TextContent and a_2 override this.
        return null;
    }

    // Empty by default
    public Headers getHeaders() {
        return Headers.Companion.getEmpty();
    }
}
