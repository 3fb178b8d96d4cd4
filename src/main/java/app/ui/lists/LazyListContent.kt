/*
 * Fills a lazy list, and a header row always comes first. After it comes one of three things: a
 * content row when showHeader is set, a placeholder when the list is empty, or one keyed account
 * row per item followed by a footer. The account rows are drawn by LazyItemContent kind 0, so
 * items must be Account objects and state must hold the selection pair.
 */
package app.ui.lists

import app.screen.actions.LazyListBuilder
import app.screen.actions.LazyListScope
import functions.OneArgFunction
import app.home.ItemKeyFunction
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import compose.runtime.MutableState
import app.ads.ui.ScreenContent

class LazyListContent(
    @JvmField val showHeader: Boolean,
    @JvmField val items: List<*>,
    @JvmField val color: Long,
    @JvmField val state: MutableState<*>,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val p1 = o as LazyListScope
        val items = this.items
        val header = ListHeaderContent(items, 0)
        LazyListScope.item(p1, ComposableLambda(header, true, 1517474837))

        // showHeader takes precedence over the list, so even a non-empty list is not drawn while
        // it is true.
        if (showHeader) {
            val color = this.color
            val content = ScreenContent(color, 1)
            LazyListScope.item(p1, ComposableLambda(content, true, 1621371917))
        } else if (items.isEmpty()) {
            LazyListScope.item(p1, ExerciseBankViewModel.emptyContent)
        } else {
            val keySelector = ExercisesBankManager.INSTANCE
            val count = items.size
            // Keys are produced per index from the same list object that supplies the rows, and
            // count is its size.
            val key = ItemKeyFunction(2, items, keySelector)
            val itemContent = LazyItemContent(items, color, state, 0)
            (p1 as LazyListBuilder).items(count, null, key, ComposableLambda(itemContent, true, -632812321))
            // The footer is added only after the item rows, so it always sits below the last
            // account.
            LazyListScope.item(p1, ExerciseBankViewModel.footerContent)
        }
        return Unit
    }
}
