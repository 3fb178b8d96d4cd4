package auth

/** A session's state as `obsalin.observeStateCoroutine` branches on it; it names only these two. */
enum class AuthState { NO_AUTH, LOGGED_IN }
