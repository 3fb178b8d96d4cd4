/*
 * Runs the token request on the IO dispatcher, then posts its string to the view model's token
 * result, or null on failure.
 */
package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchTokenRoutine(chatViewModel: ChatViewModel, roomDocument: String, displayName: Int?, serverUrl: String) {
    val result = withContext(Dispatchers.IO) { SubmitRequestCoroutine(chatViewModel, roomDocument, displayName, serverUrl) }
    // A success whose value is null is also posted as null, so observers cannot tell it apart from
    // a failure.
    when (result) {
        is Success<String?> -> chatViewModel.tokenResult.i(result.value)
        is Failure -> chatViewModel.tokenResult.i(null)
    }
}
