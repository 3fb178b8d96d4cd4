/*
 * Runs the clear on the IO dispatcher. On success it empties the local date map and starts a fresh
 * load in the view model's scope that covers every row seen so far.
 */
package app.notifications.sync

import androidx.lifecycle.viewModelScope
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Clears the history and, on success, reloads it from the first page
suspend fun CoroutineScope.clearAndReloadSuspend(owner: ProgressViewModel) {
            val one = withContext(Dispatchers.IO) { refreshSuspend(owner) }
            if (one is Success) {
                owner.groupedNotifications.clear()
                val pFrom = 0
                // The upper bound spans all loaded rows: pageIndex 20 with pageSize 10 gives 30,
                // while pageIndex 0 gives just 10.
                val pTo = if (owner.pageIndex != 0) owner.pageSize + owner.pageIndex else owner.pageSize
                owner.viewModelScope.launch { loadNotificationsSuspend(owner, true, pFrom, pTo) }
            } else if (one is Failure) {
                owner.mutableUiState.value = ScreenState(false, null, true, 2)
            }
        }
