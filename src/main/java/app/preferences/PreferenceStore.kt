package app.preferences

import android.content.Context
import android.content.SharedPreferences
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType

/**
 * The member's choices kept on the device: for each health test, whether its introduction is still
 * to be shown when the test opens.
 */
class PreferenceStore(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("health_test_preferences", Context.MODE_PRIVATE)

    /** The key of the flag of the test type with this ordinal. */
    fun flagKey(ordinal: Int): String = "first_opened_" + ProfileTabCustomizationType.values()[ordinal].name

    @JvmField val flagKeyOrdinal0 = flagKey(0)
    @JvmField val flagKeyOrdinal1 = flagKey(1)
    @JvmField val flagKeyOrdinal2 = flagKey(2)
    @JvmField val flagKeyOrdinal3 = flagKey(3)
    @JvmField val flagKeyOrdinal4 = flagKey(4)
    @JvmField val flagKeyOrdinal6 = flagKey(6)
    @JvmField val flagKeyOrdinal10 = flagKey(10)

    /** True until the member has dismissed the introduction of [type]. */
    fun isFirstOpened(type: ProfileTabCustomizationType): Boolean = preferences.getBoolean(flagKey(type.ordinal), true)
}
