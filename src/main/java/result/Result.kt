package result

/** What a repository call gives: its data, or the failure that stopped it. */
sealed class Result<out T>

class Success<out T>(val data: T) : Result<T>()

class Failure(val exception: Throwable) : Result<Nothing>()
