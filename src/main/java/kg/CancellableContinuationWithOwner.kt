package kg

import kotlinx.coroutines.CancellableContinuation

/**
 * Project copy of kotlinx.coroutines' internal waiter of MutexImpl: the continuation of a coroutine
 * waiting for the lock, with the owner it will lock for.
 */
class CancellableContinuationWithOwner(
    @JvmField val cont: CancellableContinuation<Unit>,
    @JvmField val owner: Any?,
)
