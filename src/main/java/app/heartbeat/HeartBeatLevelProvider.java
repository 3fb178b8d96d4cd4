package app.heartbeat;

import storage.StorageProvider;

/*
 * Provides a level telling whether a heartbeat was recorded for the
 * first time today for the given key and for the global key.
 */
public final class HeartBeatLevelProvider implements LevelProvider
{
    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();
    public StorageProvider storageProvider;


    /**
     * Both keys are recorded with the same timestamp, so they are compared against the same
     * calendar day.
     */
    @Override
    public final int getHeartbeatLevel(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean appWasUsed = ((HeartBeatStorage) storageProvider.get()).recordHeartbeat(currentTimeMillis, key);
        HeartBeatStorage storage = (HeartBeatStorage) storageProvider.get();
        boolean globalUsed;
        // The storage method is already synchronized on this instance, so this block adds no
        // exclusion beyond it.
        synchronized (storage) {
            globalUsed = storage.recordHeartbeat(currentTimeMillis, "fire-global");
        }

        // 4: both recorded today for the first time, 3: only global, 2: only the key, 1: neither
        if(appWasUsed && globalUsed) {
            return 4;
        }
        else if(globalUsed) {
            return 3;
        }
        else if(appWasUsed) {
            return 2;
        }
        return 1;
    }
}
