package torviren

import app.common.ApiResult
import app.torviren.Login2FAUiState
import app.torviren.Login2FAViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the six typed digits as the second factor of the login; a valid code hands the account,
 * now with its session, to [onResult]. A refused code and an unreachable server show apart.
 */
class SaveConsentCoroutine(
    private val viewModel: Login2FAViewModel,
    private val onResult: (Any?) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.digits.joinToString("")
        viewModel.uiState.value = Login2FAUiState(0, ArrayList(viewModel.digits), true, false, false)
        val result = withContext(Dispatchers.IO) { viewModel.torviRenRepository.login(viewModel.temporalAccount, code) }
        val refused = result is ApiResult.Failure && result.error != null
        viewModel.uiState.value = Login2FAUiState(0, ArrayList(viewModel.digits), false, result is ApiResult.Failure && !refused, refused)
        if (result is ApiResult.Success) onResult(result.data)
    }
}
