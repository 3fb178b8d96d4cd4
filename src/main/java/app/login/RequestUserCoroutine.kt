package app.login

/**
 * Plain delegation; the caller chooses the dispatcher.
 */
internal suspend fun LoginViewModel.requestUserCoroutine(
    email: String,
    password: String,
): Response<User> = this.repository.login(email, password)
