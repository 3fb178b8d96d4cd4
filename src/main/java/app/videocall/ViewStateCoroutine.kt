package app.videocall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun viewStateCoroutine(
    viewModel: ChatListViewModel,
    scope: CoroutineScope,
) {
    // Both requests start at once in the caller's scope.
    val conversationsDeferred = scope.async { activeConversationsCoroutine(viewModel = viewModel) }

    val categoriesDeferred = scope.async { professionalCategoriesCoroutine(viewModel = viewModel) }

    val channel = viewModel.mutableState
    val conversationLoaded = conversationsDeferred.await()

    // Categories are only awaited when no conversations were loaded.
    if (conversationLoaded || categoriesDeferred.await()) {
        channel.value = ChatScreenState(false, ArrayList(viewModel.selectedItems), ArrayList(viewModel.pendingItems), false, 9)
    } else {
        // Error is shown only when both lists ended up empty.
        channel.value = ChatScreenState(false, null, null, true, 7)
    }
}
