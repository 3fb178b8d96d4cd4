/*
 * Refills the view model's selectedItems with active conversations, pro ones included, that have a
 * non-empty last message.
 */
package app.videocall

import app.common.ApiResult

suspend fun activeConversationsCoroutine(viewModel: ChatListViewModel): Boolean {
    val conversationsResponse = viewModel.conversationActiveRepository.activeConversations(includesPro = true)
    // Cleared first, so a failed response leaves the list empty and returns false.
    viewModel.selectedItems.clear()
    if (conversationsResponse is ApiResult.Success) {
        viewModel.selectedItems.addAll(conversationsResponse.data
            .filter { it.lastMessage.isNotEmpty() })
    }
    return viewModel.selectedItems.isNotEmpty()
}
