/*
 * Fetches the settings on the IO dispatcher and, only when that succeeds, reads the cached
 * pending-push flag into mutableExpanded.
 */
package app.notifications.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ApiResult.Success

// Refreshes the settings and publishes whether a push notification is pending
suspend fun CoroutineScope.pushPendingSuspend(owner: ProgressViewModel) {
            val one = withContext(Dispatchers.IO) { pendingFetchSuspend(owner) }
            var completed = false
            try {
                if (one is Success) {
                    val settings = owner.settingsRepository.getSettings()
                    completed = settings.notifications.hasPushNotificationPending
                }
            } catch (e: Exception) {
                // A failed read of the settings counts as nothing pending, and a Failure result
                // also leaves the value false.
                completed = false
            }
            owner.mutableExpanded.value = completed
        }
