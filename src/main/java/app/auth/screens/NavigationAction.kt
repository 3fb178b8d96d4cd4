package app.auth.screens

import app.facerecognition.FaceRecognitionEvents
import facerecognition.FaceRecognitionNavOptions
import home.HomeDestination
import home.HomeNavOptions
import app.navigation.IcebreakerNavEvents
import app.navigation.NavigateLambda
import kotlin.jvm.internal.Lambda
import navigation.NavController
import profile.ProfileDestination
import profile.ProfileDetailDestination
import profile.ProfileNavOptions
import services.ServicesDestination
import services.ServicesNavOptions
import settings.SettingsDestination

// Each kind is one navigation step on the given controller.
class NavigationAction(
    @JvmField val navigator: NavController,
    @JvmField val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        navigate()
    }

    /**
     * Kinds are chosen by callers by number, so renumbering a branch silently changes every screen
     * that uses it.
     */
    fun navigate() {
        when (kind) {
            // Kinds 0 and 4 are the same step, as are 2 and 5, and the back kinds 1, 3, 13, 17 and
            // 18; separate kinds keep each caller's number stable.
            0 -> navigator.navigate(AuthDestination.Main.route)
            1 -> navigator.popBackStack()
            2 -> navigator.navigate(AuthDestination.Detail.route)
            3 -> navigator.popBackStack()
            4 -> navigator.navigate(AuthDestination.Main.route)
            5 -> navigator.navigate(AuthDestination.Detail.route)
            // These routes carry their own navigation options, unlike the plain route pushes.
            6 -> navigator.navigate(FaceRecognitionEvents.Intro.route, FaceRecognitionNavOptions.optionsForIntro)
            7 -> navigator.navigate(FaceRecognitionEvents.Capture.route, FaceRecognitionNavOptions.optionsForCapture)
            // Any kind above 19 falls through to the services screen.
            8 -> navigator.navigate(IcebreakerNavEvents.Main.route, NavigateLambda.navigateBack)
            9 -> navigator.navigate(HomeDestination.Search.route)
            10 -> navigator.navigate(HomeDestination.Overview.route)
            11 -> navigator.navigate(HomeDestination.Filters.route)
            12 -> navigator.navigate(HomeDestination.Detail.route, HomeNavOptions.optionsForDetail)
            13 -> navigator.popBackStack()
            14 -> navigator.navigate(ProfileDestination.Overview.route)
            15 -> navigator.navigate(ProfileDestination.Edit.route)
            16 -> navigator.navigate(ProfileDetailDestination.Main.route, ProfileNavOptions.optionsForDetail)
            17 -> navigator.popBackStack()
            18 -> navigator.popBackStack()
            19 -> navigator.navigate(SettingsDestination.Main.route)
            else -> navigator.navigate(ServicesDestination.Main.route, ServicesNavOptions.optionsForMain)
        }
    }
}
