/*
 * Computes the next message on the IO dispatcher, and only if it is non-null posts it to messages
 * and then refreshes the view model state.
 */
package app.videocall

import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postMessageCoroutine(viewModel: ChatViewModel) {
    withContext(Dispatchers.IO) { nextMessage(viewModel) }?.let { message: Message ->
        viewModel.messages.postValue(message)
        viewModel.refreshState()
    }
}
