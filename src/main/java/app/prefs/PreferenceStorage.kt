package app.prefs

import android.content.SharedPreferences

/** One value kept under [key] in [preferences]. */
class PreferenceStorage(@JvmField val preferences: SharedPreferences, @JvmField val key: String)
