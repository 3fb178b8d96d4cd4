package app.tasks;

import android.os.Process;

/**
 * Runs the wrapped task on the calling thread after setting that thread's priority.
 */
public final class RunnableWrapper implements Runnable {
    public final int priority;
    public final Runnable task;

    public RunnableWrapper(int priority, int kind, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
