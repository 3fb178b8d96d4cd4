package notices

import app.common.ApiResult
import app.settings.NotificationNoticesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells the server whether the member wants the center's polls ([enabled]); once it knows, the
 * choice is kept for the settings. The screen hears of the end, or of the failure with its message.
 */
class PollCoroutine(private val viewModel: NotificationNoticesViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (withContext(Dispatchers.IO) { viewModel.pollsRepository.updateWantPolls(enabled) }) {
            val storage = viewModel.notificationNoticesSettingsRepository.settingsPreferences
            storage.preferences.edit().putBoolean("wantPolls", enabled).apply()
            viewModel.loadEvent.value = ""
        } else {
            viewModel.errorEvent.value = viewModel.context.getString(com.zalnerix.settings.R.string.notification_settings_not_saved)
        }
    }
}

/** Turns the member's push notifications on or off ([enabled]) at the server, then keeps the choice. */
class LoadNoticesCoroutine(private val viewModel: NotificationNoticesViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.notificationNoticesSettingsRepository
        if (withContext(Dispatchers.IO) { repository.setPushNotifications(enabled) } is ApiResult.Success) {
            repository.settingsPreferences.preferences.edit().putBoolean(repository.settingsPreferences.key, enabled).apply()
            viewModel.loadEvent.value = ""
        } else {
            viewModel.errorEvent.value = viewModel.context.getString(com.zalnerix.settings.R.string.notification_settings_not_saved)
        }
    }
}
