package app.bytes;

/**
 * Marker for the values the byte helpers pass around; NoValue stands for the absence of one.
 */
public interface ByteValue {
}
