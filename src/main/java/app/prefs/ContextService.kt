package app.prefs

import android.content.SharedPreferences

/** The id of a push, kept under [key] in [preferences]. */
class ContextService(@JvmField val preferences: SharedPreferences, @JvmField val key: String)
