package poll.ui

import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

/**
 * What the home shows: a prompt (rewards, face enrolment, public profile), the first pending
 * [poll], or the center's home sections ([homeTabCustomization]).
 */
data class PollExperienceUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val showRewardsPrompt: Boolean = false,
    val showFacialRecognitionPrompt: Boolean = false,
    val showPublicProfilePrompt: Boolean = false,
    val poll: PollDataItem? = null,
    val homeTabCustomization: HomeTabCustomization? = null,
) {
    /** The form the view model calls; [defaults] marks the fields it leaves at their defaults, which it passes as such. */
    constructor(
        isLoading: Boolean, error: String?, showRewardsPrompt: Boolean, showFacialRecognitionPrompt: Boolean,
        showPublicProfilePrompt: Boolean, poll: PollDataItem?, homeTabCustomization: HomeTabCustomization?, defaults: Int,
    ) : this(isLoading, error, showRewardsPrompt, showFacialRecognitionPrompt, showPublicProfilePrompt, poll, homeTabCustomization)
}
