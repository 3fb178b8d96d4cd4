/*
 * Jumps a pager to its last page. An empty pager (pageCount 0) gives -1, which is clamped to page
 * 0.
 */
package app.booking.ui2

import androidx.compose.foundation.pager.PagerState

class ScrollToLastItemCoroutine(
    private val scrollState: PagerState,
) {

    suspend operator fun invoke() {
        val target = (scrollState.pageCount - 1).coerceAtLeast(0)
        scrollState.scrollToPage(target, 0f)
    }
}
