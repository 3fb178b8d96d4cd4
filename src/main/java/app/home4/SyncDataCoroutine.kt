/*
 * Returns the result of syncData from the view model's repository.
 */
package app.home4

class SyncDataCoroutine(val state: NotificationPushViewModel) {
    suspend operator fun invoke(): Boolean {
        return state.notificationPushRepository.syncData()
    }
}
