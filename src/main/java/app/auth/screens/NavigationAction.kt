package app.auth.screens

import app.navigation.IcebreakerNavEvents
import app.navigation.NavigateLambda
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController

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
            1 -> navigator.popBackStack()
            3 -> navigator.popBackStack()
            // These routes carry their own navigation options, unlike the plain route pushes.
            // Any kind above 19 falls through to the services screen.
            8 -> navigator.navigate(IcebreakerNavEvents.initConfigNav.route, NavigateLambda.navigateBack)
            13 -> navigator.popBackStack()
            17 -> navigator.popBackStack()
            18 -> navigator.popBackStack()
        }
    }
}
