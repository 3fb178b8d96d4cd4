package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.R
import app.runtime.KotlinHelpers
import app.torviren.FillDigitsCoroutine
import app.torviren.Login2FAUiState
import app.torviren.Login2FAViewModel
import app.torviren.ResetDigitsCoroutine
import app.ui.account.AccountFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.zalnerix.common.entities.api.login.Account
import torviren.SaveConsentCoroutine

object AccountComposables {
    /** The validate-access dialog's content: the chosen account's second step; its result goes to the dialog's listener. */
    @JvmStatic
    fun login2FAContent(fragment: AccountFragment, account: Account): @Composable () -> Unit = {
        val viewModel = fragment.getViewModel<Login2FAViewModel> { parametersOf(account) }
        Login2FAScreen(account, viewModel, { fragment.dismiss() }) { result ->
            fragment.listener?.invoke(result)
            fragment.dismiss()
        }
    }

    /** The second step of a two-factor login: the six digits of the member's authenticator app. */
    @Composable
    fun Login2FAScreen(account: Account, viewModel: Login2FAViewModel, onDismiss: () -> Unit, onResult: (Account?) -> Unit) {
        val state by viewModel.uiStateFlow.collectAsState()
        val uiState = state as Login2FAUiState
        val scope = viewModel.viewModelScope
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.login_2fa_title, account.centerName))
            OutlinedTextField(
                value = uiState.digits.joinToString(""),
                onValueChange = { typed ->
                    KotlinHelpers.launch(scope, null, null, ResetDigitsCoroutine(viewModel, null), 3)
                    KotlinHelpers.launch(scope, null, null, FillDigitsCoroutine(typed.filter(Char::isDigit).take(6), viewModel, null), 3)
                },
                modifier = Modifier.testTag("code"),
                label = { Text(stringResource(R.string.login_2fa_code)) }
            )
            if (uiState.codeValidError) Text(stringResource(R.string.login_2fa_wrong_code))
            if (uiState.responseError) Text(stringResource(R.string.login_2fa_no_answer))
            Row {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = { scope.launch(block = SaveConsentCoroutine(viewModel, { onResult(it as Account?) }, null)) },
                    enabled = !uiState.loading && uiState.digits.all { (it as String).isNotEmpty() }
                ) { Text(stringResource(R.string.confirm)) }
            }
        }
    }
}
