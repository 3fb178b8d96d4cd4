package app.preferences

import android.content.Context
import android.os.Build

/** The versions of the app and of the device it runs on. */
class VersionPreferences(val context: Context) {
    fun getAndroidVersion(): String = Build.VERSION.RELEASE

    /** The app's version, as the app writes it at its start. */
    fun getString(): String =
        context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE).getString("mainVersionName", "") ?: ""
}
