package cytatra

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import io.ktor.client.engine.HttpClientEngine
import kotlin.coroutines.CoroutineContext

/**
 * Base for the HTTP engines: their context is built once from [EngineCoroutineContext], and
 * [close] lets running requests finish before the dispatcher is closed.
 */
abstract class HttpEngineBase(val name: String) : HttpClientEngine {

    override val coroutineContext: CoroutineContext by lazy(EngineCoroutineContext(this))

    override fun close() {
        val job = coroutineContext[Job] as? CompletableJob ?: return
        job.complete()
        job.invokeOnCompletion(CleanupHandler(0, this))
    }
}
