/*
 * Runs the delete on the IO dispatcher. On success it drops every grouped date and launches a load
 * in the view model's scope from row 0 through all rows loaded so far, which also rechecks the
 * pending-push flag.
 */
package app.notifications.sync

import androidx.lifecycle.viewModelScope
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Deletes a notification and, on success, reloads the history from the first page
suspend fun CoroutineScope.reloadNotificationsSuspend(owner: ProgressViewModel, notificationId: Int) {
            val one = withContext(Dispatchers.IO) { fetchByIdSuspend(owner, notificationId) }
            if (one is Success) {
                owner.groupedNotifications.clear()
                val pFrom = 0
                // For example, pageIndex 10 with pageSize 10 reloads rows 0 to 20.
                val pTo = if (owner.pageIndex != 0) owner.pageSize + owner.pageIndex else owner.pageSize
                owner.viewModelScope.launch { loadNotificationsSuspend(owner, true, pFrom, pTo) }
            } else if (one is Failure) {
                owner.mutableUiState.value = ScreenState(false, null, true, 2)
            }
        }
