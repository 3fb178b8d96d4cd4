package com.zalnerix.common.entities.api

/** What a logout tells the server: the session, its center and the device's push token. */
data class LogoutParams(val token: String, val centerId: String, val deviceToken: String)
