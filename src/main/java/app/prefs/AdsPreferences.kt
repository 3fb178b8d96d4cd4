package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The promotion the member last opened from the home's menu. */
class AdsPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("ADS_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "idAd"
}
