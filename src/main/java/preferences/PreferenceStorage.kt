package preferences

import android.content.Context
import android.content.SharedPreferences

/** The flag that the member's settings changed on the server and must be fetched again before the home shows. */
class PreferenceStorage(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val flagKey = "settingsOutdated"
    /** The units and date format of the member's region, as SettingsRepository keeps them. */
    @JvmField val regionalConfigurationKey = "regionalConfiguration"
    /** The profile photo the member last uploaded. */
    @JvmField val avatarKey = "avatar"
}
