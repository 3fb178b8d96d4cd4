/*
 * Serves two navigation roles selected by index. Index 0 configures a NavOptionsBuilder for
 * switching tabs. Any other index registers the five home routes on a NavGraphBuilder, mapping
 * each to HomeScreenContent or a shared ScreenContentRenderer.
 */
package app.home4

import com.zalnerix.home.HomeActivity
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import app.routes.HomeRoutes
import app.ui.composableScreen

class HomeNavGraphBuilder(val activity: HomeActivity, val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val options = p1 as NavOptionsBuilder
                // Pops back to the graph's start destination and saves the popped state, so each
                // tab is kept only once on the back stack; launchSingleTop avoids stacking a copy
                // of the current destination, and restoreState brings back state that was saved
                // earlier.
                options.popUpTo(activity.navController.graph.findStartDestination().id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
            }

            else -> {
                val graph = p1 as NavGraphBuilder
                graph.composableScreen(HomeRoutes.home) { entry ->
                    HomeScreenContent(activity, 0).render(entry)
                }
                graph.composableScreen(HomeRoutes.second) { entry ->
                    ScreenContentRenderer.FIRST_CONTENT.render(entry)
                }
                graph.composableScreen(HomeRoutes.third) { entry ->
                    ScreenContentRenderer.SECOND_CONTENT.render(entry)
                }
                graph.composableScreen(HomeRoutes.fourth) { entry ->
                    ScreenContentRenderer.THIRD_CONTENT.render(entry)
                }
                graph.composableScreen(HomeRoutes.fifth) { entry ->
                    HomeScreenContent(activity, 1).render(entry)
                }
            }
        }
    }
}
