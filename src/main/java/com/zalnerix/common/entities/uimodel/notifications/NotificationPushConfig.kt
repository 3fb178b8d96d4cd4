/*
 * Pairs a push id, -1 by default, with an optional message.
 */
package com.zalnerix.common.entities.uimodel.notifications

data class NotificationPushConfig(
    val idPush: Int = -1,
    val message: String? = null
)
