/*
 * Holds the two navigation actions of the authenticator setup's first screen and the composable
 * that draws that screen from the view model's instructions: a title, a progress indicator while
 * loading, the QR image and the manual code once each is non-null, and an error text on
 * responseError. Next calls the view model's next and Cancel calls its cancel.
 */
package com.zalnerix.login.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnerix.login.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin
import twofactor.VerifyAccess2faViewModel

/** The moves of the authenticator setup's first screen. */
object VerifyAccess2faFragmentDirections {
    /**
     * Each direction carries only an action id, with no arguments.
     */
    fun actionConfigVerifyAccess2faFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_configVerifyAccess2faFragment_to_loginFragment)

    fun actionConfigVerifyAccess2faFragmentToVerifyAccess2faFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_configVerifyAccess2faFragment_to_verifyAccess2faFragment)
}

/** The authenticator setup's first screen: the QR and the secret to add to the authenticator app. */
@OptIn(KoinInternalApi::class)
@Composable
fun VerifyAccess2faRoute(viewModel: VerifyAccess2faViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)) {
    // When no view model is passed, its definition is resolved from Koin's root scope; the by
    // delegate recomposes on each new instructions value.
    val state by viewModel.instructions.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.totp_setup_title))
        // The indicator and the content can show together; loading does not hide a QR that is
        // already present.
        if (state.loading) CircularProgressIndicator(Modifier.padding(16.dp))
        state.qrCode?.let { Image(it, stringResource(R.string.totp_qr), Modifier.size(200.dp).padding(vertical = 16.dp)) }
        state.manualCode?.let { Text(stringResource(R.string.totp_manual_code, it)) }
        if (state.responseError) Text(stringResource(R.string.error_generic_text))
        // Next stays disabled until manualCode is non-null, even when a QR is already shown.
        Button(onClick = viewModel::next, enabled = state.manualCode != null, modifier = Modifier.padding(top = 24.dp)) { Text(stringResource(R.string.totp_next)) }
        TextButton(onClick = viewModel::cancel) { Text(stringResource(R.string.cancel)) }
    }
}
