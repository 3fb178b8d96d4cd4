package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/*
  Creates the named thread for the heartbeat executor.
 */
public final class HeartBeatThreadFactory implements ThreadFactory {
    /**
     * Every thread gets the same fixed name, so this executor's threads show up under one name in
     * thread dumps.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "heartbeat-information-executor");
        return thread;
    }
}
