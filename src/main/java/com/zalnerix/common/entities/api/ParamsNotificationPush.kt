package com.zalnerix.common.entities.api

/** Whether the member wants the centre's push notifications. */
data class ParamsNotificationPush(val isEnabled: Boolean)
