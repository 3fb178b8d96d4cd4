/*
 * Checks the session: NO_AUTH sets status false, LOGGED_IN sets isLoggedIn true, and any other
 * state calls showError with the code.
 */
package obsalin

import auth.AuthState

internal suspend fun observeStateCoroutine(viewModel: ObsaLinViewModel, code: Int) {
    when (viewModel.sessionManager.checkSession()) {
        AuthState.NO_AUTH -> viewModel.status.value = false
        AuthState.LOGGED_IN -> viewModel.isLoggedIn.value = true
        else -> viewModel.showError(code)
    }
}
