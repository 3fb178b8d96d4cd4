package app.login

import androidx.lifecycle.viewModelScope
import app.runtime.KotlinHelpers

/** Fills the code's digits from a pasted text (the first commit's [PasteDigitsJob]). */
fun VerifyCodeViewModel.updateAllValues(text: String) {
    KotlinHelpers.launch(viewModelScope, null, null, PasteDigitsJob(this, text, null), 3)
}
