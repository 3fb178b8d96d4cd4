/*
 * Adapts a String callback so that each call launches FillDigitsCoroutine with that string and the
 * Login2FAViewModel in its viewModelScope, returning without waiting for the coroutine.
 */
package app.ads.ui

import androidx.lifecycle.viewModelScope
import app.torviren.Login2FAViewModel
import app.torviren.FillDigitsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelStringAdapter(
    private val viewModel: Login2FAViewModel,
) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.viewModelScope.launch(block = FillDigitsCoroutine(p0, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
