/*
 * Supplies navigation-option lambdas chosen by kind. Kinds 1 and 3 configure a NavOptionsBuilder
 * to pop up to the initNav or initConfigNav route and to launch single top. They pass kinds 0 and
 * 2 as the popUpTo block, which set inclusive so that the target route itself is also removed.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

internal class NavigateLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> { val builder = p1 as PopUpToBuilder; builder.inclusive = true }
            1 -> { val builder = p1 as NavOptionsBuilder; builder.popUpTo(IcebreakerNavEvents.initNav.route, navigateDefault); builder.launchSingleTop = true }
            2 -> { val builder = p1 as PopUpToBuilder; builder.inclusive = true }
            else -> { val builder = p1 as NavOptionsBuilder; builder.popUpTo(IcebreakerNavEvents.initConfigNav.route, navigateHome); builder.launchSingleTop = true }
        }
    }

		companion object {
			val navigateDefault = NavigateLambda(0)
			val navigateBack = NavigateLambda(1)
			val navigateHome = NavigateLambda(2)
			val navigateRoot = NavigateLambda(3)
		}
}
