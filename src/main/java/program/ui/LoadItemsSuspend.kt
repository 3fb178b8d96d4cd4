package program.ui

import G.a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * The counterpart of LoadProgramSuspend, but calling d() instead of c(); the scope is unused.
 */
class LoadItemsSuspend(
    private val state: a2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.d()
    }
}
