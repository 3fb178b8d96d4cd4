/*
 * Groups a list of PushNotification entries under one dateSent string.
 */
package com.zalnerix.common.entities.api.notifications

data class DaldaLiaItem(
    val dateSent: String,
    val push: List<PushNotification>,
)
