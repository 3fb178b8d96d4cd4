package app.home.compose

import G.E_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Nested scroll connection that lets [scrollState] consume user scrolls and flings along the vertical axis.
 *
 * @param scrollState State that consumes the nested scroll deltas and flings
 */
internal class OrientedNestedScrollConnection(
    private val scrollState: E_2,
) : NestedScrollConnection {
    /**
     * Fixed at Vertical, so every axis choice below reads y and reports 0 for x.
     */
    private val orientation = Orientation.Vertical

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val offset =
            if (orientation == Orientation.Horizontal) available.x else available.y
        // Only upward (negative) user drags are taken before the child scrolls. The consumed
        // amount is the change in j's stored value, with NaN counted as 0. Stored 100 and f
        // returning 80 gives -20 consumed.
        return if (offset < 0f && source == NestedScrollSource.UserInput) {
            val newOffset = scrollState.f(offset)
            val offsetState = scrollState.j
            val oldOffset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
            offsetState.floatValue = newOffset
            val consumed = newOffset - oldOffset
            Offset(
                if (orientation == Orientation.Horizontal) consumed else 0f,
                if (orientation == Orientation.Vertical) consumed else 0f
            )
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val toFling = if (orientation == Orientation.Horizontal) available.x else available.y
        val currentOffset = scrollState.g()
        // An upward fling is taken before the child only while g() is above d().c(). It is handed
        // to j and reported as fully consumed.
        return if (toFling < 0f && currentOffset > scrollState.d().c()) {
            scrollState.j(toFling)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val toFling = if (orientation == Orientation.Horizontal) available.x else available.y
        // Whatever velocity the child leaves, in either direction, goes to j and is reported as
        // fully consumed.
        scrollState.j(toFling)
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Leftover user scroll in either direction goes through f. The consumed amount is computed
        // the same way as in onPreScroll.
        return if (source == NestedScrollSource.UserInput) {
            val delta = if (orientation == Orientation.Horizontal) available.x else available.y
            val newOffset = scrollState.f(delta)
            val offsetState = scrollState.j
            val oldOffset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
            offsetState.floatValue = newOffset
            val consumedDelta = newOffset - oldOffset
            Offset(
                if (orientation == Orientation.Horizontal) consumedDelta else 0f,
                if (orientation == Orientation.Vertical) consumedDelta else 0f
            )
        } else {
            Offset.Zero
        }
    }
}
