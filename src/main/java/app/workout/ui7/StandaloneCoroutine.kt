/*
 * Launch-style coroutines. A failure is passed to the context's exception handler and counted as
 * handled. The lazy variant creates its body up front and starts it only in onStart.
 */
package app.workout.ui7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class StandaloneCoroutine(
    parentContext: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<Unit>(parentContext, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

class LazyStandaloneCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) : StandaloneCoroutine(parentContext, false) {

    /**
     * This is both the receiver and the completion, so the body runs as this coroutine. onStart
     * dispatches it through the interceptor.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resume(Unit)
    }
}
