/*
 * Wraps a push config as a no-argument callback that passes its idPush to onPushId.
 */
package ui

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

class NotificationPushAction(
    private val onPushId: (Int) -> Unit,
    private val config: NotificationPushConfig,
) : (() -> Unit) {

    override operator fun invoke() {
        onPushId(config.idPush)
    }
}
