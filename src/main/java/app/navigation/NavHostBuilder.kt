package app.navigation

import app.screens.ScheduleActionLambda
import app.screens.ScreenActionLambda
import app.booking.ui2.BookingLazyItemContent
import launcher.BookingLauncher
import navigation.NavController
import navigation.NavGraphBuilder
import selftrainingnav.ObsaLinNavEvents

/**
 * Kind 0 builds the icebreaker graph, kind 1 handles a Boolean back event, and any other kind
 * builds the self-training graph.
 */
internal class NavHostBuilder(
    private val navController: NavController,
    private val content: () -> Unit,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * The secondary constructor takes its arguments in reversed order and always uses kind 0.
     */
    constructor(content: () -> Unit, navController: NavController) : this(navController, content, 0)

    fun buildGraph(graph: NavGraphBuilder) {
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initNav, ScreenActionLambda(content, navController, 2))
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initConfigNav, ScreenActionLambda(content, navController, 3))
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initSuccessConfigNav, BookingLazyItemContent(content = content, kind = 2))
    }

    fun buildObsaLinGraph(graph: NavGraphBuilder) {
        BookingLauncher.addDestination(graph, ObsaLinNavEvents.initNav, ScheduleActionLambda(navController = navController, kind = 3))
        // The arguments go in the order navController then content here, unlike the
        // ScreenActionLambda calls above.
        BookingLauncher.addDestination(graph, ObsaLinNavEvents.initConfigNav, ScreenActionLambda(navController, content, 13))
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> buildGraph(p1 as NavGraphBuilder)
            1 -> {
                p1 as Boolean
                // When nothing is left to pop, the content callback runs instead, so the caller
                // can leave the screen.
                if (!navController.canPopBackStack()) content()
            }
            else -> buildObsaLinGraph(p1 as NavGraphBuilder)
        }
    }
}
