/*
 * Loads a conversation's messages on the IO dispatcher, discards the result, and calls onComplete
 * only after loading finishes.
 */
package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runAfterLoadCoroutine(
    repository: ConversationRepository,
    conversationId: String,
    onComplete: () -> Unit,
) {
    withContext(Dispatchers.IO) {
        messageLoadCoroutine(repository = repository, conversationId = conversationId)
    }
    onComplete()
}
