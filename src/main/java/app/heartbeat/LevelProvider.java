package app.heartbeat;

/**
 * Tells how a heartbeat for the given key relates to the ones already recorded today.
 */
public interface LevelProvider {
    int getHeartbeatLevel(String key);
}
