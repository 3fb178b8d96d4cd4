/*
 * Waits 500 ms, scrolls to index, then runs callback; negative index does nothing.
 */
package app.home3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

private suspend fun DelayedInvoker(index: Int, scope: LazyListState, o: () -> Unit) {
    if (index < 0) return
    delay(500L)
    scope.animateScrollToItem(index, 0)
    o.invoke()
}
