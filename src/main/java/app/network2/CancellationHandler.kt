package app.network2

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

/**
 * Cancels [call] when [deferred] is cancelled before the response arrives; [kind] is that of the
 * adapter that made it.
 */
class CancellationHandler(
    private val deferred: CompletableDeferred<*>,
    private val call: Call<*>,
    kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) call.cancel()
    }
}
