/*
 * Resumes coroutine work on the thread that owns the handler's looper, each block queued there as
 * a message.
 */
package dispatch

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines by posting them to [handler].
 */
class HandlerDispatcher(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
