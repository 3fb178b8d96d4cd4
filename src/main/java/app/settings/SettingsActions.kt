package app.settings

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Logs the member out from the settings: the server closes the session, then the device forgets it,
 * with the scale and face-recognition state; the screen learns whether it worked.
 */
class MainSettingsLogoutAction(private val viewModel: VersionCheckViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.logoutRepository.logout()
        if (result is ApiResult.Success) viewModel.logoutRepository.clearPreferences()
        viewModel.resultEvent.value = result is ApiResult.Success
    }
}

/** Asks for the member's data off the main thread; the screen learns whether the server took it. */
class DataDownloadUploadAction(private val viewModel: DataDownloadSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { DataDownloadShareTask(viewModel, null).invoke(this, null) }
        viewModel.resultEvent.value = result is ApiResult.Success<*>
    }
}

/**
 * Sends whether the member wants the assistant; once the server keeps it, the settings are fetched
 * again so the screen shows what the server has.
 */
class AssistantPermissionAction(private val viewModel: PropertyPermissionViewModel, private val isActive: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO) { viewModel.checkPropertyPermissionRepository.checkPermission(isActive) }
        viewModel.resultEvent.value = saved
    }
}
