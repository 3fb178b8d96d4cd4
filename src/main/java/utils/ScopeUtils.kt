package utils

import android.content.Context
import fitness.FitDataOptions

/**
 * The Google account the member signed in with for fitness data. Google sign-in is a service this
 * build does not rebuild: no account is ever signed in, so no fitness access is granted.
 */
object ScopeUtils {
    @JvmStatic
    fun lastSignedInAccount(context: Context): Any? = null

    @JvmStatic
    fun hasPermissions(account: Any?, options: FitDataOptions): Boolean = account != null && options.dataTypes.isNotEmpty()
}
