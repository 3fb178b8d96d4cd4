package app.session2

import android.content.Context
import app.network.api.SettingsApi
import app.prefs.PreferenceStorage
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.SettingsData
import customapp.CustomAppRepository
import org.koin.java.KoinJavaComponent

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

    fun saveSettings(settings: SettingsData) =
        preferences.edit().putString(preferenceStorage.key, Gson().toJson(settings)).apply()

    fun getSettings(): SettingsData =
        preferences.getString(preferenceStorage.key, null)?.let { Gson().fromJson(it, SettingsData::class.java) } ?: SettingsData()

    fun getUserData(): SettingsData.UserData = getSettings().user

    fun getCenter(): CenterSettingAndPermissionDataSettings = getSettings().center
}
