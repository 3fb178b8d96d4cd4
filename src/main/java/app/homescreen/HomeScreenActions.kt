package app.homescreen

import android.content.Context
import android.content.Intent
import actions.OpenChat
import actions.OpenFaceRecognition
import actions.OpenNotificationHistory
import actions.OpenProfile
import actions.OpenRewards
import actions.OpenSelfAssignedWorkouts
import actions.OpenSettings
import actions.OpenShop
import actions.OpenWebWithToken
import actions.ScrollToContact
import app.R
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import app.ui.state.OpenUrlState
import app.ui.state.RedeemViewState
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import com.zalnerix.settings.ui.SettingsActivity
import poll.ui.PollExperienceViewModel

/**
 * Carries out the home's taps whose screens are in the app: the notification history, the tabs
 * the app's broadcasts switch to, and the web pages. Part 14's NavigationActionHandler takes its
 * place once every screen it opens is built.
 */
class HomeScreenActions(private val context: Context, private val viewModel: PollExperienceViewModel) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        when (action) {
            OpenNotificationHistory -> context.startActivity(Intent(context, NotificationHistoryActivity::class.java)
                .putExtra("idPush", -1).putExtra("message", null as String?).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            OpenSelfAssignedWorkouts -> context.startActivity(Intent(context, SelfAssignedWorkoutListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            OpenSettings -> context.startActivity(Intent(context, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            OpenFaceRecognition -> context.startActivity(Intent(context, FaceRecognitionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            OpenChat -> context.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"))
            OpenProfile -> context.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
            OpenShop -> context.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
            ScrollToContact -> context.sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))
            OpenWebWithToken -> openWeb(getLocalizedString(context, R.string.server_url) +
                context.getString(R.string.member_web_url, ConfigStore(context).getAccessToken()))
            is OpenUrlState -> openWeb(action.url)
            OpenRewards -> if (viewModel.isTutorialPending()) context.startActivity(Intent(context, RewardsActivity::class.java)
                .putExtra("specificNavigation", "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            is RedeemViewState -> if (viewModel.isTutorialPending()) context.startActivity(Intent(context, RewardsRequestedActivity::class.java)
                .putExtra("rewardRequestedNavKey", action.redeemViewData).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }

    private fun openWeb(url: String) = context.startActivity(Intent(context, WebViewActivity::class.java)
        .putExtra("URL_CUSTOM", url).putExtra("CUSTOM_COLOR", viewModel.settingsRepository.customAppRepository.getCustomColor())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
