package transfer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tasks posted to it one at a time, in the order they were posted, on a thread of its own;
 * the bytes they send go to the sink.
 */
public class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OutputStream sink;

    public TaskQueue(OutputStream sink) {
        this.sink = sink;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void write(byte[] bytes) throws IOException {
        sink.write(bytes);
        sink.flush();
    }
}
