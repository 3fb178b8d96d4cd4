package app.auth.viewmodel

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Sends the new password off the main thread; the screen learns whether it was sent. */
class CreatePasswordSubmitAction(
    private val viewModel: ChangePasswordViewModel,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { PasswordChangeTask(viewModel, password, null).invoke(this, null) }
        viewModel.loadingEvent.value = result is ApiResult.Success<*>
    }
}
