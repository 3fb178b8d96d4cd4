package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the app's process is in the foreground, stored under [key].
 */
class AppForegroundPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("APP_STATE_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "isInForeground"

    fun isInForeground(): Boolean = preferences.getBoolean(key, false)
}
