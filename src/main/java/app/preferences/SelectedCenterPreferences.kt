/*
 * Stores and reads the current center's id as a string in a private preferences file.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The center the user works with now.
 */
class SelectedCenterPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("SELECTED_CENTER_PREFERENCES", Context.MODE_PRIVATE)

    fun setCenterId(centerId: String) = preferences.edit().putString("centerId", centerId).apply()

    /**
     * Before any set, this returns an empty string rather than null.
     */
    fun getCenterId(): String = preferences.getString("centerId", null) ?: ""
}
