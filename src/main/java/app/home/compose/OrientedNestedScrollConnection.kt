package app.home.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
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
    private val scrollState: AnchoredDraggableState<*>,
) : NestedScrollConnection {
    /**
     * Fixed at Vertical, so every axis choice below reads y and reports 0 for x.
     */
    private val orientation = Orientation.Vertical

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val offset =
            if (orientation == Orientation.Horizontal) available.x else available.y
        // Only upward (negative) user drags are taken before the child scrolls. The consumed
        // amount is the change in the state's offset, with NaN counted as 0. Offset 100 moved
        // to 80 gives -20 consumed.
        return if (offset < 0f && source == NestedScrollSource.UserInput) {
            val consumed = scrollState.dispatchRawDelta(offset)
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
        val currentOffset = scrollState.requireOffset()
        // An upward fling is taken before the child only while the offset is above the lowest
        // anchor. It settles the state and is reported as fully consumed.
        return if (toFling < 0f && currentOffset > scrollState.anchors.minPosition()) {
            scrollState.settle(toFling)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val toFling = if (orientation == Orientation.Horizontal) available.x else available.y
        // Whatever velocity the child leaves, in either direction, settles the state and is
        // reported as fully consumed.
        scrollState.settle(toFling)
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Leftover user scroll in either direction is dispatched to the state. The consumed amount
        // is computed the same way as in onPreScroll.
        return if (source == NestedScrollSource.UserInput) {
            val delta = if (orientation == Orientation.Horizontal) available.x else available.y
            val consumedDelta = scrollState.dispatchRawDelta(delta)
            Offset(
                if (orientation == Orientation.Horizontal) consumedDelta else 0f,
                if (orientation == Orientation.Vertical) consumedDelta else 0f
            )
        } else {
            Offset.Zero
        }
    }
}
