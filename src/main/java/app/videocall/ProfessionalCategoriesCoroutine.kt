/*
 * Refills pendingItems with the repository's categories and reports whether any are present;
 * clearing first makes a failed response return false.
 */
package app.videocall

import app.common.ApiResult

suspend fun professionalCategoriesCoroutine(viewModel: ChatListViewModel): Boolean {
    val categoryResponse = viewModel.chatRepository.categories()
    viewModel.pendingItems.clear()
    if (categoryResponse is ApiResult.Success) {
        viewModel.pendingItems.addAll(categoryResponse.data)
    }
    return viewModel.pendingItems.isNotEmpty()
}
