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

    val channel = viewModel.stateChannel
    val conversationLoaded = conversationsDeferred.await()

    // Categories are only awaited when no conversations were loaded.
    if (conversationLoaded || categoriesDeferred.await()) {
        channel.value = ChatScreenState(
            conversations = viewModel.conversations.map { it },
            categories = viewModel.categories.map { it },
        )
    } else {
        // Error is shown only when both lists ended up empty.
        channel.value = ChatScreenState(isError = true)
    }
}
