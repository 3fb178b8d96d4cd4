/*
 * Starts the conversation and category loads concurrently in the given scope and waits for both.
 * If either load kept items, it publishes both lists; otherwise it publishes a state without
 * lists.
 */
package app.videocall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun viewStateCoroutine(
    viewModel: ChatListViewModel,
    scope: CoroutineScope,
) {
    val conversationsDeferred = scope.async { activeConversationsCoroutine(viewModel = viewModel) }

    val categoriesDeferred = scope.async { professionalCategoriesCoroutine(viewModel = viewModel) }

    val channel = viewModel.mutableState
    val conversationLoaded = conversationsDeferred.await()
    // both lists are in before the state shows them
    val categoriesLoaded = categoriesDeferred.await()

    if (conversationLoaded || categoriesLoaded) {
        // Copying the lists keeps this state fixed when a later load clears and refills the view
        // model's lists.
        channel.value = ChatScreenState(false, ArrayList(viewModel.selectedItems), ArrayList(viewModel.pendingItems), false, 9)
    } else {
        channel.value = ChatScreenState(false, null, null, true, 7)
    }
}
