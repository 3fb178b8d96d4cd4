package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The access tokens of every account of the last login, and whether notifications of several
 * accounts are shown.
 */
class NotificationStore(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("TOKEN_LIST_PREFERENCES", Context.MODE_PRIVATE)

    fun setTokens(tokens: String) = preferences.edit().putString("tokens", tokens).apply()

    fun getTokenList(): String? = preferences.getString("tokens", null)

    fun setNotificationEnabled(enabled: Boolean) = preferences.edit().putBoolean("notificationEnabled", enabled).apply()
}
