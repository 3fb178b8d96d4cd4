package app.notifications.sync

import androidx.lifecycle.viewModelScope
import apiresult.Failure
import apiresult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Deletes a notification and, on success, reloads the history from the first page
suspend fun CoroutineScope.reloadNotificationsSuspend(owner: ProgressViewModel, notificationId: Int) {
            val one = withContext(Dispatchers.IO) { fetchByIdSuspend(owner, notificationId) }
            if (one is Success) {
                // Clearing before the reload stops the deleted notification from surviving in the
                // merged map.
                owner.notificationsByDate.clear()
                val pFrom = 0
                // Reloads from 0 through the end of the default range; for example from 5 and to
                // 15 gives 0 to 20, and from 0 keeps pageTo unchanged.
                val pTo = if (owner.defaultPageFrom != 0) owner.defaultPageTo + owner.defaultPageFrom else owner.defaultPageTo
                owner.viewModelScope.launch { loadNotificationsSuspend(owner, true, pFrom, pTo) }
            } else if (one is Failure) {
                owner.screenState.value = DaldaLiaUiState(errorConnection = true)
            }
        }
