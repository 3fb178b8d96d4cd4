package app.workout.ui5

import androidx.compose.foundation.MutatePriority as MutationPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs one block under the exclusive mutex, tagged with an owner built from the given priority and
 * the caller's job.
 */
class SuspendBlockRunner(
    private val priority: MutationPriority,
    private val mutatorMutex: ExclusiveMutex,
    private val block: suspend (Any?) -> Any?,
    private val blockArg: Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The scope must contain a Job; without one the non-null assertion throws before any
        // locking.
        val owner = MutationOwner(priority, scope.coroutineContext[Job]!!)
        // Runs before the lock is awaited, so the owner is registered as current while it waits.
        mutatorMutex.tryAcquireOrCancel(owner)
        return mutatorMutex.mutex.withLock {
            try {
                // Run the block with the receiver object
                block(blockArg)
            } finally {
                // Release ownership only if it was not taken over in the meantime
                mutatorMutex.currentOwner.compareAndSet(owner, null)
            }
        }
    }
}
