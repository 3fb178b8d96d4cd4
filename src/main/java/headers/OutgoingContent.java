package headers;

import Re.ContentType;
import Re.o_2;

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
    public o_2 c() {
        o_2.a.getClass();
        return Re.h_2.c;
    }
}
