package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The id of a push, kept under [key] in [preferences]. */
class ContextService(@JvmField val preferences: SharedPreferences, @JvmField val key: String) {
    /** The pending push's id in PUSH_PREFERENCES, as app.di5's module builds it. */
    constructor(context: Context) : this(context.getSharedPreferences("PUSH_PREFERENCES", Context.MODE_PRIVATE), "idPush")
}
