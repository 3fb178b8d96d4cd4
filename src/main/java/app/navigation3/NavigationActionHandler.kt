/*
 * Turns each UiState sent by the UI into a navigation side effect. NavigationActionHandler is a
 * function object, so it can be passed wherever a (UiState) -> Unit callback is expected. Each
 * call matches the state to one branch, which starts an activity with the extras that screen is
 * given, sends a broadcast with a fixed action, or opens the rewards tutorial. Some branches read
 * session, center, theme or tutorial values from the PollExperienceViewModel's repositories at the
 * moment of the call. HomeNavGraphBuilder is the matching (NavGraphBuilder) -> Unit that adds the
 * home destination.
 */
package app.navigation3

import app.ui.state.BookingActionAltState
import app.ui.state.BookingActionState
import app.ui.state.DietViewState
import app.ui.state.ItemDeletedState
import app.ui.state.ItemSelectedState
import actions.OpenBooking
import actions.OpenChat
import actions.OpenCreateWorkout
import actions.OpenFaceRecognition
import actions.OpenIcebreaker
import actions.OpenInductionAssistant
import actions.OpenManualRegisterWeight
import actions.OpenNotificationHistory
import actions.OpenProfile
import actions.OpenQr
import actions.OpenQuestionnaires
import actions.OpenRegisterWeight
import actions.OpenRewards
import actions.OpenRewardsRequested
import actions.OpenSelfAssignedWorkouts
import actions.OpenServices
import actions.OpenSettings
import actions.OpenShop
import actions.OpenTraining
import actions.OpenTrainingSession
import app.ui.state.OpenUrlState
import actions.OpenVirtualClasses
import actions.OpenWebWithToken
import app.ui.state.RedeemViewState
import app.ui.state.ScheduleDataState
import actions.ScrollToContact
import actions.ShowRewardsTutorial
import app.ui.state.UiState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import helpers.getTokenMessage
import helpers.openRewardsTutorial
import launcher.BuilderUtil
import androidx.navigation.NavGraphBuilder as NavigationGraphBuilder
import app.homescreen.HomeScreen
import app.routes.HomeRoutes.home as homeRoute
import app.ui.composableScreen as addScreen
import rewardsnavigation.SpecificRewardsNavigation
import poll.ui.PollExperienceViewModel

/**
 * Keeps no state besides the context and view model. Invoking it twice with the same state repeats
 * the navigation.
 */
