/*
 * Draws the consent form from the view model's state, collected as Compose state so each new value
 * redraws it. Toggling the row and pressing save both go to the view model through FlagUpdater and
 * LoadingStarter. While loading, the row and the button are disabled and a spinner shows in the
 * primary colour.
 */
package biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.booking.state2.BiometricLopdViewModel
import app.booking.state2.BiometricManagementState
import app.config7.FlagUpdater
import app.config7.LoadingStarter
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin

/**
 * The member's consent for the use of their biometric data (the face that opens the centre's
 * doors): a switch for the answer, saved to the centre with the button once it differs from the
 * answer given before.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun BiometricDataScreen(onBack: () -> Any?, viewModel: BiometricLopdViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)) {
    val state by viewModel.biometricState.collectAsState()
    // The cast is unchecked, so the flow must emit only BiometricManagementState or this throws on
    // recomposition.
    val current = state as BiometricManagementState
    // The centre's primary colour is read from settings on each recomposition and tints both the
    // spinner and the button.
    val primary = Color(viewModel.settingsRepository.colors.primaryColor())
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.biometric_back)) }
            Text(stringResource(R.string.biometric_title))
        }
        Text(stringResource(R.string.biometric_description), Modifier.padding(vertical = 16.dp))
        // The whole row is the toggle target, with the current answer as its value, and it is
        // disabled while loading.
        Row(
            Modifier.fillMaxWidth().toggleable(current.isActivePermission, !current.loading, onValueChange = FlagUpdater(viewModel)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.biometric_consent), Modifier.weight(1f))
            // With no change callback the switch only shows the value, so taps reach the row's
            // toggleable instead.
            Switch(current.isActivePermission, onCheckedChange = null)
        }
        if (current.loading) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally), color = primary)
        }
        // Enabled only once the answer differs from initData and nothing is loading: with initData
        // true, turning the switch off enables it, and turning it back on disables it again.
        Button(
            onClick = LoadingStarter(viewModel, 0),
            enabled = !current.loading && current.isActivePermission != current.initData,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primary),
        ) { Text(stringResource(R.string.biometric_save)) }
    }
}
