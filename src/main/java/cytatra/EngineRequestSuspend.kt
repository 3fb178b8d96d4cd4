/*
 * Runs one request on an engine only while the engine's job is active. The given scope is not
 * used.
 */
package cytatra

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine as ExecutionHolder
import io.ktor.client.engine.HttpClientEngine as HttpEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.util.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@OptIn(InternalAPI::class)
internal class EngineRequestSuspend(
    private val engine: HttpEngine,
    private val requestData: HttpRequestData
) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        // The engine's own job must still be active before a request is executed.
        val job = (engine as HttpEngineBase).coroutineContext[Job]
        // A missing job counts as inactive, because null == true is false, so the request is
        // rejected in that case too.
        if (job?.isActive == true) {
            return (engine as ExecutionHolder).execute(requestData)
        }
        // Reaching this line means the engine's job is no longer active.
        throw ClientEngineClosedException()
    }
}
