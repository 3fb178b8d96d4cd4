package app.login

/**
 * The Int in the pair is the HTTP status of the email check.
 */
internal suspend fun CheckEmailViewModel.loadDataCoroutine(
): Response<Pair<Int, CenterCredentials>> = repository.checkEmail(email)
