package app.videocall

import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the fetched room list through the LiveData, or null on failure.
 */
class RoomsFetchResultCoroutine(
    private val owner: RoomsViewModel
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            RoomsFetchCoroutine(owner).invoke()
        }
        when (result) {
            is Success<*> -> {
                owner.elapsedTime.value = result.data
            }
            else -> {
                owner.elapsedTime.value = null
            }
        }
    }
}
