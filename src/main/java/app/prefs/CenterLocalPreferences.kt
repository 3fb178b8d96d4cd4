package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** A flag of the selected center kept on the device. */
class CenterLocalPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("CENTER_LOCAL_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "flag"
}
