package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun conversationStateReloadCoroutine(
    viewModel: ChatListViewModel,
    conversationId: String,
) {
    // Same as the initial load, but builds state from the categories task.
    viewModel.stateChannel.value = withContext(Dispatchers.IO) { loadCategoriesTask(viewModel, conversationId) }
}
