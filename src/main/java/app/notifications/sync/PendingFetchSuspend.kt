package app.notifications.sync

import kotlinx.coroutines.CoroutineScope

// Fetches the settings and returns the repository result
suspend fun CoroutineScope.pendingFetchSuspend(owner: ProgressViewModel) = owner.settingsRepository.fetchSettings()
