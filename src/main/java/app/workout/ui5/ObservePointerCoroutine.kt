/*
 * Forwards each pointer event passed to run to the source's handler.
 */
package app.workout.ui5

import pointer.PointerEventData

class ObservePointerCoroutine(
    val source: PointerSource
) {
    suspend fun run(event: PointerEventData) {
        source.handlePointerEvent(event)
    }
}
