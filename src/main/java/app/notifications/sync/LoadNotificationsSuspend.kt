package app.notifications.sync

import apiresult.Failure
import apiresult.Success
import com.zalnerix.common.entities.api.notifications.DaldaLiaList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationmodel.ShowMoreState

// Loads a page of notifications, groups them by send date and publishes the new state
suspend fun CoroutineScope.loadNotificationsSuspend(owner: ProgressViewModel, clearList: Boolean, pageFrom: Int?, pageTo: Int?) {
            // Repeated calls merge pages into notificationsByDate, and entries are never removed
            // here, so only a caller that clears the map beforehand gets a fresh list.
            val one = withContext(Dispatchers.IO) { fetchPageSuspend(owner, pageFrom, pageTo) }
            if (one is Success) {
                val list = one.value as DaldaLiaList
                list.forEach {
                    if (owner.notificationsByDate.containsKey(it.dateSent)) {
                        owner.notificationsByDate[it.dateSent]?.addAll(it.push)
                    } else {
                        // A HashSet drops duplicate push entries that share a send date, including
                        // across pages.
                        val s = HashSet<String>()
                        s.addAll(it.push)
                        owner.notificationsByDate[it.dateSent] = s
                    }
                }
                owner.screenState.value = DaldaLiaUiState(notificationsList = owner.currentList())
                // An empty page hides the show-more control; any non-empty page keeps it, even
                // when that page is the last one.
                owner.showMoreState.value = if (list.isEmpty()) ShowMoreState.NOT_SHOW_MORE else ShowMoreState.SHOW_MORE
                if (clearList) {
                    // The pending-push refresh runs in a new scope that is not tied to the view
                    // model, so it is not cancelled when the view model is cleared.
                    CoroutineScope(Dispatchers.IO).launch { pushPendingSuspend(owner) }
                }
            } else if (one is Failure) {
                // A failed load publishes an empty list without an error flag, unlike the clear
                // and delete paths.
                owner.screenState.value = DaldaLiaUiState(notificationsList = ArrayList())
            }
        }
