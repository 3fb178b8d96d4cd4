package app.session2

import android.content.Context
import app.R
import app.localization.getLocalizedString
import app.network.api.AdsApi
import app.prefs.AdsPreferences
import com.zalnerix.common.entities.api.ads.AdsData

/** The center's promotions; [adsPreferences] keeps the one the member opened last. */
class AdsRepository(private val context: Context, private val adsApi: AdsApi, @JvmField val adsPreferences: AdsPreferences) {

    /** The promotion [idAd], or the center's current one when null; null when the call fails. */
    suspend fun getAds(idAd: String? = adsPreferences.preferences.getString(adsPreferences.key, null)): AdsData? = runCatching {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.ads_url)
        adsApi.getAds(url, idAd).await().body()
    }.getOrNull()
}
