package kg

/**
 * Project copy of the segment factory of kotlinx.coroutines.sync (Semaphore.kt).
 */
object SemaphoreKt {
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
