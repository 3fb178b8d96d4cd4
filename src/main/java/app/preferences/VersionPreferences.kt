package app.preferences

import android.content.Context
import android.os.Build

/** The versions of the app and of the device it runs on. */
class VersionPreferences(val context: Context) {
    fun getAndroidVersion(): String = Build.VERSION.RELEASE
}
