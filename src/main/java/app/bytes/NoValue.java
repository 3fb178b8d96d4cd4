/*
 * Single shared ByteValue that carries no data, reached through INSTANCE.
 */
package app.bytes;

public final class NoValue implements ByteValue {
    public static final NoValue INSTANCE = new NoValue();
}
