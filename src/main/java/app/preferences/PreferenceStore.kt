package app.preferences

import android.content.Context

/** Preferences of the training screens: the day the member's progress was last shown. */
class PreferenceStore(context: Context) {
    val prefs = context.getSharedPreferences("CONTROL_SHOW_PERCENT_PREFERENCES", Context.MODE_PRIVATE)
}
