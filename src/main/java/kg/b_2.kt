/*
 * Runs with a Throwable it ignores: id 0 unlocks z for A.owner, and any other id first stores
 * A.owner through MutexImpl.h on z and then unlocks.
 */
package kg

import kotlin.jvm.internal.Lambda

class b_2(
    val z: MutexImpl,
    val A: CancellableContinuationWithOwner,
    val y: Int
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        when (y) {
            0 -> {
                z.unlock(A.owner)
            }
            else -> {
                MutexImpl.h.set(z, A.owner)
                z.unlock(A.owner)
            }
        }
    }
}
