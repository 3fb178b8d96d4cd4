/*
 * Supplies the navigation option blocks for the workout screens as shared function objects chosen
 * by kind. Odd kinds configure a NavOptionsBuilder: they pop back to Detail, List or Settings,
 * launch single top, and pass the matching even kind as the popUpTo block. Even kinds mark that
 * pop as inclusive.
 */
package app.workout.nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class WorkoutNavActions(@JvmField val kind: Int) : (Any?) -> Unit {
    fun navigateTo(navigate: NavOptionsBuilder) {
        when (kind) {
            1 -> {
                // Example: NAVIGATE_TO_DETAIL calls popUpTo with POP_UP_TO_DETAIL, whose kind 0
                // sets inclusive, so the Detail entry itself is popped as well.
                navigate.popUpTo(WorkoutDestination.Detail.route, POP_UP_TO_DETAIL)
                navigate.launchSingleTop = true
            }
            3 -> {
                navigate.popUpTo(WorkoutDestination.List.route, POP_UP_TO_LIST)
                navigate.launchSingleTop = true
            }
            else -> {
                navigate.popUpTo(WorkoutDestination.Settings.route, POP_UP_TO_SETTINGS)
                navigate.launchSingleTop = true
            }
        }
    }
    fun popUpToStart(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
    override fun invoke(p1: Any?) {
        when (kind) {
            // Even kinds must receive a PopUpToBuilder and the others a NavOptionsBuilder; a
            // mismatched argument throws ClassCastException.
            0, 2, 4 -> popUpToStart(p1 as PopUpToBuilder)
            else -> navigateTo(p1 as NavOptionsBuilder)
        }
    }

    companion object {
        @JvmField
        val POP_UP_TO_DETAIL = WorkoutNavActions(0)

        @JvmField
        val NAVIGATE_TO_DETAIL = WorkoutNavActions(1)

        @JvmField
        val POP_UP_TO_LIST = WorkoutNavActions(2)

        @JvmField
        val NAVIGATE_TO_LIST = WorkoutNavActions(3)

        @JvmField
        val POP_UP_TO_SETTINGS = WorkoutNavActions(4)

        @JvmField
        val NAVIGATE_TO_SETTINGS = WorkoutNavActions(5)
    }
}
