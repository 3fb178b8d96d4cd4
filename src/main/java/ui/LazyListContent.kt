/*
 * Fills a LazyListScope with one of two layouts, chosen by kind. For kind 0, the list has a
 * booking action item, one result row per entry in listState and a trailing two-color button. Any
 * other kind gives four fixed items: action, empty content, selector and static class content.
 */
package ui

import actions.ActionContent
import actions.SelectContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.booking.ui2.BookingLazyItemContent
import classes.StaticClassContent
import common.EMPTY
import results.ResultsModel
import results.ResultsViewModel
import rows.ResultItemContent

class LazyListContent(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val firstColor: Long,
    private val secondColor: Long,
    private val listState: MutableState<ResultsModel>,
    private val selected: MutableState<Any?>,
    private val items: MutableList<Any?>,
    private val viewModel: ResultsViewModel?
) {

    fun buildLazyList(scope: LazyListScope,) {
        // Only 0 is matched explicitly, so every other kind value falls into the second layout.
        when (kind) {
            0 ->
                with(scope) {
                    item {
                        BookingLazyItemContent(onClick, 4).actionContent(false)
                    }

                    // The row count is read from listState when the list is built. Three results
                    // give five items in total: the header, three rows and the button.
                    items(listState.value.results.size) { index ->
                        ResultItemContent(4, firstColor, viewModel, listState, selected).Content(index)
                    }

                    item {
                        // Content is an extension on LazyItemScope, so with brings the instance
                        // into scope to call it inside item.
                        with(LazyItemContent(firstColor, secondColor)) { Content() }
                    }
                }
            else ->
                with(scope) {
                    // Items are added in this order, and the lazy list keeps the same order.
                    item {
                        ActionContent(onClick, 28, selected).Content(false)
                    }

                    item {
                        EMPTY.Content()
                    }

                    item {

                        SelectContent(13, listState).Content(true)
                    }

                    item {
                        StaticClassContent(firstColor, secondColor, listState, selected, items).Content()
                    }
                }
        }
    }
}
