package app.torviren

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the first code of the member's new authenticator and reads the member's settings again;
 * false, with the error shown, when the code is not right.
 */
class VerifyAuthCodeAction(private val viewModel: AuthCodeViewModel) {
    suspend operator fun invoke(code: String): Boolean {
        viewModel.authCodeState.value = AuthCodeUiState(true, false, false, 0)
        val verified = withContext(Dispatchers.IO) {
            viewModel.torviRenRepository.verifyAuthCode(code) is ApiResult.Success && viewModel.settingsRepository.fetchSettings() is ApiResult.Success
        }
        viewModel.authCodeState.value = AuthCodeUiState(false, false, !verified, 0)
        return verified
    }
}
