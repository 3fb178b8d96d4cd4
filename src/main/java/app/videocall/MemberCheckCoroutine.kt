/*
 * Looks up a member by gym and user id on the IO dispatcher, then posts (true, value) on success
 * or (false, null) on failure to memberLiveData.
 */
package app.videocall

import app.api.Failure
import app.api.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the member lookup off the main thread and publishes the outcome through memberLiveData.
 */
class MemberCheckCoroutine(
    private val owner: VideoCallViewModel,
    private val gymId: Int,
    private val userId: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            MemberLookupCoroutine(owner, gymId, userId).invoke()
        }
        // Any other result type matches neither branch and leaves memberLiveData untouched.
        when (result) {
            is Success -> {
                owner.memberLiveData.value = Pair(true, result.value)
            }
            is Failure -> {
                owner.memberLiveData.value = Pair(false, null)
            }
        }
    }
}
