/*
 * Fetches a conversation on the IO dispatcher. Only on success does it load its messages before
 * handing the key and response to the callback. Any failed result gives the key paired with null,
 * and messages are not loaded.
 */
package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResolveResultRoutine(onResult: (Pair<String, ConversationResponse?>) -> Unit, repository: ConversationRepository, key: String) {
    val result = withContext(Dispatchers.IO) { FetchRepositoryRoutine(repository, key) }
    if (result !is Success<ConversationResponse?>) {
        onResult.invoke(key to null)
        return
    }

    withContext(Dispatchers.IO) { MessageLoadCoroutine(repository, key) }
    onResult.invoke(key to result.value)
}
