/*
 * Turns a no-argument call into launching ResetDigitsCoroutine for the given Login2FAViewModel in
 * that view model's viewModelScope, which cancels the work once the view model is cleared.
 */
package app.ads.ui

import androidx.lifecycle.viewModelScope
import app.torviren.Login2FAViewModel
import app.torviren.ResetDigitsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelActionLambda(
    private val kind: Int,
    private val viewModel: Login2FAViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(block = ResetDigitsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
