package transfer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Sends bytes through its queue at most chunkSize at a time: each run writes one chunk and posts
 * the rest back onto the same queue, so other posted tasks can run in between.
 */
public final class SendBytesTask implements Runnable {
    public final TaskQueue queue;
    public final byte[] bytes;
    public final int chunkSize;

    public SendBytesTask(TaskQueue queue, byte[] bytes, int chunkSize) {
        this.queue = queue;
        this.bytes = bytes;
        this.chunkSize = chunkSize;
    }

    @Override
    public void run() {
        int end = Math.min(chunkSize, bytes.length);
        try {
            queue.write(Arrays.copyOfRange(bytes, 0, end));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (end < bytes.length) {
            queue.post(new SendBytesTask(queue, Arrays.copyOfRange(bytes, end, bytes.length), chunkSize));
        }
    }
}
