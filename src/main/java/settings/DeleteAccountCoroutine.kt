package settings

import app.common.ApiResult
import app.settings.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes the member's account; once the server has, the device forgets the session too. */
class DeleteAccountCoroutine(private val viewModel: DeleteAccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.deleteAccountRepository.deleteAccount()
        if (result is ApiResult.Success) viewModel.logoutRepository.clearPreferences()
        viewModel.resultEvent.value = result is ApiResult.Success
    }
}
