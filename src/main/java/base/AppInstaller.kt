package base

import android.content.Context
import androidx.multidex.MultiDex

/**
 * Installs the app's secondary dex files before anything else is loaded; a no-op where the
 * runtime loads them itself.
 */
object AppInstaller {
    @JvmStatic
    fun install(context: Context) = MultiDex.install(context)
}
