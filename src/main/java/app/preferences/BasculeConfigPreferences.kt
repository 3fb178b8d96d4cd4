package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** What the member chose about the body-composition scale. */
class BasculeConfigPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("BASCULE_CONFIG_PREFERENCES", Context.MODE_PRIVATE)
}
