/*
 * Loads active conversations in the given scope and publishes a state holding copies of both lists
 * only if at least one conversation was kept.
 */
package app.videocall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun emitStateCoroutine(
    viewModel: ChatListViewModel,
    scope: CoroutineScope,
) {
    val conversationsDeferred = scope.async { activeConversationsCoroutine(viewModel = viewModel) }

    if (conversationsDeferred.await()) {
        viewModel.mutableState.value = ChatScreenState(false, ArrayList(viewModel.selectedItems), ArrayList(viewModel.pendingItems), false, 9)
    }
}
