package continuation

import android.content.Context
import app.R
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import com.zalnerix.common.entities.api.home.DiaryActivityData
import config.NetworkConfig

/** The member's bookings of the coming days, for the diary of the home. */
class NetworkClient(private val context: Context, private val configStore: ConfigStore, private val api: NetworkConfig) {
    /** Null when the call fails. */
    suspend fun getDiaryActivity(): DiaryActivityData? = runCatching {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.diary_url, configStore.getUserId())
        api.getDiaryActivity(url).await().takeIf { it.isSuccessful }?.body()
    }.getOrNull()
}
