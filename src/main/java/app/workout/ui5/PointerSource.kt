package app.workout.ui5

import pointer.PointerEventData

/** What ObservePointerCoroutine hands each event to; that call is all that describes it. */
interface PointerSource {
    suspend fun handlePointerEvent(event: PointerEventData)
}
