/*
 * Fetches on the IO dispatcher and merges each item's push entries into the owner's map under its
 * dateSent key. It then publishes the flattened map and whether more pages exist.
 */
package app.notifications.sync

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import com.zalnerix.common.entities.api.notifications.DaldaLiaList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.compose.ui.ShowMode

// Loads a page of notifications, groups them by send date and publishes the new state
suspend fun CoroutineScope.loadNotificationsSuspend(owner: ProgressViewModel, clearList: Boolean, pageFrom: Int?, pageTo: Int?) {
            val one = withContext(Dispatchers.IO) { fetchPageSuspend(owner, pageFrom, pageTo) }
            if (one is Success) {
                val list = one.data as DaldaLiaList
                list.forEach {
                    // Items that share a date merge into one HashSet, so an entry repeated across
                    // items or pages is kept once.
                    if (owner.groupedNotifications.containsKey(it.dateSent)) {
                        (owner.groupedNotifications[it.dateSent] as HashSet<Any?>?)?.addAll(it.push)
                    } else {
                        val s = HashSet<Any?>()
                        s.addAll(it.push)
                        owner.groupedNotifications[it.dateSent] = s
                    }
                }
                owner.mutableUiState.value = ScreenState(false, owner.flatten(), false, 0)
                // An empty page means nothing further to load, so the load-more control is hidden.
                owner.mutableShowMode.value = if (list.isEmpty()) ShowMode.NOT_SHOW_MORE else ShowMode.SHOW_MORE
                // The flag only decides whether the pending-push check runs; the map is emptied by
                // callers before they pass true.
                if (clearList) {
                    // This runs in a new scope, so it is not cancelled along with the caller.
                    CoroutineScope(Dispatchers.IO).launch { pushPendingSuspend(owner) }
                }
            } else if (one is Failure) {
                // On failure the grouped map is left as it is, while the screen gets an empty
                // list.
                owner.mutableUiState.value = ScreenState(false, ArrayList<Any>(), false, 0)
            }
        }
