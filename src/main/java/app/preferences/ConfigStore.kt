package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.R
import app.localization.getLocalizedString

/**
 * The session of the logged-in user: user id, access token, language and centers.
 */
class ConfigStore(private val context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("LOGIN_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val languageKey = "language"

    fun setUserId(userId: Int) = preferences.edit().putInt("userId", userId).apply()

    fun getUserId(): Int = preferences.getInt("userId", -1)

    fun userId(): Int = getUserId()

    /** The name the member logs in with. */
    fun getUsername(): String = preferences.getString("username", null) ?: ""

    fun setUsername(username: String) = preferences.edit().putString("username", username).apply()

    fun setToken(token: String) = preferences.edit().putString("token", token).apply()

    fun getAccessToken(): String = preferences.getString("token", null) ?: ""

    fun getToken(): String = getAccessToken()

    /** The address of the server the session belongs to. */
    fun url(): String = getLocalizedString(context, R.string.server_url)

    /** The version of the account API the session's calls name; the first until the server says otherwise. */
    fun getApiVersion(): Int = preferences.getInt("apiVersion", 1)

    fun setLanguage(language: String?) = preferences.edit().putString(languageKey, language).apply()

    fun getLanguage(): String = preferences.getString(languageKey, null) ?: ""

    fun saveCenters(centers: String) = preferences.edit().putString("centers", centers).apply()
}
