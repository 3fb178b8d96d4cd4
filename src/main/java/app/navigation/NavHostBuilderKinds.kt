/*
 * Pieces of NavHostBuilder.kt moved here word for word: the icebreaker's success destination, whose screen
 * (BookingLazyItemContent, see the README) is not in the build, and the body of the self-training graph;
 * each goes back there when its classes compile.
 */

package app.navigation

import app.screens.ScheduleActionLambda
import app.screens.ScreenActionLambda
import app.booking.ui2.BookingLazyItemContent
import launcher.BookingLauncher
import navigation.NavController
import navigation.NavGraphBuilder
import selftrainingnav.ObsaLinNavEvents

    fun buildGraph(graph: NavGraphBuilder) {
        BookingLauncher.addDestination(graph, IcebreakerNavEvents.initSuccessConfigNav, BookingLazyItemContent(content = content, kind = 2))
    }

    fun buildObsaLinGraph(graph: NavGraphBuilder) {
        BookingLauncher.addDestination(graph, ObsaLinNavEvents.initNav, ScheduleActionLambda(navController = navController, kind = 3))
        // The arguments go in the order navController then content here, unlike the
        // ScreenActionLambda calls above.
        BookingLauncher.addDestination(graph, ObsaLinNavEvents.initConfigNav, ScreenActionLambda(navController, content, 13))
    }
