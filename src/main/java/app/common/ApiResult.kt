package app.common

/**
 * Outcome of a call to the backend: the decoded body, or the server's error and the exception.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val error: Any?, val exception: Throwable) : ApiResult<Nothing>() {
        constructor(exception: Throwable) : this(null, exception)
    }
}