class NavigationActionHandler(
    private val appContext: Context,
    private val viewModel: PollExperienceViewModel
) : (UiState) -> Unit {

    /**
     * Branches match by type with is, and the first match wins, so a subclass of a listed state
     * takes that branch. A state that matches no branch does nothing.
     */
    override fun invoke(action: UiState) {

        // Used as a statement, so no else branch is required. The Chat, Profile, Shop and
        // ScrollToContact branches only send broadcasts with fixed action strings and start
        // nothing themselves. Most of the other branches start an activity on appContext.
        when (action) {

            is OpenRegisterWeight -> BuilderUtil.startActivity(
                context = appContext,
                cls = RegisterWeightActivity::class.java,
            )

            is OpenManualRegisterWeight -> BuilderUtil.startActivity(
                context = appContext,
                cls = ManualRegisterWeightActivity::class.java,
            )

            is OpenTrainingSession -> BuilderUtil.startActivity(
                context = appContext,
                cls = TrainingActivity::class.java,
            )

            is OpenChat -> appContext.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"))
            is OpenProfile -> appContext.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
            is OpenShop -> appContext.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))

            is OpenQr -> BuilderUtil.startActivity(
                context = appContext,
                cls = QrActivity::class.java,
            )

            is ScrollToContact -> appContext.sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))

            is OpenWebWithToken -> {
                // The URL and the center id are read when the action arrives, so the latest
                // session and center values are used on every call.
                val url = viewModel.loginRepository.session.url()
                val centerId = viewModel.centersRepository.centerId()
                val intent = Intent(appContext, WebViewActivity::class.java).apply {
                    // centerId is turned into an Int before getTokenMessage builds the final URL
                    // from it, the context and the session URL.
                    putExtra("URL_CUSTOM", getTokenMessage(centerId.toInt(), appContext, url))
                    // This is the same CUSTOM_COLOR extra that the OpenUrlState branch sets.
                    putExtra("CUSTOM_COLOR", viewModel.settingsRepository.theme.customColor())
                }
                appContext.startActivity(intent)
            }

            is OpenSettings -> BuilderUtil.startActivity(
                context = appContext,
                cls = SettingsActivity::class.java,
            )

            is OpenUrlState -> {

                val url = action.url
                // contains with ignoreCase set to false is case-sensitive. A URL containing
                // onelink.to goes to the system's ACTION_VIEW handler. One containing ONELINK.TO,
                // or neither, opens in the in-app WebViewActivity.
                val onelinkInclude = url.contains("onelink.to", false)
                if (onelinkInclude) {
                    // This branch hands the URL to whatever app handles ACTION_VIEW for it, not to
                    // an app screen.
                    val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    appContext.startActivity(myIntent)
                } else {
                    // Other URLs are loaded as given, without the getTokenMessage step that
                    // OpenWebWithToken uses.
                    val intent = Intent(appContext, WebViewActivity::class.java).apply {
                        putExtra("URL_CUSTOM", url)
                        putExtra("CUSTOM_COLOR", viewModel.settingsRepository.theme.customColor())
                    }
                    appContext.startActivity(intent)
                }
            }

            is RedeemViewState -> {
                // This gate is shared by the three rewards branches. isTutorialDoneOrInactive() chooses
                // between the target screen and openRewardsTutorial(appContext, true).
                // ShowRewardsTutorial calls the tutorial directly with false.
                if (viewModel.isTutorialDoneOrInactive()) {
                    // redeemViewData goes under rewardRequestedNavKey, so its type must match one
                    // of the putExtra overloads, such as Parcelable or Serializable.
                    val intent = Intent(appContext, RewardsRequestedActivity::class.java).apply {
                        putExtra("rewardRequestedNavKey", action.redeemViewData)
                    }
                    appContext.startActivity(intent)
                } else {
                    openRewardsTutorial(appContext, true)
                }
            }

            is ShowRewardsTutorial -> openRewardsTutorial(appContext, false)

            is OpenIcebreaker -> BuilderUtil.startActivity(
                context = appContext,
                cls = InitIcebreakerActivity::class.java,
            )

            is OpenRewardsRequested -> {
                // Same tutorial gate as RedeemViewState, but the target is RewardsActivity with
                // the REWARDS_REQUESTED route.
                if (viewModel.isTutorialDoneOrInactive()) {
                    val intent = Intent(appContext, RewardsActivity::class.java).apply {
                        // The enum entry's route string is sent, not the entry itself.
                        putExtra("specificNavigation", SpecificRewardsNavigation.REWARDS_REQUESTED.route)
                    }
                    appContext.startActivity(intent)
                } else {
                    openRewardsTutorial(appContext, true)
                }
            }

            is OpenRewards -> {
                if (viewModel.isTutorialDoneOrInactive()) {
                    val intent = Intent(appContext, RewardsActivity::class.java).apply {
                        // Differs from OpenRewardsRequested only in the specificNavigation value
                        // it sends.
                        putExtra("specificNavigation", "")
                    }
                    appContext.startActivity(intent)
                } else {
                    openRewardsTutorial(appContext, true)
                }
            }

            is OpenCreateWorkout -> BuilderUtil.startActivity(
                context = appContext,
                cls = CreateWorkoutActivity::class.java,
            )

            is ItemDeletedState -> {
                // Sends the item's id as workoutId and the id of
                // WorkoutDestination.WORKOUT_ASSIGNED as destination, not the enum entry.
                val intent = Intent(appContext, SeeWorkoutActivity::class.java).apply {
                    putExtra("workoutId", action.id)
                    putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                }
                appContext.startActivity(intent)
            }
            is OpenTraining ->
                BuilderUtil.startActivity(context = appContext, cls = TrainingActivity::class.java,)

            is ItemSelectedState -> {
                // The selected item's id becomes programId for ProgramsActivity.
                val intent = Intent(appContext, ProgramsActivity::class.java).apply {
                    putExtra("programId", action.id)
                }
                appContext.startActivity(intent)}

            is ScheduleDataState -> {
                // scheduleData is passed whole under bookingActionData. The OpenBooking branch
                // opens the same BookingActivity with only a date extra.
                val intent = Intent(appContext, BookingActivity::class.java).apply {
                    putExtra("bookingActionData", action.scheduleData)
                }
                appContext.startActivity(intent)
            }

            is OpenBooking -> appContext.startActivity(Intent(appContext, BookingActivity::class.java).putExtra("date", action.day))

            is OpenServices -> BuilderUtil.startActivity(context = appContext, cls = ServicesActivity::class.java)

            is OpenFaceRecognition -> BuilderUtil.startActivity(
                context = appContext,
                cls = FaceRecognitionActivity::class.java,
            )

            is OpenVirtualClasses -> BuilderUtil.startActivity(
                context = appContext,
                cls = VirtualClassesActivity::class.java
            )

            is OpenSelfAssignedWorkouts -> BuilderUtil.startActivity(
                context = appContext,
                cls = SelfAssignedWorkoutListActivity::class.java
            )

            is OpenNotificationHistory -> {
                // The values here are fixed, idPush -1 and a null message, and are merged in
                // through putExtras. Nothing from the action is used.
                val intent = Intent(appContext, NotificationHistoryActivity::class.java).apply {
                    val extras = Bundle().apply {
                        putInt("idPush", -1)
                        // putString accepts null, so the message key is present with a null value
                        // instead of being absent.
                        putString("message", null)
                    }
                    putExtras(extras)
                }
                appContext.startActivity(intent)
            }

            is DietViewState -> {
                // dietViewData must be Parcelable for putParcelable. It reaches the intent under
                // dietDay through the merged Bundle.
                val intent = Intent(appContext, DietActivity::class.java).apply {
                    val extras = Bundle().apply {
                        putParcelable("dietDay", action.dietViewData)
                    }
                    putExtras(extras)
                }
                appContext.startActivity(intent)
            }

            is BookingActionAltState -> {
                // Same Bundle pattern as the diet branch, passing bookingAction as a Parcelable.
                // This is the only branch that opens ScheduledVideoCallActivity.
                val intent = Intent(appContext, ScheduledVideoCallActivity::class.java).apply {
                    val extras = Bundle().apply {
                        putParcelable("bookingAction", action.bookingAction)
                    }
                    putExtras(extras)
                }
                appContext.startActivity(intent)
            }
        }
    }
}

// Content of the NavHost: registers the home screen destination.
class HomeNavGraphBuilder(
    private val viewModel: PollExperienceViewModel,
    private val appContext: Context
) : (NavigationGraphBuilder) -> Unit {

    /**
     * Called with the graph builder. It adds one destination under homeRoute, whose content builds
     * HomeScreen from the constructor's view model and context.
     */
    override fun invoke(builder: NavigationGraphBuilder) {
        // homeRoute and addScreen are import aliases for HomeRoutes.home and composableScreen.
        builder.addScreen(homeRoute) {
            HomeScreen(viewModel, appContext)
        }
    }
}
