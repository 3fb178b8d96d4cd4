/*
 * Renders the screen for one navigation route, choosing the composable by the index that
 * AppNavGraph sets, and hands each one the same routeId and slidePrevious callback.
 */
package navigation.screens

import app.ui5.AppComposables
import app.ui.actions2.BasicValueDispatcher
import app.navigation2.ScreenEventSender
import navigation.BackStackEntry
import navigation.NavController
import runtime.Composer
import app.workout.ui6.AppTheme

class NavRouteContent(
    private val routeId: Long,
    private val slidePrevious: () -> Unit,
    private val navController: NavController,
    private val index: Int
): (BackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: BackStackEntry, composer: Composer, changed: Int) {
        when(index) {
            0 -> {
                // Index 0 sends screen events through a ScreenEventSender built with 4, while
                // index 1 uses one built with 5 on the same NavController.
                AppTheme.RouteScreen(
                    routeId,
                    ScreenEventSender(navController, 4),
                    slidePrevious,
                    composer,
                    0
                )
            }
            1 -> {
                zf.e_2.q(
                    routeId,
                    ScreenEventSender(navController, 5),
                    slidePrevious,
                    composer,
                    0
                )
            }
            else -> {
                // Every index other than 0 and 1 lands here, and unlike the first two this
                // composable takes the back callback before its dispatcher.
                AppComposables.BackRouteScreen(
                    routeId,
                    slidePrevious,
                    BasicValueDispatcher(navController, 3),
                    null,
                    composer,
                    0,
                    8
                )
            }
        }
    }
}
