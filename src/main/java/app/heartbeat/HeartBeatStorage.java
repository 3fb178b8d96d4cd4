package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
* Implementation for storing heartbeat data.
*/
public final class HeartBeatStorage
{
    /**
     * The zone is part of the pattern, so the same instant formats differently across time zones.
     * A zone change can then count as a new day.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStorage instance;
    public final SharedPreferences preferences;


    public HeartBeatStorage(Context context)
    {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    /**
     * Returns true when the key is new or was last recorded on a different formatted day. Only in
     * that case is the timestamp stored.
     */
    public final synchronized boolean recordHeartbeat(long millis, String key)
    {
        // If there is already a value for the given key,
        if(preferences.contains(key)) {
            // and it was recorded on a different day,
            long lastHeartbeat = preferences.getLong(key, -1L);

            Date lastHeartbeatDate = new Date(lastHeartbeat);
            Date currentHeartbeatDate = new Date(millis);

            // Days are compared as formatted text, not by elapsed time. 23:59 and 00:01 the next
            // day count as different days.
            if(!dayFormat.format(lastHeartbeatDate).equals(dayFormat.format(currentHeartbeatDate))) {
                // update timestamp for that key
                preferences.edit().putLong(key, millis).apply();
                return true;
            }
            // A same-day call leaves the stored timestamp unchanged, so the first time of the day
            // is kept.
            return false;
        }

        // If there is no value for the given key, add a new entry
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
