package app.ui.lambda

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * The scrolling of one scrollable along its orientation, as SwipeNestedScrollConnection and settleScroll use it
 * (Compose foundation keeps its own form internal): deltas go to [state], flings to [flingBehavior].
 */
class ScrollLogic(
    val state: ScrollableState,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    private val flingBehavior: FlingBehavior,
) {
    /** Whether a nested fling is running through this scrollable. */
    val nestedFlinging = mutableStateOf(false)

    fun toOffset(delta: Float): Offset = if (orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)

    private fun Velocity.along(): Float = if (orientation == Orientation.Horizontal) x else y

    private fun toVelocity(value: Float): Velocity =
        if (orientation == Orientation.Horizontal) Velocity(value, 0f) else Velocity(0f, value)

    /** Flings the scrollable with [available] and answers the velocity that is left. */
    suspend fun fling(available: Velocity): Velocity {
        val sign = if (reverseDirection) -1f else 1f
        var left = available.along()
        state.scroll { left = sign * with(flingBehavior) { performFling(sign * available.along()) } }
        return toVelocity(left)
    }

    /** Lets the scrollable come to rest after a gesture that ended with [velocity]. */
    suspend fun settle(velocity: Velocity) {
        fling(velocity)
    }
}

/** A scrollable's node, holding its scroll logic. */
class ScrollableNode(val scrollLogic: ScrollLogic)
