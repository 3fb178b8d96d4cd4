package actions

import app.ui.state.UiState

/** Opens the member's settings. */
object OpenSettings : UiState()
/** Shows the access QR code. */
object OpenQr : UiState()
object OpenNotificationHistory : UiState()
object OpenQuestionnaires : UiState()
object OpenInductionAssistant : UiState()
object OpenTrainingSession : UiState()
object OpenSelfAssignedWorkouts : UiState()
/** Opens the member's web area of the center, signed in with the session. */
object OpenWebWithToken : UiState()
object OpenShop : UiState()
object OpenRewards : UiState()
object OpenRewardsRequested : UiState()
object OpenChat : UiState()
object OpenProfile : UiState()
object ScrollToContact : UiState()
/** Face enrolment, the rewards tutorial and the public profile, which the home asks for once. */
object OpenFaceRecognition : UiState()
object ShowRewardsTutorial : UiState()
object OpenIcebreaker : UiState()
/** Opens the class timetable, on [day] ("yyyy-MM-dd") when one is given. */
class OpenBooking(val day: String? = null) : UiState()
object OpenServices : UiState()
object OpenRegisterWeight : UiState()
object OpenManualRegisterWeight : UiState()
object OpenCreateWorkout : UiState()
object OpenTraining : UiState()
object OpenVirtualClasses : UiState()

/**
 * A tap on the home that [onAction] carries out: [code] names what the tap opens (6 settings,
 * 7 the access QR, 8 the notification history, 10 rewards, 11 the shop, 12 the rewards asked for,
 * 13 today's training session, 14 the workouts to pick, 15 the weighing typed by hand and 16 the
 * weighing on the scale (the body-composition section's buttons), 23 the questionnaires, 24 the
 * access QR, 25 the induction assistant).
 */
class TabAction(val code: Int, val onAction: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        val action: UiState = when (code) {
            6 -> OpenSettings
            7, 24 -> OpenQr
            8 -> OpenNotificationHistory
            10 -> OpenRewards
            11 -> OpenShop
            12 -> OpenRewardsRequested
            13 -> OpenTrainingSession
            14 -> OpenSelfAssignedWorkouts
            15 -> OpenManualRegisterWeight
            16 -> OpenRegisterWeight
            23 -> OpenQuestionnaires
            else -> OpenInductionAssistant
        }
        onAction(action)
    }
}
