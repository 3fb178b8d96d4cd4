package app.session2

import android.content.Context
import android.graphics.Color
import app.R
import app.common.ApiResult

import app.localization.getLocalizedString
import app.network.api.SettingsApi
import app.prefs.PreferenceStorage
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.SettingsData
import customapp.CustomAppRepository
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * The member's settings at the selected center: fetched from the server after a login and kept
 * in SETTINGS_DATA_PREFERENCES for the screens that read them.
 */
class SettingsRepository(
    val context: Context,
    private val settingsApi: SettingsApi,
    @JvmField val customAppRepository: CustomAppRepository = KoinJavaComponent.get(CustomAppRepository::class.java),
) {
    private val preferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)

    /** The whole settings, as JSON. */
    @JvmField val preferenceStorage = PreferenceStorage(preferences, "SETTINGS")

    /** A failure carries the server's first ErrorData when the body has one. */
    suspend fun fetchSettings(): ApiResult<SettingsData> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.settings_url)
        val response = settingsApi.getSettings(url).await()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            val error = runCatching { Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0] }
            ApiResult.Failure(error.getOrNull(), HttpException(response))
        }
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    fun saveSettings(settings: SettingsData) =
        preferences.edit().putString(preferenceStorage.key, Gson().toJson(settings)).apply()

    fun getSettings(): SettingsData =
        preferences.getString(preferenceStorage.key, null)?.let { Gson().fromJson(it, SettingsData::class.java) } ?: SettingsData()

    fun getUserData(): SettingsData.UserData = getSettings().user

    fun getCenter(): CenterSettingAndPermissionDataSettings = getSettings().center

    /** The center's colours, or the app's own before a center is chosen. */
    val colors: Colors
        get() = getCenter().let { Colors(parse(it.primaryColor, R.color.primary), parse(it.secondaryColor, R.color.secondary)) }

    private fun parse(color: String?, default: Int) =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: context.getColor(default)

    class Colors(private val primary: Int, private val secondary: Int) {
        fun primaryColor() = primary
        fun secondaryColor() = secondary
    }
}
