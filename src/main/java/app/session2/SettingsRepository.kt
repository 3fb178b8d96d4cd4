package app.session2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/**
 * The member's settings kept on the device: the units and date format of the member's region and
 * the centre's brand colour. Until the centre's settings are stored, the metric units apply.
 */
class SettingsRepository(val context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getRegionalConfiguration(): RegionalConfigurationDataSettings =
        preferences.getString(REGIONAL_CONFIGURATION, null)?.let { Gson().fromJson(it, RegionalConfigurationDataSettings::class.java) }
            ?: RegionalConfigurationDataSettings("cm", "m", "kg", "dd/MM/yyyy")

    /** The units in which the member sees lengths and weights. */
    fun getUnits(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The centre's colours, which tint the screens. */
    val colors = Colors()

    inner class Colors {
        fun primaryColor(): Int =
            preferences.getInt(PRIMARY_COLOR, ContextCompat.getColor(context, com.zalnerix.common.R.color.brand_primary))
    }

    companion object {
        const val REGIONAL_CONFIGURATION = "regionalConfiguration"
        const val PRIMARY_COLOR = "primaryColor"
    }
}
