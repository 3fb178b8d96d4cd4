/*
 * Draws the recover-access form in Compose and exposes it as a Function2 of Composer and Int, so
 * code that takes such a function can render it. The view model comes from Koin through the
 * fragment, and its state flow drives every field shown. Typing goes back through updateEmail, and
 * the send button goes back through sendEmail. Each new state the view model publishes redraws the
 * column.
 */
package app.login.listeners

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.login.ForgottenPasswordState
import app.login.ForgottenPasswordViewModel
import app.login.sendEmail
import app.login.updateEmail
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The recover-access screen's content: the member's e-mail, and the request for a new password. */
class RecoverDataAccessContent(private val fragment: RecoverDataAccessFragment, kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * collectAsState subscribes to stateFlow, so each recomposition reads the latest value. The
     * cast to ForgottenPasswordState throws ClassCastException if the flow carries any other type.
     */
    private val screen: @Composable () -> Unit = {
        val viewModel = fragment.getViewModel<ForgottenPasswordViewModel>()
        val state by viewModel.stateFlow.collectAsState()
        val uiState = state as ForgottenPasswordState
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.recover_title))
            // The field shows only what the state holds, so typed text appears once updateEmail's
            // job has published it.
            OutlinedTextField(
                value = uiState.email,
                onValueChange = { viewModel.updateEmail(it) },
                modifier = Modifier.testTag("email"),
                label = { Text(stringResource(R.string.email_hint)) }
            )
            if (uiState.success) Text(stringResource(R.string.recover_sent))
            // The error is a pair of a flag and a message. Pair(true, null) shows the
            // operation_failed text, Pair(true, "x") shows "x", and Pair(false, anything) shows
            // nothing.
            if (uiState.error.first as Boolean) Text((uiState.error.second as String?) ?: stringResource(R.string.operation_failed))
            // sendEmail publishes isLoading = true before it launches the request, so the button
            // is disabled while the request runs. It is also disabled whenever the e-mail is
            // invalid.
            Button(onClick = { viewModel.sendEmail() }, enabled = uiState.isValidEmail && !uiState.loading) {
                Text(stringResource(R.string.recover_send))
            }
            // Going back through the activity's dispatcher lets registered back callbacks handle
            // the press, as the system back key would.
            TextButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                Text(stringResource(R.string.back))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (screen as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
