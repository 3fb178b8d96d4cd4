/*
 * If autoNavigate is set, waits 400 ms, then animates to the item two before centerTabIndex; for
 * example, 6 scrolls to 4.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.scrollToIndexDelayed(
    lazyListState: LazyListState,
    autoNavigate: Boolean,
    centerTabIndex: Int,
) {
    if (!autoNavigate) return
    delay(400)
    lazyListState.animateScrollToItem(centerTabIndex - 2, 0)
}
