package M1

import androidx.navigation.NavController
import app.navigation.IcebreakerNavEvents

/** A navigation step of a Compose screen; [kind] picks it. */
class ScreenEventSender(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> navController.navigate(IcebreakerNavEvents.initSuccessConfigNav.route)
        }
    }
}
