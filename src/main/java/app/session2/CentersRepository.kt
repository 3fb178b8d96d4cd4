package app.session2

import android.content.Context
import app.preferences.SelectedCenterPreferences
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData

/** The center the member works with now: its id for the request headers, and its data. */
class CentersRepository(val context: Context, private val centerPreferences: SelectedCenterPreferences) {

    fun saveCenter(center: CentersData) {
        centerPreferences.setCenterId(center.id.toString())
        centerPreferences.preferences.edit().putString("center", Gson().toJson(center)).apply()
    }

    fun getCenter(): CentersData? =
        centerPreferences.preferences.getString("center", null)?.let { Gson().fromJson(it, CentersData::class.java) }

    fun getCenterId(): String = centerPreferences.getCenterId()
    fun centerId(): String = getCenterId()

    fun getCenterName(): String = getCenter()?.name ?: ""

    /** The selected center; it throws when none is. */
    fun currentCenter(): CentersData = getCenter()!!

    /** Whether the selected center makes its members log in with two factors. */
    fun isTwoFactorRequired(): Boolean = getCenter()?.isRequiredMember2FA == true
}
