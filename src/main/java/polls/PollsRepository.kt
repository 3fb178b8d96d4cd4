package polls

import android.content.Context
import app.R
import app.api.polls.PollApi
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls
import com.zalnerix.common.entities.api.polls.PollDataItem
import preferences.PreferenceStorage

/** The polls the center asks the member: the pending ones, the answers and whether to be asked. */
class PollsRepository(
    private val context: Context,
    private val pollApi: PollApi,
    @JvmField val preferenceStorage: PreferenceStorage,
) {
    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    /** The polls waiting for an answer; none when the call fails. */
    suspend fun getPolls(): List<PollDataItem> = runCatching {
        pollApi.getPoll(url(R.string.polls_url)).await().body()?.polls
    }.getOrNull() ?: emptyList()

    /** Sends the member's answers; true once the server keeps them. */
    suspend fun postAnswer(params: ParamsAnswerPoll): Boolean = runCatching {
        pollApi.postAnswer(url(R.string.poll_answer_url, params.idPoll), params).await().isSuccessful
    }.getOrDefault(false)

    /** Tells the server the member saw the poll and let it go unanswered. */
    suspend fun confirmPoll(idPoll: String): Boolean = runCatching {
        pollApi.confirmPoll(url(R.string.poll_confirm_url, idPoll)).await().isSuccessful
    }.getOrDefault(false)

    /** Whether push notifications are on, as the member last chose them (the settings' own flag). */
    fun isPushNotificationActive(): Boolean = preferenceStorage.sharedPreferences.getBoolean("isActiveNotifications", false)

    suspend fun updateWantPolls(wantPolls: Boolean): Boolean = runCatching {
        pollApi.updateWantPolls(url(R.string.poll_preferences_url), ParamsChangeWantPolls(wantPolls)).await().isSuccessful
    }.getOrDefault(false)
}
