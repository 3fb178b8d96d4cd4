package app.videocall

import app.common.ApiResult

suspend fun activeConversationsCoroutine(viewModel: ChatListViewModel): Boolean {
    val conversationsResponse = viewModel.membershipApi.activeConversations(includesPro = true)
    // Cleared even on failure, so a failed call leaves an empty list.
    viewModel.conversations.clear()
    if (conversationsResponse is ApiResult.Success) {
        // Conversations with an empty lastMessage are dropped.
        viewModel.conversations.addAll(conversationsResponse.data
            .filter { it.lastMessage.isNotEmpty() })
    }
    return viewModel.conversations.isNotEmpty()
}
