package app.ui.lambda

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

/**
 * Follows the pressed pointer across events, recording its latest change in [current], until every
 * pointer is up, a change is consumed or leaves the bounds, or no pressed pointer is left.
 */
class SnapshotSelectionLoop(
    val pointer: Ref.ObjectRef<PointerInputChange>,
    val current: Ref.ObjectRef<PointerInputChange?>,
) {
    suspend fun AwaitPointerEventScope.track() {
        var finished = false
        while (!finished) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { it.changedToUpIgnoreConsumed() }) {
                finished = true
            }
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                finished = true
            }
            // This reads the same event on the Final pass, so consumption by any later handler
            // also ends tracking.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.any { it.isConsumed }) {
                finished = true
            }
            // Still runs after finished is set, so pointer and current reflect the last event too.
            if (isPointerUp(event, pointer.element.id)) {
                // the tracked pointer went up: continue with another pressed pointer, if any
                val newPressed = event.changes.firstOrNull { it.pressed }
                if (newPressed != null) {
                    pointer.element = newPressed
                    current.element = newPressed
                } else {
                    finished = true
                }
            } else {
                // current becomes null when the tracked pointer is missing from this event.
                current.element = event.changes.firstOrNull { it.id == pointer.element.id }
            }
        }
    }
}

/** Whether the pointer [id] is no longer pressed in [event] (or left it). */
private fun isPointerUp(event: PointerEvent, id: PointerId) = event.changes.firstOrNull { it.id == id }?.pressed != true
