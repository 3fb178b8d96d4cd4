package app.common

/**
 * Outcome of a call to the backend: the decoded body, or the server's error and the exception.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val error: Any?, val exception: Throwable) : ApiResult<Nothing>() {
        constructor(exception: Throwable) : this(null, exception)
    }

    /** The data changed by [transform]; a failure stays as it is. */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }
}

/** The same outcome under the names the training calendar gives it. */
typealias RestResponse<T> = ApiResult<T>
typealias Success<T> = ApiResult.Success<T>
