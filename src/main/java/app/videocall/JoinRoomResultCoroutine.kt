/*
 * Runs the join request on the IO dispatcher and sets joinResult to the success payload, or to
 * null on failure.
 */
package app.videocall

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the join response through joinResult, or null on failure.
 */
class JoinRoomResultCoroutine(
    private val owner: VideoRoomViewModel,
    private val roomName: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            JoinRoomCoroutine(owner, roomName).invoke()
        }
        // Results that are neither Success nor Failure fall through and leave joinResult
        // unchanged.
        when (result) {
            is Success<*> -> {
                owner.joinResult.value = result.data
            }
            is Failure -> {
                owner.joinResult.value = null
            }
        }
    }
}
