package app.videocall

import com.zalnerix.common.entities.api.chat.conversationactive.toConversationActive

suspend fun conversationActiveLoadCoroutine(
    viewModel: ChatViewModel,
) {
    // Any failure is swallowed, so on error conversationResult keeps its previous value.
    try {
        val conversationActiveApi = viewModel.membershipApi.conversation(
            conversationId = viewModel.conversationId,
        )
        // postValue lets this run off the main thread.
        viewModel.conversationResult.postValue(
            conversationActiveApi.toConversationActive(
                currentUserId = viewModel.appContext.preferences.currentUserId(),
            ),
        )
    } catch (_: Exception) {
    }
}
