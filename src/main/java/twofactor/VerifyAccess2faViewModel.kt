package twofactor

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth.data.TwoFactorRepository
import app.common.ApiResult
import app.torviren.AuthInstructionsUiState
import app.torviren.DecodeQrBitmap
import com.zalnerix.login.fragment.VerifyAccess2faFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The first step of setting up the two-factor login that the centre requires: the QR of a new
 * authenticator secret and the secret itself, to add to the member's authenticator app.
 */
class VerifyAccess2faViewModel(private val twoFactorRepository: TwoFactorRepository) : ViewModel() {
    /** Where the setup goes: on to the first code, or back to the login. */
    val stateResult = MutableLiveData<NavDirections>()

    val instructions = MutableStateFlow(AuthInstructionsUiState(true, null, null, false, 0))

    init {
        viewModelScope.launch {
            val result = twoFactorRepository.generateTotp()
            instructions.value = if (result is ApiResult.Success) {
                @Suppress("UNCHECKED_CAST")
                val qr = withContext(Dispatchers.Default, DecodeQrBitmap(result, null) as suspend CoroutineScope.() -> ImageBitmap)
                AuthInstructionsUiState(false, qr, result.data.secret, false, 0)
            } else {
                AuthInstructionsUiState(false, null, null, true, 0)
            }
        }
    }

    fun next() {
        stateResult.value = VerifyAccess2faFragmentDirections.actionConfigVerifyAccess2faFragmentToVerifyAccess2faFragment()
    }

    fun cancel() {
        stateResult.value = VerifyAccess2faFragmentDirections.actionConfigVerifyAccess2faFragmentToLoginFragment()
    }
}
