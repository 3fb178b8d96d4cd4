/*
 * Packs three unrelated callbacks into one function type. The action is chosen by kind, and target
 * and argument are cast to what that kind needs.
 */
package cytatra

import dispatch.HandlerDispatcher
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import headers.OutgoingContent
import kotlinx.coroutines.sync.Mutex as SuspendLock

// kind 0 fills a headers builder; the other kinds are cancellation callbacks.
internal class HeaderBuilder(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val builder = value as HeadersBuilder
                with(builder) {
                    // Both sets are appended rather than set, so the target headers come first and
                    // a name present in both keeps both values.
                    appendAll(target as Headers)
                    appendAll((argument as OutgoingContent).headers)
                }
            }
            1 -> (target as HandlerDispatcher).handler.removeCallbacks(argument as Runnable)
            else -> (target as SuspendLock).unlock(argument)
        }
    }
}
