package app.workout.ui5

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Who runs a mutation (SuspendBlockRunner): its priority and the job that runs it. */
class MutationOwner(val priority: MutatePriority, val job: Job) {
    fun canInterrupt(other: MutationOwner) = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/**
 * One mutation at a time, as Compose's mutator mutex runs them (whose members the library keeps private): a new
 * owner of the same or a higher priority cancels the one running, one of a lower priority gives up.
 */
class ExclusiveMutex {
    val mutex = Mutex()
    val currentOwner = AtomicReference<MutationOwner?>(null)

    fun tryAcquireOrCancel(owner: MutationOwner) {
        while (true) {
            val current = currentOwner.get()
            if (current != null && !owner.canInterrupt(current)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentOwner.compareAndSet(current, owner)) {
                current?.cancel()
                return
            }
        }
    }
}
