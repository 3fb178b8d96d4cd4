package app.notifications.sync

import androidx.lifecycle.viewModelScope
import apiresult.Failure
import apiresult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Clears the history and, on success, reloads it from the first page
suspend fun CoroutineScope.clearAndReloadSuspend(owner: ProgressViewModel) {
            val one = withContext(Dispatchers.IO) { refreshSuspend(owner) }
            if (one is Success) {
                // The map is cleared only after the clear succeeds, so a failure keeps the current
                // entries.
                owner.notificationsByDate.clear()
                val pFrom = 0
                // This widens the first page to cover the offset already loaded; for example
                // defaultPageFrom 10 and defaultPageTo 20 reload 0 to 30.
                val pTo = if (owner.defaultPageFrom != 0) owner.defaultPageTo + owner.defaultPageFrom else owner.defaultPageTo
                owner.viewModelScope.launch { loadNotificationsSuspend(owner, true, pFrom, pTo) }
            } else if (one is Failure) {
                owner.screenState.value = DaldaLiaUiState(errorConnection = true)
            }
        }
