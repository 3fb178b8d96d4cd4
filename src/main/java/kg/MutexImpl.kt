package kg

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * Project copy of the owner bookkeeping of kotlinx.coroutines' internal MutexImpl: the lock itself
 * is a public [Mutex]; [owner] records who holds it and [unlock] checks it before releasing.
 */
class MutexImpl(locked: Boolean) {
    private val permit = Mutex(locked)

    @Volatile
    @JvmField
    var owner: Any? = if (locked) null else NO_OWNER

    fun unlock(owner: Any?) {
        while (true) {
            val current = this.owner
            check(current !== NO_OWNER) { "This mutex is not locked" }
            check(current === owner || owner == null) { "This mutex is locked by $current, but $owner is expected" }
            if (h.compareAndSet(this, current, NO_OWNER)) {
                permit.unlock()
                return
            }
        }
    }

    companion object {
        private val NO_OWNER = Any()

        @JvmField
        val h: AtomicReferenceFieldUpdater<MutexImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl::class.java, Any::class.java, "owner")
    }
}
