package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun conversationStateLoadCoroutine(
    viewModel: ChatListViewModel,
    conversationId: String,
) {
    // Loading runs on IO; the channel is assigned after withContext returns.
    viewModel.stateChannel.value = withContext(Dispatchers.IO) { loadConversationsTask(viewModel, conversationId) }
}
