package app.login

import androidx.lifecycle.viewModelScope
import app.runtime.KotlinHelpers
import kotlinx.coroutines.launch

/** Publishes the screen's state for the e-mail as it stands now. */
fun ForgottenPasswordViewModel.updateState(
    isLoading: Boolean = false,
    emailSent: Boolean = false,
    error: Pair<Boolean, String?> = Pair(false, null)
) {
    state.value = ForgottenPasswordState(email, isEmailValid(), isLoading, emailSent, error)
}

fun ForgottenPasswordViewModel.updateEmail(email: String) {
    KotlinHelpers.launch(viewModelScope, null, null, SetEmailAndUpdateJob(this, email, null), 3)
}

/** Sends the request for the e-mail; the state shows the wait, then the result. */
fun ForgottenPasswordViewModel.sendEmail() {
    updateState(isLoading = true)
    viewModelScope.launch { resultCoroutine() }
}
