package preferences

import android.content.Context
import android.content.SharedPreferences

/** The id under which this device was registered for the member's health data sync ("<userId>_<uuid>"). */
class TokenStore(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("DEVICE_ID_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "deviceId"
}
