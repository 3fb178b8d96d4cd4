/*
 * Keeps the home's rewards section as a read-only state flow. A fetch starts at creation, and
 * getAmbassadorData can start another. Each fetch builds its URL from the localized server address
 * and the stored user id, then publishes the points and redeems. The last settings loaded sit in a
 * private field. The share action and UserState read that field, so both see the defaults until a
 * fetch succeeds.
 */
package viewmodels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.reward.rewardsSettings.RedeemKt
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rewards.api.RewardsApi

/** The rewards section of the home: the member's points and the rewards asked for, from the rewards service. */
class RewardsHomeViewModel(
    private val context: Context,
    private val rewardsApi: RewardsApi,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Starts as loading with no points and no redeems. A successful fetch replaces the whole
     * state, while a failed one only clears loading.
     */
    data class RewardsSectionResume(val loading: Boolean = true, val points: String = "", val listRedeem: List<RedeemViewData> = emptyList())

    private val state = MutableStateFlow(RewardsSectionResume())
    val rewardsSectionResumeState: StateFlow<RewardsSectionResume> = state
    /**
     * Holds the defaults until the first successful fetch. setInvitationDialogRequested and
     * isActiveAmbassador read it.
     */
    private var rewards = RewardsSettings()
    val sharedPreferences = RewardsPreferences()

    init {
        // The first fetch runs without a callback, as soon as the view model is built.
        getAmbassadorData(null)
    }

    /** Fetches the member's rewards again; [onLoaded], when given, runs once they are in. */
    fun getAmbassadorData(onLoaded: (() -> Unit)?) {
        viewModelScope.launch {
            // Any exception from building the URL or from the request becomes null. The failure
            // then takes the else branch instead of escaping the coroutine.
            val loaded = runCatching {
                val url = getLocalizedString(context, R.string.server_url) +
                    context.getString(R.string.rewards_settings_url, ConfigStore(context).getUserId())
                rewardsApi.getRewardsSettings(url).await()
            }.getOrNull()
            if (loaded != null) {
                rewards = loaded
                state.value = RewardsSectionResume(false, rewards.points.toString(), rewards.redeems.map(RedeemKt::toRedeemViewData))
            } else {
                state.value = state.value.copy(loading = false)
            }
            // Runs after either branch, so callers learn that the load ended even when it failed.
            onLoaded?.invoke()
        }
    }

    /** Shares the link an ambassador invites friends with. */
    fun setInvitationDialogRequested(context: Context) {
        // When the loaded settings have no ambassador URL, nothing is shared.
        val code = rewards.urlAmbassador ?: return
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
        // The new-task flag lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    inner class RewardsPreferences {
        fun userState() = UserState()
        fun sessionInfo() = settingsRepository.getRegionalConfiguration()
        fun timeZoneData(): TimeZoneData = settingsRepository.getTimeZone()
    }

    inner class UserState {
        fun isTutorialDone() = settingsRepository.getTutorial().isTutorialDone
        fun isActiveTutorial() = settingsRepository.getTutorial().isActiveTutorial
        fun isActiveAmbassador() = rewards.isActiveAmbassador
    }
}
