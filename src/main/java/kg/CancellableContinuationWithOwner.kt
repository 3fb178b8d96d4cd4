package kg

/**
 * Project copy of kotlinx.coroutines' internal waiter of MutexImpl: the owner that a coroutine
 * waiting for the lock will lock for.
 */
class CancellableContinuationWithOwner(
    @JvmField val owner: Any?,
)
