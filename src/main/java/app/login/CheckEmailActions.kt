package app.login

import androidx.lifecycle.viewModelScope
import app.runtime.KotlinHelpers

/** Keeps the typed e-mail and publishes its validity (the first commit's [SetEmailJob]). */
fun CheckEmailViewModel.updateEmail(email: String) {
    KotlinHelpers.launch(viewModelScope, null, null, SetEmailJob(this, email, null), 3)
}
