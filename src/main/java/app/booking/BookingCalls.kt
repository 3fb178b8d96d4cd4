package app.booking

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** The address of the backend call named by string [path], formatted with [args]. */
fun Context.backendUrl(path: Int, vararg args: Any): String =
    getLocalizedString(this, R.string.server_url) + getString(path, *args)

/** Runs a backend call: its body, or the server's first error and the exception. */
suspend fun <T> apiResult(call: suspend () -> T): ApiResult<T> = try {
    ApiResult.Success(call())
} catch (e: HttpException) {
    val error = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ErrorArray::class.java).errors[0] }
    ApiResult.Failure(error.getOrNull(), e)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResult.Failure(e)
}
