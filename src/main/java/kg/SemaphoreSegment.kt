package kg

/**
 * Project copy of kotlinx.coroutines' internal SemaphoreSegment: one segment, numbered [id], of the
 * semaphore's queue of waiters, linked to the segment before it.
 */
class SemaphoreSegment(
    @JvmField val id: Long,
    @JvmField val prev: SemaphoreSegment?,
    @JvmField val pointers: Int,
)
