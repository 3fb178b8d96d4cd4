package app.videocall

import kotlinx.coroutines.delay

/**
 * Two-second pause before the participant list is re-checked.
 */
class DelayCoroutine {
    suspend operator fun invoke() {
        // 2000 ms.
        delay(2000)
    }
}
