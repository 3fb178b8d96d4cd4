/*
 * Fetches the view model's conversation, converts it using the session's user id, and posts the
 * result to conversationResult.
 */
package app.videocall

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt

suspend fun conversationActiveLoadCoroutine(
    viewModel: ChatViewModel,
) {
    try {
        val conversationActiveApi = viewModel.conversationRepository.conversation(
            conversationId = viewModel.conversationId,
        )
        viewModel.conversationResult.postValue(
            ConversationActiveDtoItemKt.toConversationActive(
                conversationActiveApi,
                viewModel.loginRepository.session.getUserId(),
            ),
        )
    } catch (_: Exception) {
    }
}
