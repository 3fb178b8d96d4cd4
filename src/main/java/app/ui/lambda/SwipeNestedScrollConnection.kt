package app.ui.lambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SwipeNestedScrollConnection(val swipeable: ScrollLogic, var enabled: Boolean) :
    NestedScrollConnection {

    /**
     * Scrolls by what the child left over, unless disabled or a scroll is already in progress.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (swipeable.state.isScrollInProgress) {
            // a scroll is already running; do not consume
            return Offset.Zero
        }
        val newOffset = swipeable.state.dispatchRawDelta(
            when (swipeable.orientation) {
                // With reverseDirection the delta is negated before dispatch and the result
                // negated back, so callers see consumption in their own direction.
                Orientation.Horizontal -> if (!swipeable.reverseDirection) available.x else -1 * available.x
                else -> if (!swipeable.reverseDirection) available.y else -1 * available.y
            }
        )
        return swipeable.toOffset(if (!swipeable.reverseDirection) newOffset else -1 * newOffset)
    }

    /**
     * Marks a nested fling as running when a fling reaches this connection; consumes nothing.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Fling) {
            swipeable.nestedFlinging.value = true
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return when {
            // Reports available minus what fling returns; when disabled, reports nothing consumed.
            enabled -> available - swipeable.fling(available)
            else -> Velocity.Zero
        }.also {
            // Cleared after every post-fling, enabled or not, ending the flag set in onPreScroll.
            swipeable.nestedFlinging.value = false
        }
    }
}
