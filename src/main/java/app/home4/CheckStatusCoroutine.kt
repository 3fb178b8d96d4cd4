/*
 * Runs the view model repository's syncData on the IO dispatcher, stores the returned flag through
 * state.running.set, and only then asks the view model to check pending notifications.
 */
package app.home4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckStatusCoroutine(val state: NotificationPushViewModel) {
    suspend operator fun invoke() {
        val synced: Boolean = withContext(Dispatchers.IO) {
            SyncDataCoroutine(state).invoke()
        }
        state.running.set(synced)
        state.checkPendingNotification()
    }
}
