/*
 * Emits the stored request unchanged through the owner's dispatcher each time run is called.
 */
package app.workout.ui5

import dispatch.DispatchRequest
import kotlinx.coroutines.CoroutineScope

class DispatchRequestCoroutine(
    val owner: DispatchOwner,
    val dispatch: DispatchRequest
) {
    suspend fun run(scope: CoroutineScope) {
        owner.dispatcher.emit(dispatch)
    }
}
