/*
 * Fetches data for an id on the IO dispatcher, then sets dataLiveData to a (loaded, payload) pair
 * on the calling context once the IO block returns.
 */
package app.videocall

import app.api.Failure
import app.api.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.NoSuchElementException

/**
 * Runs the data load off the main thread and publishes the outcome.
 */
class DataLoadResultCoroutine(
    private val owner: VideoCallViewModel,
    private val dataId: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            DataLoadCoroutine(owner, dataId).invoke()
        }
        // A NoSuchElementException failure still counts as loaded and passes along the failure's
        // data, while any other failure yields (false, null).
        when (result) {
            is Success -> {
                owner.dataLiveData.value = Pair(true, result.value)
            }
            is Failure -> {
                when (result.exception) {
                    is NoSuchElementException -> {
                        owner.dataLiveData.value = Pair(true, result.data)
                    }
                    else -> {
                        owner.dataLiveData.value = Pair(false, null)
                    }
                }
            }
        }
    }
}
