/*
 * Runs LoadConversationsTask on the IO dispatcher, then sets mutableState on the caller's context
 * to the ChatScreenState it returns.
 */
package app.videocall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun conversationStateLoadCoroutine(
    viewModel: ChatListViewModel,
    conversationId: String,
) {
    viewModel.mutableState.value = withContext(Dispatchers.IO, LoadConversationsTask(viewModel, conversationId, null) as suspend CoroutineScope.() -> ChatScreenState)
}
