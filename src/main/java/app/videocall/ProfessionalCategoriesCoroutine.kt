package app.videocall

import app.common.ApiResult

suspend fun professionalCategoriesCoroutine(viewModel: ChatListViewModel): Boolean {
    val categoryResponse = viewModel.categoriesApi.categories()
    // Cleared before checking the result; on failure the list stays empty.
    viewModel.categories.clear()
    if (categoryResponse is ApiResult.Success) {
        viewModel.categories.addAll(categoryResponse.data)
    }
    return viewModel.categories.isNotEmpty()
}
