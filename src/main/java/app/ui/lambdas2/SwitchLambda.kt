/*
 * Supplies Compose content for two hosts through one function of composer and change flags. Kind
 * 29 draws the login's terms screen for a TermsConditionsFragment, kind 18 the outlined button of
 * a SelectorButtonCustom, and any other kind draws nothing. The terms screen reads the view
 * model's state and event flows, shows a switch row for each visible term and writes each switch
 * change back through viewModel.show as a copied state. Saving runs SaveTermsAction in the view
 * model's scope and navigates only when it reports success. [target] must be the type its kind
 * expects, or the cast throws.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.R
import app.auth.viewmodel.CustomTermsViewModel
import app.auth.viewmodel.SaveTermsAction
import app.auth.viewmodel.TermsAndConditionsState
import app.auth.viewmodel.TermsConditionEvent
import app.auth.viewmodel.show
import app.state2.ClearStateLambda
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import androidx.compose.material3.OutlinedButton
import buttons.ButtonState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin

/** The Compose content of a fragment's screen or a view: [kind] 29 is the terms screen of the login, 18 a selector button. */
class SwitchLambda(val kind: Int, val target: Any?) : Function2<Composer, Int, Unit> {
    /**
     * The kind is read when the content runs, so the same instance always draws the same screen.
     */
    private val content: @Composable () -> Unit = {
        if (kind == 29) TermsConditionsScreen(target as TermsConditionsFragment)
        else if (kind == 18) SelectorButton(target as SelectorButtonCustom)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The terms the member still has to answer after the login: the centre's data-protection terms
 * (needed to go on), its push notifications and the use of biometric data; once saved, the login
 * goes on to the two-factor setup the centre requires, or to the main screen.
 */
@OptIn(KoinInternalApi::class)
@Composable
private fun TermsConditionsScreen(fragment: TermsConditionsFragment, viewModel: CustomTermsViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)) {
    // Both casts throw if a flow holds another type; collecting them makes any new value recompose
    // the screen.
    val state = viewModel.stateFlow.collectAsState().value as TermsAndConditionsState
    val event = viewModel.eventFlow.collectAsState().value as TermsConditionEvent
    val primary = Color(viewModel.settingsRepository.colors.primaryColor())
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.terms_title), Modifier.padding(bottom = 16.dp))
        // Each switch sends a copy of the current state with its new value in a different
        // argument; the state stays unchanged until the view model publishes the result.
        if (state.isVisibleLOPD) Answer(R.string.terms_lopd, state.isLOPDActive) { viewModel.show(TermsAndConditionsState.copy(state, false, it, false, false, 0x51)) }
        if (state.isVisibleNotifications) Answer(R.string.terms_notifications, state.isNotificationActive) { viewModel.show(TermsAndConditionsState.copy(state, it, false, false, false, 0x54)) }
        if (state.isVisibleBiometry) Answer(R.string.terms_biometry, state.isBiometricActive) { viewModel.show(TermsAndConditionsState.copy(state, false, false, it, false, 0x45)) }
        // While loading, the spinner shows and the save button is disabled, so a second save can't
        // start mid-request.
        if (event.loading) CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally), color = primary)
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    if (SaveTermsAction(viewModel)()) {
                        // For example, a centre that requires two factors and a member without
                        // TOTP goes to the setup; with TOTP already on, the member goes to the
                        // main screen.
                        val twoFactorPending = viewModel.centersRepository.isTwoFactorRequired() && !viewModel.settingsRepository.getUserData().isEnabledTOTP2FA
                        fragment.binding.navigate(if (twoFactorPending) R.id.action_termsConditionsFragment_to_configVerifyAccess2faFragment else R.id.action_termsConditionsFragment_to_mainFragment)
                    }
                }
            },
            enabled = state.enableSaveButton && !event.loading,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primary),
        ) { Text(stringResource(R.string.terms_save)) }
    }
    // The dialog shows for as long as event.errorLopd is true, and a tap outside or on OK runs the
    // same dismiss.
    if (event.errorLopd) {
        val dismiss = ClearStateLambda(viewModel, 0)
        AlertDialog(onDismissRequest = dismiss, confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.ok_btn)) } }, text = { Text(stringResource(R.string.terms_error)) })
    }
}

@Composable
private fun Answer(text: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row toggles, and toggleable comes before padding so the padding is part of the tap
    // area.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(text), Modifier.weight(1f))
        // A null handler leaves the switch for display only, so a tap reaches just the row's
        // handler.
        Switch(checked, onCheckedChange = null)
    }
}

/**
 * A selector button of a series form ([SelectorButtonCustom]): its text in the custom colour, filled
 * with it once selected, not usable when disabled, and a spinner in place of the text while loading.
 */
@Composable
private fun SelectorButton(button: SelectorButtonCustom) {
    val state = SelectorButtonCustom.stateButtonOf(button)
    // The custom colour is a packed Compose colour read as a Long.
    val color = Color(SelectorButtonCustom.customColorOf(button).toULong())
    val selected = state == ButtonState.SELECTED
    // Only DISABLE turns the button off; a selected button swaps to a filled background with white
    // content.
    OutlinedButton(
        onClick = { button.clickListener?.invoke() },
        enabled = state != ButtonState.DISABLE,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) color else Color.Transparent,
            contentColor = if (selected) Color.White else color,
        ),
    ) {
        // A null loading value counts as not loading, and the spinner takes the text's colour.
        if (button.loading.value == true) CircularProgressIndicator(color = if (selected) Color.White else color)
        else Text(button.buttonText)
    }
}
