/*
 * Shows a code entry screen in a ComposeView: the member types a code, the button runs
 * VerifyAuthCodeAction in the view model's scope, and a true result navigates to the main
 * fragment. A wrong-code line shows while the state reports responseError.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.torviren.AuthCodeUiState
import app.torviren.AuthCodeViewModel
import app.torviren.VerifyAuthCodeAction
import com.zalnerix.login.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The authenticator setup's second screen: a first code confirms it, and the login goes on to the main screen. */
class VerifyAccess2faFragment : Fragment() {
    /**
     * Koin supplies the view model, and the fragment passes this instance to the composable, so
     * both use the same one.
     */
    private val viewModel: AuthCodeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { AuthCodeScreen(viewModel) { findNavController().navigate(R.id.action_verifyAccess2faFragment_to_mainFragment) } }
        }
}

@Composable
private fun AuthCodeScreen(viewModel: AuthCodeViewModel, onVerified: () -> Unit) {
    // The collected value is cast to AuthCodeUiState on each recomposition, so a value of another
    // type throws here.
    val state = viewModel.authCodeStateFlow.collectAsState().value as AuthCodeUiState
    // remember keeps the typed code across recompositions only; a recreated view starts it empty.
    var code by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.totp_code_title))
        OutlinedTextField(code, { code = it }, Modifier.testTag("code").padding(vertical = 16.dp), label = { Text(stringResource(R.string.login_2fa_code)) })
        if (state.responseError) Text(stringResource(R.string.login_2fa_wrong_code))
        // Example: with five characters the button stays disabled, the sixth enables it unless
        // loading is true, and a seventh disables it again, since the field itself sets no limit.
        Button(
            onClick = { viewModel.viewModelScope.launch { if (VerifyAuthCodeAction(viewModel)(code)) onVerified() } },
            enabled = !state.loading && code.length == 6,
        ) { Text(stringResource(R.string.confirm)) }
    }
}
