/*
 * Copies a run of bytes from one ByteBuffer to another. When both buffers are backed by writable
 * arrays it does a direct array copy; otherwise it copies through duplicates, so the callers'
 * buffers keep their own position and limit. The long-argument variant narrows each argument to
 * int and then delegates to the int version.
 */
package app.bytes;

import io.ktor.utils.io.core.internal.NumbersKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBuffersKt {
    /**
     * Zero-capacity buffer, so it has no bytes to read or write.
     */
    public static final ByteBuffer EMPTY = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
    public static final void copyBytes(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, int i, int i2, int i3) {
        if (byteBuffer.hasArray() && byteBuffer2.hasArray() && !byteBuffer.isReadOnly() && !byteBuffer2.isReadOnly()) {
            // The arguments are source offset, length and destination offset, and arrayOffset
            // shifts each offset onto the backing array. For example, a source offset of 4 in a
            // buffer whose arrayOffset is 10 starts reading at array index 14.
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + i, byteBuffer2.array(), byteBuffer2.arrayOffset() + i3, i2);
        } else {
            // Working on duplicates moves only their cursors; the limit of position plus length
            // stops the put after exactly that many bytes.
            ByteBuffer duplicate = byteBuffer.duplicate();
            duplicate.position(i);
            duplicate.limit(i + i2);
            ByteBuffer duplicate2 = byteBuffer2.duplicate();
            duplicate2.position(i3);
            duplicate2.put(duplicate);
        }
    }

    /**
     * The checked entry point takes the same three values as copyBytes, in the same order, but as
     * longs.
     */
    public static final void copyBytesChecked(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, long j, long j2, long j3) {
        // Each long must be below 2147483647 before narrowing to int; otherwise its name and value
        // go to failLongToIntConversion, which throws.
        if (j < 2147483647L) {
            int i = (int) j;
            if (j2 < 2147483647L) {
                int i2 = (int) j2;
                if (j3 < 2147483647L) {
                    copyBytes(byteBuffer, byteBuffer2, i, i2, (int) j3);
                    return;
                }
                NumbersKt.failLongToIntConversion(j3, "destinationOffset");
                throw null;
            }
            NumbersKt.failLongToIntConversion(j2, "length");
            throw null;
        }
        NumbersKt.failLongToIntConversion(j, "offset");
        throw null;
    }
}
