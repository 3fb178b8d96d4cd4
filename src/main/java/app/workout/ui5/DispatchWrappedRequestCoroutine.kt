/*
 * Emits the stored request through the owner's dispatcher, wrapped in a fresh WrappedRequest on
 * each run.
 */
package app.workout.ui5

import dispatch.DispatchRequest
import dispatch.WrappedRequest
import kotlinx.coroutines.CoroutineScope

class DispatchWrappedRequestCoroutine(
    val owner: DispatchOwner,
    val dispatch: DispatchRequest
) {
    suspend fun run(scope: CoroutineScope) {
        owner.dispatcher.emit(WrappedRequest(dispatch))
    }
}
