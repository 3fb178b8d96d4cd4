/*
 * Builds a fresh coroutine context for an engine on every call: a new supervisor job,
 * ContextElement(1), the engine's dispatcher, and the name "x-context" for an engine named x.
 */
package cytatra

import io.ktor.client.engine.HttpClientEngine as ExecutionHolder
import context.ContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class EngineCoroutineContext(
    private val engine: HttpEngineBase,
) : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = SupervisorJob() + ContextElement(1) +
            (engine as ExecutionHolder).dispatcher +
            CoroutineName("${engine.name}-context")
}
