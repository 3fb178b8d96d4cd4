/*
 * Renders one of three composables by index. Index 0 logs a home view event to Firebase Analytics
 * and shows HomeScreen. Index 1 shows the fifth tab, and any other index hosts the navigation
 * graph.
 */
package app.home4

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.home.HomeActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.homescreen.HomeScreen
import app.routes.HomeRoutes
import app.ui.FifthTabScreen

class HomeScreenContent(val activity: HomeActivity, val index: Int) {
    @Composable
    fun render(entry: Any?) {
        when (index) {
            0 -> {
                val logger: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                logger.logEvent("View_HomeScreen", null)
                HomeScreen()
            }

            1 -> FifthTabScreen(activity = activity)
            else ->
                NavHost(
                    navController = activity.navController,
                    startDestination = HomeRoutes.home.route,
                    modifier = Modifier.padding(entry as PaddingValues),
                ) {
                    // The NavHost starts at the home route and takes its padding from entry, which
                    // in this branch must be PaddingValues, or the cast fails. The graph-building
                    // branch of HomeNavGraphBuilder registers its routes.
                    HomeNavGraphBuilder(activity, 1).invoke(this)
                }
        }
    }
}
