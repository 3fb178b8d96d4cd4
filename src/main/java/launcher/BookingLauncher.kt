package launcher

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.template.RegisterTemplate

/** Adds the destinations of the app's Compose navigation graphs. */
object BookingLauncher {
    /** Adds [route] to [graph]; [screen] draws it from its back stack entry. */
    fun addDestination(graph: NavGraphBuilder, route: RegisterTemplate, screen: (Any?, Any?, Any?) -> Unit) =
        graph.composable(route.route) { screen(it, currentComposer, null) }
}
