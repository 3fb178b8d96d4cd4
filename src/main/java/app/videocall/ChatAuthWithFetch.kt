/*
 * Fetches chat auth off the main thread; a success starts the chat manager with its access token,
 * anything else sets authFailed.
 */
package app.videocall

import app.common.ApiResult as Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatAuthWithFetch(viewModel: ChatViewModel) {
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
