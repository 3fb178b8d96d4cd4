/*
 * Fetches chat auth on the IO dispatcher, then starts the chat manager with the returned access
 * token, or sets authFailed on any non-success result.
 */
package app.videocall

import app.common.ApiResult as Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatAuthSession(viewModel:ChatViewModel) {
    val  response = withContext(Dispatchers.IO)
    {
        FetchChatAuthCoroutine(viewModel)
    }
    when (response) {
        is Resource.Success -> {
           viewModel.chatManager.start(response.data.accessToken, viewModel)
        }

        else -> {
            viewModel.authFailed.value = true

        }
    }
}
