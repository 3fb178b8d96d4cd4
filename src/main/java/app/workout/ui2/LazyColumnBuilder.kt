/*
 * Fills a lazy list with one row per string in items and picks the row renderer by mode. Mode 0
 * renders each row through LazyItemContent. Every other mode pairs a WorkoutItemsSection with a
 * WorkoutSelectorItems whose trailing index is 0 for mode 1, 1 for mode 2 and 2 otherwise. The
 * scope handed to invoke must be a LazyListBuilder or the cast throws.
 */
package app.workout.ui2

import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import app.screen.actions.LazyListBuilder
import app.screen.actions.LazyListScope
import lists.ListItemLambda
import compose.runtime.MutableState
import sections.WorkoutItemsSection

class LazyColumnBuilder(
    val items: List<String>,
    val onSelect: (Any?) -> Unit,
    val selectedState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val mode: Int
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * DropdownMenuContent.buildMenu passes any mode outside 0..2 as 3; for example, mode 7 becomes
     * 3, falls to the else branch and builds WorkoutItemsSection(5, ...) with selector index 2.
     */
    override fun invoke(
        lazyListScope: LazyListScope
    ): Unit = when (mode) {
        0 -> {
            val lazyItems = items
            // expandedState is handed over as LazyItemContent's queryState, while selectedState
            // keeps its own role.
            var lambda = LazyItemContent(
                items = items,
                onItemClick = onSelect,
                selectedState = selectedState,
                queryState = expandedState
            )
            (lazyListScope as LazyListBuilder).items(
                lazyItems.size,
                null,
                ListItemLambda(lazyItems, 11),
                ComposableLambda(lambda, true, -1091073711)
            )
            Unit
        }

        1 -> {
            val lambda = DefaultContentTypes.FIRST_LIST
            // Across the branches the section's first argument and content-type constant change
            // together (3, 4, 5 with FIRST_LIST, SECOND_LIST, THIRD_LIST). The row count is always
            // items.size, so an empty list adds no rows.
            val composableLambda = WorkoutItemsSection(3, items, lambda)
            var lambda2 = WorkoutSelectorItems(
                items,
                onSelect,
                items,
                selectedState,
                expandedState,
                0
            )
            (lazyListScope as LazyListBuilder).items(
                items.size,
                null,
                composableLambda,
                ComposableLambda(lambda2, true, -632812321)
            )
            Unit
        }

        2 -> {
            val lambda = DefaultContentTypes.SECOND_LIST
            val composableLambda = WorkoutItemsSection(4, items, lambda)
            var lambda3 = WorkoutSelectorItems(
                items,
                onSelect,
                items,
                selectedState,
                expandedState,
                1
            )
            (lazyListScope as LazyListBuilder).items(
                items.size,
                null,
                composableLambda,
                ComposableLambda(lambda3, true, -632812321)
            )
            Unit
        }

        else -> {
            val lambda = DefaultContentTypes.THIRD_LIST
            val composableLambda = WorkoutItemsSection(5, items, lambda)
            var lambda4 = WorkoutSelectorItems(
                items,
                onSelect,
                items,
                selectedState,
                expandedState,
                2
            )
            (lazyListScope as LazyListBuilder).items(
                items.size,
                null,
                composableLambda,
                ComposableLambda(lambda4, true, -632812321)
            )
            Unit
        }
    }
}
