/*
 * Holds a suspend action and its GridLayout input; invokeWith runs it in a caller-supplied scope.
 */
package compose.runtime

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeContinuation(
    private val action: suspend (CoroutineScope, GridLayout) -> Unit,
    private val input: GridLayout,
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        action(scope, input)
    }
}
