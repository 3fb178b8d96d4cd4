/*
 * Serves as one callable for two jobs, picked by the public constructor that built it. Index 0
 * adds three destinations to a NavGraphBuilder: two are rendered by NavRouteContent and one by
 * ScreenLambda. Index 1 fills a LazyListScope with a leading item, one item per card and a
 * trailing item, so fields take different meanings per index.
 */
package navigation.screens

import booking.BookingLauncher
import cards.CardKeySelector
import cards.CardRowItems
import composable.ComposableLambda
import app.ui.lists.LazyItemContent
import app.home.ItemKeyFunction
import app.screen.actions.LazyListBuilder
import app.screen.actions.LazyListScope
import navigation.NavController
import navigation.NavGraphBuilder
import app.ui.composables.ScreenLambda

// index 0 builds the navigation graph, index 1 fills a lazy row of cards
class AppNavGraph private constructor(
    private val index: Int,
    private val routeId: Long,
    private val payload: Any,
    private val extra: Any
): (Any?) -> Unit {
    constructor(routeId: Long, slidePrevious: () -> Unit, navController: NavController): this(0, routeId, slidePrevious, navController)
    /**
     * The Long lands in routeId and the list in payload, so in branch 1 routeId carries cardSize.
     */
    constructor(cards: List<*>, cardSize: Long, cardContent: Function2<*, *, *>): this(1, cardSize, cards, cardContent)

    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                val slidePrevious = payload as () -> Unit
                val navController = extra as NavController

                // The primary and secondary routes share routeId, slidePrevious and navController
                // and differ only in the NavRouteContent index, 0 or 1.
                BookingLauncher.addDestination(
                    builder,
                    ScreenRoutes.primary,
                    ComposableLambda(NavRouteContent(routeId, slidePrevious, navController, 0), true, -1978238945)
                )

                BookingLauncher.addDestination(
                    builder,
                    ScreenRoutes.secondary,
                    ComposableLambda(NavRouteContent(routeId, slidePrevious, navController, 1), true, -304125432)
                )

                // The tertiary route receives the builder itself rather than the back callback.
                BookingLauncher.addDestination(
                    builder,
                    ScreenRoutes.tertiary,
                    ComposableLambda(
                        ScreenLambda(builder, 17, navController),
                        true,
                        457755879
                    )
                )
            }
            else -> {
                val row = p1 as LazyListScope

                LazyListScope.item(row, CardRowItems.leading)

                val cards = payload as List<*>
                val cardContent = extra as Function2<*, *, *>
                val keySelector = CardKeySelector.instance
                // The item count comes from the list size, not from the cardSize held in routeId;
                // with 5 cards the row holds 7 entries once the leading and trailing items are
                // counted.
                val cardSize = cards.size
                val key = ItemKeyFunction(23, cards, keySelector)
                val itemContent = ComposableLambda(LazyItemContent(cards, routeId, cardContent, 3), true, -632812321)
                (row as LazyListBuilder).items(
                    cardSize,
                    null,
                    key,
                    itemContent
                )

                LazyListScope.item(row, CardRowItems.trailing)
            }
        }
    }
}
