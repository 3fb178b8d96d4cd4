/*
 * Turns three kinds of resource release into one completion callback that takes an optional
 * failure cause. The action is chosen by the kind fixed at construction, and the resource is cast
 * to match that kind.
 */
package cytatra

import io.ktor.client.engine.HttpClientEngine as ExecutionHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CloseableCoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.io.Closeable

// kind 0 closes the engine dispatcher, 1 disposes a handle, anything else cancels a job.
internal class CleanupHandler(
    private val kind: Int,
    private val resource: Any,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val resource = resource as ExecutionHolder

                val response = resource.dispatcher

                // Any failure while closing is swallowed. A dispatcher that is neither closeable
                // type is left open.
                try {
                    if (response is CloseableCoroutineDispatcher) {
                        response.close()
                    } else if (response is Closeable) {
                        response.close()
                    }
                } catch (ignore: Throwable) {
                }
            }
            // Disposal runs whether or not a cause is given.
            1 -> {
                val resource = resource as DisposableHandle
                resource.dispose()
            }
            else -> {
                // A normal completion (null cause) leaves the job alone. On failure the job is
                // cancelled with a new CancellationException that carries only the cause's
                // message.
                if (cause != null) {
                    val resource = resource as Job

                    resource.cancel(
                        cause = CancellationException(
                            cause.message
                        )
                    )
                }
            }
        }
    }
}
