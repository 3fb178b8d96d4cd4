package headers;

/**
 * Represents a byte array body data content.
 */
public abstract class ByteArrayContent extends OutgoingContent {
    /**
     * Gives the whole body at once; TextContent returns its stored array.
     */
    public abstract byte[] bytes();
}
