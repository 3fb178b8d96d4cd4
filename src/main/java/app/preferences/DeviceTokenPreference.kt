/*
 * Reads the device's push token from its own private preferences file.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** The device's push token. */
class DeviceTokenPreference(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("DEVICE_TOKEN_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * A token that was never stored comes back as an empty string, never null.
     */
    fun getDeviceToken(): String = preferences.getString("deviceToken", null) ?: ""
}
