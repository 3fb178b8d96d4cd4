/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 adds the initNav and
 * initConfigNav destinations to a NavGraphBuilder. Kind 1 pops the back stack and runs content
 * only when nothing could be popped. Any other kind calls a graph builder that adds nothing. The
 * secondary constructor always selects kind 0.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.screens.ScreenActionLambda
import launcher.BookingLauncher

internal class NavHostBuilder(
    private val navController: NavController,
    private val content: () -> Unit,
    private val kind: Int
) : (Any) -> Unit {
    constructor(content: () -> Unit, navController: NavController) : this(navController, content, 0)

    fun buildGraph(graph: NavGraphBuilder) {
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initNav, ScreenActionLambda(content, navController, 2))
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initConfigNav, ScreenActionLambda(content, navController, 3))
    }

    fun buildObsaLinGraph(graph: NavGraphBuilder) {
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> buildGraph(p1 as NavGraphBuilder)
            1 -> {
                // The cast only checks the argument's type, and the Boolean value itself goes
                // unused.
                p1 as Boolean
                // popBackStack returns false when there is nothing to pop, so content serves as
                // the fallback action.
                if (!navController.popBackStack()) content()
            }
            else -> buildObsaLinGraph(p1 as NavGraphBuilder)
        }
    }
}
